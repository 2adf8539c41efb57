/*
 * Keeps one Firebase row by clearing the table and then inserting the new row, through
 * AsyncUtil.launch.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.FirebaseEntity

internal suspend fun insertFirebaseEntity(c : Context, f: FirebaseEntity) {
    AsyncUtil.launch(c)?.firebaseDao()?.apply {
        delete()
        insert(f)
    }
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun insertFirebaseEntityBlock(c: Context?, f: FirebaseEntity?) = suspend { insertFirebaseEntity(c!!, f!!) }

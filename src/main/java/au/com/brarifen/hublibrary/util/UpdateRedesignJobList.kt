/*
 * Updates a whole list of redesign job rows in one DAO call, chosen over the single-row overload
 * by the List type.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignJobEntity

suspend fun AsyncUtil.update(c: Context, row: List<RedesignJobEntity>) = tlaunch(c)?.redesignJobDao()?.update(row)

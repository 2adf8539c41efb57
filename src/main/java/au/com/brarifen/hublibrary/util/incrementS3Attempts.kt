/*
 * Raises an S3 item's attempt count by one, or deletes the item and its cache file once the count
 * exceeds 50.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.S3ItemEntity

suspend fun incrementS3Attempts(context: Context, item: S3ItemEntity): Boolean {
    val conn = AsyncUtil.launch(context) ?: return false
    val dao = conn.s3ItemDao() ?: return false
    // The check is strictly greater than 50, so an item at 50 is raised to 51 and only the next
    // call deletes it.
    if (item.attempts > 50) {
        item.deleteCacheFile(context)
        dao.delete(item)
    }
    else {
        item.attempts += 1
        dao.update(item)
    }
    // False only when the connection or DAO is missing.
    return true
}

/*
 * Hands the whole consignments list to one update call; a null from tlaunch or consignmentDao
 * skips it silently.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.ConsignmentEntity

suspend fun updateConsignments(c: Context, consignments: List<ConsignmentEntity>) {
    AsyncUtil.tlaunch(c)?.consignmentDao()?.update(consignments)
}

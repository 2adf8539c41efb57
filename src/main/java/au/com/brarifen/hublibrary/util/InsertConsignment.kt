/*
 * Inserts one consignment row; a null handle or DAO skips it and returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.ConsignmentEntity

internal suspend fun insertConsignment(c : Context, row : ConsignmentEntity) =
    AsyncUtil.tlaunch(c)?.consignmentDao()?.insert(row)

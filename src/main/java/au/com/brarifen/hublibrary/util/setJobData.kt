/*
 * Replaces one job data value identified by job number, date, stop and key; a wrapper below
 * packages the call as a suspend lambda.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.NxJobDataEntity
import au.com.brarifen.hublibrary.util.setJobData as setJobDataOp

suspend fun AsyncUtil.setJobData( c: Context, key: String, value: String, jobNo: String, jobDate: String, stopNo: String )
{
    // Logged before the database lookup, so the message appears even when nothing gets written.
    Util.Log( c, "AsyncUtil", "Setting $key: $value" )
    ( AsyncUtil.tlaunch( c ) ?: return )
        .nxJobDataDao()
        ?.let {
            // Replace any existing value for this key
            it.delete( jobNo, jobDate, stopNo, key )
            // The insert comes after the delete, so the delete cannot remove the new row.
            it.insert( NxJobDataEntity( jobNo, jobDate, stopNo, key, value ) )
        }
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun setJobDataBlock(c: Context?, key: String?, value: String?, jobNo: String?, jobDate: String?, stopNo: String?) = suspend { AsyncUtil.setJobDataOp(c!!, key!!, value!!, jobNo!!, jobDate!!, stopNo!!) }

/*
 * Reads the same bulk-complete flag as isBulkComplete from ConfigSQL.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.data.sqlite.ConfigSQL

internal fun JobListActivityActive.isBulkCompleteForTime(): Boolean {
    return ConfigSQL.isBulkComplete(this)
}

/*
 * Reads the bulk-complete flag from ConfigSQL, passing this activity.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.data.sqlite.ConfigSQL

internal fun JobListActivityActive.isBulkComplete(): Boolean {
    return ConfigSQL.isBulkComplete(this)
}

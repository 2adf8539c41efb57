/*
 * Returns the bulk-complete flag that ConfigSQL.isBulkComplete gives for the active state.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.data.sqlite.ConfigSQL

suspend fun promptForTimePostIsBulkComplete(active: JobListActivityActive): Boolean {
    return ConfigSQL.isBulkComplete(active)
}

/*
 * Returns the ConfigSQL single AL drop flag for this activity.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.data.sqlite.ConfigSQL

internal fun JobListActivityActive.isSingleAL(): Boolean {
    return ConfigSQL.isSingleALDrop(this)
}

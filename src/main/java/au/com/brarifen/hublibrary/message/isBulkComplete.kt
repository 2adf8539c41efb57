package au.com.brarifen.hublibrary.message

import au.com.brarifen.data.sqlite.ConfigSQL

private fun JobListActivityActive.isBulkComplete(): Boolean {
    return ConfigSQL.isBulkComplete(this)
}

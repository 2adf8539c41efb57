/*
 * Returns the signature-on-depart setting from ConfigSQL for this activity.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.data.sqlite.ConfigSQL

internal fun JobListActivityActive.isSignatureOnDepart(): Boolean {
    return ConfigSQL.getSignatureOnDepart(this)
}

package au.com.brarifen.hublibrary

import android.content.Context

import au.com.brarifen.data.sqlite.ConfigSQL

/**
 * Function that is called to check if showing the total weight is enabled.
 *
 * @property context [Context]
 */
internal class ShowTotalWeightChecker(
    private val context: Context
): suspend () -> Boolean {
    /**
     * Reads the setting from ConfigSQL on every call, so config changes show up.
     */
    override suspend fun invoke() = ConfigSQL.showTotalWeight(context)
}

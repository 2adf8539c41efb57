/*
 * Turns a picked list position into its suburb and hands that suburb's name and code to the
 * callback.
 */
package au.com.brarifen.hublibrary

import au.com.brarifen.data.entities.SuburbEntity

class MainScreenShowSuburbList2(
    private val suburbs: List<SuburbEntity>,
    private val callback: suspend (suburb: String, code: Int) -> Unit
) : suspend (String, Int) -> Unit {

    override suspend fun invoke(text: String, which: Int) {
        // The text argument is ignored, and which must be a valid index into suburbs.
        val selected = suburbs[which]
        callback(selected.name, selected.code)
    }
}

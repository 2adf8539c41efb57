/*
 * Holds one row of a named list, tagged by a type string, plus the column names its table uses;
 * the four-argument constructor sets id to 0.
 */
package au.com.brarifen.data.entities

data class ListItemEntity(
        val id: Long,
        val listName: String,
        val listItem: String,
        val type: String,
        val value: String
) {
    companion object {
        const val TABLE_NAME = "ListItemEntity"

        /**
         * The type values this class defines.
         */
        const val TYPE_CONFIG = "config"
        const val TYPE_LOGIN = "login"

        const val ID = "id"
        const val LIST_NAME = "name"
        const val LIST_ITEM = "item"
        const val TYPE = "type"
        const val VALUE = "value"
    }

    constructor(list: String, item: String, type: String, value: String) : this(0, list, item, type, value)
}

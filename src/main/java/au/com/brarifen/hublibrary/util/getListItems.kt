/*
 * Fetches every list item, keeps those whose list name matches ignoring case, and returns just
 * their item values.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.getListItems(c: Context, listName: String) = launch {
    launch(c)
        ?.listItemDao()?.get()?.filter { it.listName.equals(listName, true) }?.map { it.listItem }
}.await()

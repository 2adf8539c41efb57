/*
 * Passes the type string to the job barcode scan DAO's delete; safe calls make the result null
 * when tlaunch yields null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteRedesignJobBarcodeScanEntities(c: Context, type: String)=
        AsyncUtil.tlaunch(c)
                ?.redesignJobBarcodeScanDao()
                ?.delete(type)

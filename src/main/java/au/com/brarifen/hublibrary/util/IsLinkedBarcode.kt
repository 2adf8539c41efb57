/*
 * True when any link targets toBarcode; a null database counts as zero, which gives false.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.isLinkedBarcode(c: Context, toBarcode: String): Boolean =
    (tlaunch(c)?.barcodeLinkDao()?.getToBarcodeLinkCount(toBarcode)?:0)>0

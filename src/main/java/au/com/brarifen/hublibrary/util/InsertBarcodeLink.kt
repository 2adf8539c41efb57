/*
 * Inserts one barcode link row; a null handle or DAO skips it and returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.BarcodeLinkEntity

internal suspend fun insertBarcodeLink(c : Context, b : BarcodeLinkEntity)
        =
    AsyncUtil.tlaunch(c)?.barcodeLinkDao()?.insert(b)

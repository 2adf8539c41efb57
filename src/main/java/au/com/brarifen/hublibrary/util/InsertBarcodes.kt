/*
 * Inserts a list of barcode rows in one DAO call; a null handle or DAO skips the insert.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import java.util.ArrayList

internal suspend fun insertBarcodes(c : Context, b: ArrayList<BarcodeEntity>)
        =
    AsyncUtil.tlaunch(c)?.barcodeDao()?.insert(b)

/*
 * Looks up the colour entity for one service code; a null at any safe-call step yields null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.ServiceColorEntity

suspend fun getServiceColor(c: Context?, serviceCode: String): ServiceColorEntity? = AsyncUtil.launch(c)?.serviceColorDao()?.get(serviceCode)

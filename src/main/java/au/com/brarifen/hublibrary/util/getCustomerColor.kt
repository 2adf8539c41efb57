/*
 * Reads one customer's colour row by code; a null from launch or the DAO passes straight back as
 * null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.CustomerColorEntity

// Get the customer colour information
suspend fun AsyncUtil.getCustomerColor(c: Context, custCode: String): CustomerColorEntity? {
    return AsyncUtil.launch(c)?.customerColorDao()?.get(custCode)
}

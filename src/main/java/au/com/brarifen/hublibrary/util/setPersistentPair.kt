/*
 * Saves the key with the value's toString form, getting the database through AsyncUtil.launch.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.PersistentKeyPairEntity

suspend fun AsyncUtil.setPersistentPair( c: Context, key: String, value: Any )
{
    ( AsyncUtil.launch( c ) ?: return )
        .persistentKeyPairDao()
        ?.insert( PersistentKeyPairEntity( key, value.toString() ) )
}

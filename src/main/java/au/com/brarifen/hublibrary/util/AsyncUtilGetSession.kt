/*
 * Reads the last-login entity through AsyncUtil.tlaunch; a null at any safe-call step gives null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignLastLoginEntity

suspend fun getSession(c: Context?): RedesignLastLoginEntity? = AsyncUtil.tlaunch(c)?.redesignLastLoginDao()?.get()

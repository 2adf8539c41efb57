/*
 * Returns prefix maps from the DAO of AsyncUtil.launch's database, or null when either is null;
 * the block wrapper throws if given a null context.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.CompanyPrefixMapEntity

suspend fun getCompanyPrefixMaps(c: Context) : List<CompanyPrefixMapEntity>? {
    val db = AsyncUtil.launch(c)
    db?.companyPrefixMapDao()?.let {
        return it.get()
    }
    return null
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getCompanyPrefixMapsBlock(c: Context?) = suspend { getCompanyPrefixMaps(c!!) }

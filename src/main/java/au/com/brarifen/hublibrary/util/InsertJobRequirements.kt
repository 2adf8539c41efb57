/*
 * Inserts a batch of job requirement rows in one DAO call, with a block form for AsyncUtil.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.NxJobRequirementEntity

internal suspend fun insertJobRequirements(c : Context, rows : List<NxJobRequirementEntity>)
        =
        AsyncUtil.tlaunch(c)?.nxJobRequirementDao()?.insert(rows)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun insertJobRequirementsBlock(c: Context?, rows: List<NxJobRequirementEntity>?) = suspend { insertJobRequirements(c!!, rows!!) }

package au.com.brarifen.hublibrary.util

import android.content.Context

/**
 * jobNo and jobDate are both Strings, so swapping them still compiles without warning.
 */
suspend fun deleteJobRequirements(c: Context, jobNo: String, jobDate: String) = AsyncUtil.tlaunch(c)?.nxJobRequirementDao()?.delete(jobNo, jobDate)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun deleteJobRequirementsBlock(c: Context?, jobNo: String?, jobDate: String?) = suspend { deleteJobRequirements(c!!, jobNo!!, jobDate!!) }

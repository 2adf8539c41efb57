/*
 * Exposes the stored show-tomorrow's-work setting as a suspend call bound to one activity.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.data.sqlite.ConfigSQL

class ShowTomorrowsWorkCheck(private val context: JobListActivityActive) {

    suspend operator fun invoke() = ConfigSQL.isShowTomorrowsWork(context)


    
}

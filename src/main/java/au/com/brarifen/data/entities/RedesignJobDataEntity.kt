/*
 * Keeps per-job string values as key/value rows and tracks a numeric sequence under the key
 * KEY_SEQUENCE. Both getSequence variants read that row and parse its value as an Int. When the
 * row is absent or its value is not numeric, they seed it with the number of KEY_SEQUENCE rows and
 * return that number. The suspend variant goes through AsyncUtil and setSequence, and the other
 * calls a RedesignJobDataDao directly.
 */
package au.com.brarifen.data.entities

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import au.com.brarifen.data.daos.RedesignJobDataDao
import au.com.brarifen.hublibrary.util.AsyncUtil

class RedesignJobDataEntity(
    @ColumnInfo(name = JOB_NO) val jobNumber: Int,
    @PrimaryKey @ColumnInfo(name = KEY) val key: String,
    @ColumnInfo(name = VALUE) var value: String
) {
    companion object {
        const val KEY_SEQUENCE = "KEY_SEQUENCE"

        // Returns the stored sequence for the job, seeding it from the row count when missing or unreadable
        suspend fun getSequence(context: Context, job: Int): Int {

            AsyncUtil.getRedesignJobDataEntity(context, job, KEY_SEQUENCE)?.let {

                // toIntOrNull gives null for values such as "abc", which leads to reseeding; a
                // stored "7" returns 7 with no write.
                return it.value.toIntOrNull() ?: run {

                    val count = AsyncUtil.countRedesignJobDataEntity(context, KEY_SEQUENCE).toInt()

                    setSequence(context, job, count)

                    return count
                }

            } ?: run {

                val count = AsyncUtil.countRedesignJobDataEntity(context, KEY_SEQUENCE).toInt()

                setSequence(context, job, count)

                return count
            }
        }

        /**
         * Non-suspending counterpart for callers holding a DAO; on a missing or non-numeric row it
         * inserts a fresh row itself instead of calling setSequence.
         */
        fun getSequence(redesignJobDataDao: RedesignJobDataDao, job: Int): Int {

            redesignJobDataDao.get(job, KEY_SEQUENCE)?.let {

                return it.value.toIntOrNull()
                    ?: run {

                        // Example: with two KEY_SEQUENCE rows stored, "2" is inserted for this job
                        // and 2 is returned.
                        val count = redesignJobDataDao.count(KEY_SEQUENCE)
                        val item = RedesignJobDataEntity(job, KEY_SEQUENCE, count.toString())

                        redesignJobDataDao.insert(item)

                        return count
                    }

            } ?: run {

                val count = redesignJobDataDao.count(KEY_SEQUENCE)
                val item = RedesignJobDataEntity(job, KEY_SEQUENCE, count.toString())

                redesignJobDataDao.insert(item)

                return count
            }
        }

        /**
         * The read decides between insert and update, so the row is created on first use and
         * rewritten in place afterwards.
         */
        suspend fun setSequence(context: Context, job: Int, sequence: Int) {

            val item = AsyncUtil.getRedesignJobDataEntity(context, job, KEY_SEQUENCE)

            if (item == null) {
                AsyncUtil.insert(
                    context,
                    RedesignJobDataEntity(job, KEY_SEQUENCE, sequence.toString())
                )
            } else {
                item.value = sequence.toString()

                AsyncUtil.update(context, item)
            }
        }

        const val TABLE_NAME = "RedesignJobDataEntity"
        const val JOB_NO = "rjde_jobno"
        const val KEY = "rjde_key"
        const val VALUE = "rjde_value"
    }
}

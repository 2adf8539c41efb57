/*
 * Room table of per-job dimension totals (cubic, pieces, volume, weight), all stored as strings.
 * Each row is tied to a job by nxJobId. JobDimsItemEntity rows point back here through jobDimsId.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import au.com.brarifen.dd.entities.JobEntity

/**
 * The index takes its column name from JobEntity.ID, not this class's ID. It covers the id column
 * only while both constants hold "id".
 */
@Entity(
    tableName = JobDimsEntity.TABLE_NAME,
    indices = [Index(value = [JobEntity.ID ], name = JobEntity.ID, unique = true)]
)
/**
 * Only id is unique, so several rows may carry the same nxJobId.
 */
data class JobDimsEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    val id: Long,

    @ColumnInfo(name = NXJOBID)
    val nxJobId: Long,

    @ColumnInfo(name = CUBIC)
    val cubic: String,

    @ColumnInfo(name = PIECES)
    val pieces: String,

    @ColumnInfo(name = VOLUME)
    val volume: String,

    @ColumnInfo(name = WEIGHT)
    val weight: String

) {
    companion object {
        const val TABLE_NAME = "JobDimsEntity"
        const val ID = "id"
        const val NXJOBID = "nxJobId"
        const val CUBIC = "cubic"
        const val PIECES = "pieces"
        const val VOLUME = "volume"
        const val WEIGHT = "weight"
    }

}

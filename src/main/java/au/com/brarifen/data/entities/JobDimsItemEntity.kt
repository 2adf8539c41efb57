/*
 * Room table of item lines within a set of job dimensions. Each row records count, description,
 * the dg fields, volume, weight and x, y, z, all as strings. The row points to its parent
 * JobDimsEntity row through jobDimsId.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import au.com.brarifen.dd.entities.JobEntity

/**
 * Links to a row in JobDimsEntity via 'jobDimsId'
 *
 */

@Entity(
    tableName = JobDimsItemEntity.TABLE_NAME,
    indices = [Index(value = [JobEntity.ID ], name = JobEntity.ID, unique = true)]
    )
/**
 * jobDimsId has no foreign key or index declared here. Room therefore does not check that the
 * parent row exists, and finding the items of one JobDimsEntity row means matching on this column.
 * The unique index again takes its column name from JobEntity.ID.
 */
data class JobDimsItemEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    val id: Long,

    @ColumnInfo(name = JOBDIMSID)
    val jobDimsId: Long,

    @ColumnInfo(name = COUNT)
    val count: String,

    @ColumnInfo(name = DESCRIPTION)
    val description: String,

    @ColumnInfo(name = DGCLASS)
    val dgClass: String,

    @ColumnInfo(name = DGLOAD)
    val dgLoad: String,

    @ColumnInfo(name = DGPACK)
    val dgPack: String,

    @ColumnInfo(name = DGQTY)
    val dgQty: String,

    @ColumnInfo(name = DGUNNUMBER)
    val dgUnNumber: String,

    @ColumnInfo(name = VOLUME)
    val volume: String,

    @ColumnInfo(name = WEIGHT)
    val weight: String,

    @ColumnInfo(name = X)
    val x: String,

    @ColumnInfo(name = Y)
    val y: String,

    @ColumnInfo(name = Z)
    val z: String,

    ) {
    /**
     * These constants are the column names in the annotations above and can also be used in
     * queries. Changing a value renames the column, which changes the table schema.
     */
    companion object {
        const val TABLE_NAME = "JobDimsItemEntity"

        const val ID = "id"
        const val JOBDIMSID = "jobDimsId"
        const val DESCRIPTION = "description"
        const val COUNT = "count"
        const val X = "x"
        const val Y = "y"
        const val Z = "z"
        const val VOLUME = "volume"
        const val WEIGHT = "weight"
        const val DGUNNUMBER = "dgUnNumber"
        const val DGCLASS = "dgClass"
        const val DGPACK = "dgPack"
        const val DGQTY = "dgQty"
        const val DGLOAD = "dgLoad"
    }
}

/*
 * Room entity holding one job's dimension summary, with cubic, pieces, volume and weight stored as
 * strings. The parser constructor fills those four fields from same-named XML attributes and
 * leaves id and jobId at 0.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = RedesignJobDimsEntity.TABLE_NAME)
data class RedesignJobDimsEntity(

    @ColumnInfo(name = ID)
    @PrimaryKey(autoGenerate = true)
    val id: Long,

    @ColumnInfo(name = JOB_ID)
    var jobId: Long,

    @ColumnInfo(name = CUBIC)
    val cubic: String,

    @ColumnInfo(name = PIECES)
    val pieces: String,

    @ColumnInfo(name = VOLUME)
    val volume: String,

    @ColumnInfo(name = WEIGHT)
    val weight: String
) {

    @Ignore
    constructor(parser: XmlPullParser) : this(
        0,
        0,
        DDUtil.getAttr(parser, CUBIC),
        DDUtil.getAttr(parser, PIECES),
        DDUtil.getAttr(parser, VOLUME),
        DDUtil.getAttr(parser, WEIGHT)
    )

    companion object {
        const val TABLE_NAME = "RedesignJobDimsEntity"

        const val ID = "id"
        const val JOB_ID = "job_id"
        const val CUBIC = "cubic"
        const val PIECES = "pieces"
        const val VOLUME = "volume"
        const val WEIGHT = "weight"
    }
}

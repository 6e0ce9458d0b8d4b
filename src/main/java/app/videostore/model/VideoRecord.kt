package app.videostore.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One playback of a stored video: which video, and when it started.
 */
@Entity(tableName = "video_record")
data class VideoRecord(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "video_id") val videoId: Long,
    val date: Long,
)

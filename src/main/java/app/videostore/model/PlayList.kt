/*
 * A play list row with a generated id, a name unique across the table, and a date.
 */
package app.videostore.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "play_list", indices = [Index(value = ["name"], unique = true)])
data class PlayList(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val date: Long,
)

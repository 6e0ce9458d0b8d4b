/*
 * Declares the Room queries for the four tables. VideoDao serves the scanner with shared rows and
 * bulk replace and delete. It serves the screens with live lists and lookups by location or id,
 * and it runs raw queries built elsewhere. The other three DAOs cover looking up play lists by
 * name, playback records and cast devices.
 */
package db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.videostore.model.PlayList
import app.videostore.model.Video
import app.videostore.model.VideoRecord
import entity.DeviceEntity
import unnamed.VideoItem

@Dao
interface VideoDao {
    /**
     * REPLACE overwrites a row that has the same id, so a rescan refreshes existing videos instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(videos: List<Video>)

    @Delete
    fun delete(videos: List<Video>)

    @Query("SELECT * FROM video WHERE is_private = 0")
    fun getSharedVideos(): List<Video>

    /**
     * Newest modification first; Room's LiveData re-queries whenever the video table changes.
     */
    @Query("SELECT * FROM video WHERE is_private = :isPrivate ORDER BY date_modified DESC")
    fun observeVideos(isPrivate: Boolean): LiveData<List<Video>>

    /**
     * Matches either column; with several matches and no ORDER BY, LIMIT 1 returns any one of
     * them.
     */
    @Query("SELECT * FROM video WHERE path = :location OR uri = :location LIMIT 1")
    fun findByLocation(location: String): Video?

    /** The video of the newest playback record among the private or the shared videos. */
    @Query(
        "SELECT video.* FROM video INNER JOIN video_record ON video.id = video_record.video_id " +
            "WHERE video.is_private = :isPrivate ORDER BY video_record.date DESC, video_record.id DESC LIMIT 1"
    )
    /**
     * Ties on date fall back to the higher record id, that is, the later insert.
     */
    fun getLastPlayed(isPrivate: Boolean): Video?

    @Query("SELECT * FROM video WHERE id = :id")
    fun findById(id: Long): VideoItem?

    @RawQuery
    fun queryVideos(query: SupportSQLiteQuery): List<VideoItem>

    @RawQuery
    fun queryVideosFolder(query: SupportSQLiteQuery): List<VideoItem>
}

@Dao
interface PlayListDao {
    @Query("SELECT * FROM play_list WHERE name = :name LIMIT 1")
    fun getPlayListByName(name: String): PlayList?

    @Insert
    fun insert(playList: PlayList)
}

@Dao
interface VideoRecordDao {
    @Insert
    fun insert(record: VideoRecord)

    @Query("DELETE FROM video_record WHERE video_id = :videoId")
    fun deleteByVideoId(videoId: Long)
}

@Dao
interface DeviceDao {
    @Query("SELECT * FROM device WHERE device_id = :deviceId AND url = :url LIMIT 1")
    fun find(deviceId: String, url: String): DeviceEntity?

    @Insert
    fun insert(device: DeviceEntity)
}

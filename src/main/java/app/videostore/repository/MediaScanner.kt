package app.videostore.repository

import android.content.ContentUris
import android.provider.MediaStore
import app.videostore.model.Video

/**
 * Reads MediaStore's videos into the video table. Shared rows that MediaStore no longer lists are
 * removed; private rows (the app's own files) are kept.
 */
object MediaScanner {
    private val PROJECTION = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.TITLE,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.BUCKET_ID,
        MediaStore.Video.Media.DATE_MODIFIED,
    )

    /** Returns the number of videos MediaStore lists. */
    @JvmStatic
    fun scan(dataSource: VideoDataSource): Int {
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val videos = ArrayList<Video>()
        dataSource.application.contentResolver.query(uri, PROJECTION, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                videos.add(Video().apply {
                    this.id = id
                    title = cursor.getString(1) ?: ""
                    path = cursor.getString(2) ?: ""
                    setUri(ContentUris.withAppendedId(uri, id).toString())
                    folderId = cursor.getLong(3)
                    dateModified = cursor.getLong(4)
                })
            }
        }
        val dao = dataSource.database.videoDao()
        dataSource.database.runInTransaction {
            dao.delete(dao.getSharedVideos().filter { it !in videos })
            dao.insert(videos)
        }
        return videos.size
    }
}

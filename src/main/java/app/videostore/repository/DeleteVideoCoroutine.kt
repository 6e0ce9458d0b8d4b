/*
 * Deletes a selection of videos and emits one result through scope: null when done, a MediaStore
 * delete request when shared videos need the user's consent, or the caught exception. For private
 * app videos, the file, the thumbnail, the record rows and the video row are removed directly. On
 * Android R and later, shared videos are only gathered into a consent request. Older versions
 * delete shared videos through the content resolver by their _ID.
 */
package app.videostore.repository

import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.lifecycle.LiveDataScope

import app.videostore.model.Video

import java.io.File

internal suspend fun deleteVideoAndThumbnail(
    scope: LiveDataScope<Any?>,
    videos: List<Video>,
    dataSource: VideoDataSource
) {
    try {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val uriList = ArrayList<Uri>()
            val appVideos = ArrayList<Video>()

            // Splits the selection: private videos are deleted here, and every other video becomes
            // a content Uri for the consent request.
            videos.forEach { video ->
                if (video.isPrivateVideo) {
                    appVideos.add(video)
                } else {
                    val uri = Uri.parse(video.uriString)
                    uriList.add(uri)
                }
            }

            // Media store videos need the user's consent, so a delete request is emitted instead
            if (appVideos.isEmpty()) {
                val intent = MediaStore.createDeleteRequest(dataSource.application.contentResolver, uriList)
                scope.emit(intent)
                return
            }

            appVideos.forEach { video ->
                val file = File(video.path)
                if (file.exists()) {
                    file.delete()
                }

                val thumbnail = File(video.thumbnailPath)
                if (thumbnail.exists()) {
                    thumbnail.delete()
                }

                dataSource.database.videoRecordDao().deleteByVideoId(video.id)
            }

            // Example: two private videos and one shared video remove two video rows here, then
            // emit a request for the one Uri.
            dataSource.database.videoDao().delete(appVideos)
            // Shared videos in the same selection still need the user's consent.
            scope.emit(if (uriList.isEmpty()) null else MediaStore.createDeleteRequest(dataSource.application.contentResolver, uriList))

        } else {
            val appVideos = ArrayList<Video>()
            videos.forEach { video ->
                if (video.isPrivateVideo) {
                    appVideos.add(video)

                    val file = File(video.path)
                    if (file.exists()) {
                        file.delete()
                    }

                    val thumbnail = File(video.thumbnailPath)
                    if (thumbnail.exists()) {
                        thumbnail.delete()
                    }

                    dataSource.database.videoRecordDao().deleteByVideoId(video.id)
                } else {
                    val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    val selection = "${MediaStore.Video.Media._ID}=?"
                    val selectionArgs = arrayOf(video.id.toString())

                    // Only a nonzero row count marks the shared video as gone; otherwise its files
                    // and rows stay, and it is left out of appVideos.
                    val rowsDeleted =
                        dataSource.application.contentResolver.delete(uri, selection, selectionArgs)
                    if (rowsDeleted > 0) {
                        appVideos.add(video)

                        val file = File(video.path)
                        if (file.exists()) {
                            file.delete()
                        }

                        val thumbnail = File(video.thumbnailPath)
                        if (thumbnail.exists()) {
                            thumbnail.delete()
                        }

                        dataSource.database.videoRecordDao().deleteByVideoId(video.id)
                    }
                }
            }

            dataSource.database.videoDao().delete(appVideos)
            scope.emit(null)
        }
    } catch (ex: Exception) {
        // Deletions already made before a failure are kept; the exception is emitted instead of
        // null.
        ex.printStackTrace()
        scope.emit(ex)
    }
}

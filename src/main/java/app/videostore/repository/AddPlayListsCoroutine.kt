/*
 * Creates a play list named playListName, stamped with the current time, and reports through
 * scope: null on success, PlayListExistsException if the name is taken, or any exception thrown.
 */
package app.videostore.repository

import androidx.lifecycle.LiveDataScope

import app.videostore.exception.PlayListExistsException
import app.videostore.model.PlayList

internal suspend fun addPlayLists(
    playListName: String,
    dataSource: VideoDataSource,
    scope: LiveDataScope<Exception?>
) {
    try {
        val time = System.currentTimeMillis()
        val playListEntity = PlayList(
            name = playListName,
            date = time,
        )

        // The name lookup runs before the insert, so a duplicate name emits the exception and
        // inserts nothing.
        val playList = dataSource.database.playListDao().getPlayListByName(playListName)
        // A play list with this name already exists
        if (playList != null) {
            scope.emit(PlayListExistsException())
            return
        }

        dataSource.database.playListDao().insert(playListEntity)
        scope.emit(null)
    } catch (ex: Exception) {
        ex.printStackTrace()
        scope.emit(ex)
    }
}

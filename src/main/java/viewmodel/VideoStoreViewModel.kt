package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import app.videostore.model.Video
import app.videostore.repository.VideoDataSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

typealias VideoStoreViewModelFactory = ViewModelProvider.AndroidViewModelFactory

class VideoStoreViewModel(application: Application) : AndroidViewModel(application) {
    private val dataSource = VideoDataSourceFactory(application)

    /** The video of the newest playback record among the private or the shared videos, or null. */
    suspend fun getLastPlayedVideo(isPrivate: Boolean): Video? = withContext(Dispatchers.IO) {
        dataSource.database.videoDao().getLastPlayed(isPrivate)
    }
}

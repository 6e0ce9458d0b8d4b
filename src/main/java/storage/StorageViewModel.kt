/*
 * scanMedia runs the video scan on the IO dispatcher in viewModelScope, so it is cancelled when
 * the model is cleared, and any exception it throws is posted to the LiveData that errorEvent
 * exposes.
 */
package storage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.videostore.repository.MediaScanner
import app.videostore.repository.VideoDataSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The stock factory builds this model through its one-Application constructor.
 */
typealias StorageViewModelFactory = ViewModelProvider.AndroidViewModelFactory

/** Scans the device's videos into the store; a failed scan is reported through errorEvent. */
class StorageViewModel(application: Application) : AndroidViewModel(application) {
    private val error = MutableLiveData<Exception>()

    fun errorEvent(): LiveData<Exception> = error

    fun scanMedia() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                MediaScanner.scan(VideoDataSourceFactory(getApplication()))
            } catch (e: Exception) {
                // postValue, because this runs off the main thread.
                error.postValue(e)
            }
        }
    }
}

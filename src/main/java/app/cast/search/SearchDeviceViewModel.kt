/*
 * Drives cast device discovery and connection. initSearch builds an MRSearch whose callbacks feed
 * the LiveData fields. onDeviceAdd sorts each found device into known or new by a database lookup.
 * connect reports progress through connectStatus: 0 when started, -1 on failure and 1 when
 * connected. stopSearch sets a cancelled flag that suppresses a pending connect result, and
 * onCleared releases the helper.
 */
package app.cast.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import cast.CastRepository
import com.fenvaro.cast_component.MRSearch
import config.CastConfig
import db.AppDatabase
import entity.DeviceEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CastDevice
import player.Playback

class SearchDeviceViewModel(application: Application) : AndroidViewModel(application) {
    init { CastRepository.init(application) }
    val knownDevices = MutableLiveData<CastDevice>()
    val newDevices = MutableLiveData<CastDevice>()
    val connectedDevice = MutableLiveData<CastDevice?>()
    val connectingDevice = MutableLiveData<CastDevice?>()
    val connectStatus = MutableLiveData<Int>()
    private var searchHelper: MRSearch? = null
    /**
     * Set by stopSearch and reset by connect. It is read inside the connect callback, so a result
     * arriving after stopSearch posts nothing.
     */
    private var cancelled = false
    private var searchJob: Job? = null
    override fun onCleared() {
        super.onCleared()
        searchHelper?.release()
        searchHelper = null
    }
    fun initSearch(lifecycle: LifecycleOwner) {
        // Releasing first keeps a repeated call from leaving an earlier helper alive.
        searchHelper?.release()
        searchHelper = null
        viewModelScope.launch(Dispatchers.Main) {
            val builder = MRSearch.Builder(lifecycle)
            builder.setDiscoveryListener {
                onDeviceAdded { d -> viewModelScope.launch(Dispatchers.IO) { onDeviceAdd(d) } }
                onDeviceConnected { d -> viewModelScope.launch(Dispatchers.Main) { connectedDevice.postValue(d) } }
                onDeviceReset { viewModelScope.launch(Dispatchers.Main) { connectingDevice.postValue(null) } }
            }
            // Released again because the launch runs later, and another initSearch may have
            // assigned a helper in between.
            searchHelper?.release()
            searchHelper = builder.build()
        }
    }
    fun stopSearch() {
        cancelled = true
        searchHelper?.stop()
        searchJob?.cancel()
        CastRepository.switchDevice(null)
    }
    fun pauseSearch() {
        searchHelper?.pause()
    }
    /**
     * A device is known when the dao finds a saved row for its id and url. Otherwise it goes to
     * newDevices.
     */
    private suspend fun onDeviceAdd(device: CastDevice) {
        withContext(Dispatchers.IO) {
            val id = device.id
            val url = device.url
            val isHistory = AppDatabase.getInstance().deviceDao().find(id, url)
            delay(200)
            // Set on the main thread: posted values that meet before it runs are merged into the last.
            withContext(Dispatchers.Main) {
                if (isHistory != null) {
                    knownDevices.value = device
                } else {
                    newDevices.value = device
                }
            }
        }
    }
    fun connect(device: CastDevice, wifi: Boolean) {
        // Connecting to the device that is already current returns at once, with no status posted.
        if (CastRepository.device != null && CastRepository.device == device) return
        cancelled = false
        connectStatus.postValue(0)
        // searchJob keeps the launched job so stopSearch can cancel it.
        searchHelper?.connect(device) { success ->
            searchJob = viewModelScope.launch(Dispatchers.Main) {
                if (!cancelled) {
                    // Both outcomes wait 1500 ms before posting: -1 on failure, and 1 after the
                    // device is switched in and its save is launched.
                    if (!success) { delay(1500); connectStatus.postValue(-1) } else {
                        CastConfig.update(wifi)
                        CastRepository.switchDevice(device)
                        if (wifi) Playback.setCurrent(null)
                        viewModelScope.launch(Dispatchers.IO) {
                            // Passes 0L as the first field on every insert, and the rest comes
                            // from the device.
                            AppDatabase.getInstance().deviceDao().insert(DeviceEntity(0L, device.id, device.name, device.url))
                        }
                        delay(1500)
                        connectStatus.postValue(1)
                    }
                }
            }
        }
    }
}

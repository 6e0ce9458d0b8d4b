/*
 * Two view models backed by the shared settings DataStore. ThemeViewModel exposes the stored night
 * mode as LiveData through NightModeFlow and writes a new mode under NightModeFlow.KEY.
 * PermissionViewModel keeps two in-memory flags as LiveData and stores whether the permission may
 * still be asked for. Writes run in viewModelScope, so a write still running when the model is
 * cleared is cancelled.
 */
package viewmodel

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import settings.NightModeFlow
import settings.settingsDataStore

/**
 * Both aliases name the library's Android factory, which builds these models through their
 * Application constructor.
 */
typealias AppViewModelFactory = ViewModelProvider.AndroidViewModelFactory
typealias ThemeViewModelFactory = ViewModelProvider.AndroidViewModelFactory

/** The stored night mode, and its change. */
class ThemeViewModel(application: Application) : AndroidViewModel(application) {
    private val store = application.settingsDataStore
    val themeMode: LiveData<Int> = NightModeFlow(store.data).asLiveData()

    fun setThemeMode(mode: Int) {
        viewModelScope.launch { store.edit { it[NightModeFlow.KEY] = mode } }
    }
}

/** Whether the storage permission is needed, held, and may still be asked for. */
class PermissionViewModel(application: Application) : AndroidViewModel(application) {
    private val store = application.settingsDataStore
    /**
     * This flag and the next are not stored, so they are lost with the view model.
     */
    val needPermission = MutableLiveData<Boolean>()
    val permissionGranted = MutableLiveData<Boolean>()

    fun setNeedPermission(need: Boolean) {
        needPermission.value = need
    }

    fun setPermissionGranted(granted: Boolean) {
        permissionGranted.value = granted
    }

    /**
     * Reads the current value once. It is true until setCanAskPermission(false) has been stored.
     */
    suspend fun canAskPermission(): Boolean = store.data.map { it[CAN_ASK] ?: true }.first()

    fun setCanAskPermission(canAsk: Boolean) {
        viewModelScope.launch { store.edit { it[CAN_ASK] = canAsk } }
    }

    private companion object {
        val CAN_ASK = booleanPreferencesKey("can_ask_permission")
    }
}

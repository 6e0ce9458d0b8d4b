/*
 * Robolectric tests of device search, connect and the cast repository, run against a fake network
 * in CastNetwork.devices. Each test starts with only b reachable, no current device and the wifi
 * flag off. values records every value a LiveData emits, and io runs a block on the IO dispatcher
 * and waits for it. waitFor advances the main looper in 10 ms steps until a condition holds or 10
 * seconds pass. Lookups run off the main thread, so tests wait on results rather than only idling
 * the looper.
 */
package app.cast.search

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import app.videostore.model.Video
import cast.CastRepository
import com.fenvaro.cast_component.CastNetwork
import config.CastConfig
import db.AppDatabase
import entity.DeviceEntity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.CastDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import player.Playback

@RunWith(RobolectricTestRunner::class)
class CastTest {
    private val app = RuntimeEnvironment.getApplication()
    private val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val main = shadowOf(Looper.getMainLooper())
    private val a = CastDevice("a", "Living room", "dlna://living-room")
    private val b = CastDevice("b", "Bedroom", "dlna://bedroom")
    /**
     * Never added to the network, so connecting to it fails.
     */
    private val absent = CastDevice("c", "Kitchen", "dlna://kitchen")

    @Before
    fun network() {
        // The device list and repository state are shared across tests, so they are reset before
        // each one.
        CastNetwork.devices.clear()
        CastNetwork.devices += b
        CastRepository.switchDevice(null)
        CastConfig.update(false)
    }

    /**
     * observeForever keeps recording for the life of the test. The list also gets a value already
     * set when observing starts.
     */
    private fun <T> values(data: LiveData<T>) = mutableListOf<T>().also { list -> data.observeForever { list += it } }

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Both idles the looper and sleeps, so posted main-thread work and background threads
            // each make progress.
            main.idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    // Waits until b is found, so no lookup outlives the test.
    private fun search() = SearchDeviceViewModel(app).also {
        val found = values(it.newDevices)
        it.initSearch(owner)
        waitFor { found.isNotEmpty() }
    }

    @Test
    fun searchPostsKnownAndNewDevices() {
        val kitchen = CastDevice("d", "Kitchen display", "dlna://kitchen-display")
        CastNetwork.devices += listOf(a, kitchen)
        // a is stored beforehand, so it should come back as known and not as new.
        io { AppDatabase.getInstance().deviceDao().insert(DeviceEntity(0L, a.id, a.name, a.url)) }
        val model = SearchDeviceViewModel(app)
        val known = values(model.knownDevices)
        val new = values(model.newDevices)
        model.initSearch(owner)
        main.idle()
        Thread.sleep(1000) // every lookup ends before the main thread runs again
        // new.size == 2 means b and kitchen each posted once, while a is posted only as known.
        waitFor { known.isNotEmpty() && new.size == 2 }
        assertEquals(listOf(a), known)
        assertEquals(setOf(b, kitchen), new.toSet())
    }

    @Test
    fun connectStoresDeviceAndSkipsTheCurrentOne() {
        // A current video is set so the test can check that connecting clears it.
        Playback.setCurrent(Video())
        val model = search()
        val status = values(model.connectStatus)
        model.connect(b, wifi = true)
        main.idle()
        // 0 is posted at once, before the device answers. 1 follows after about 1.5 s of looper
        // time.
        assertEquals(listOf(0), status)
        main.idleFor(Duration.ofMillis(1500))
        assertEquals(listOf(0, 1), status)
        assertEquals(b, CastRepository.device)
        assertTrue(CastConfig.wifi)
        assertNull(Playback.current)
        waitFor { io { AppDatabase.getInstance().deviceDao().find(b.id, b.url) } != null }

        // Connecting again to the device already connected posts nothing more.
        model.connect(b, wifi = true)
        main.idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(0, 1), status)
    }

    @Test
    fun failedOrStoppedConnectPostsNoSuccess() {
        val model = search()
        val status = values(model.connectStatus)
        model.connect(absent, wifi = true)
        main.idle()
        assertEquals(listOf(0), status)
        main.idleFor(Duration.ofMillis(1500))
        // absent is not on the network, so the status goes 0, then -1.
        assertEquals(listOf(0, -1), status)

        // Stopped before the device answers.
        model.connect(b, wifi = true)
        // Stopping right after connect leaves only the first 0 and sets no device.
        model.stopSearch()
        main.idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(0, -1, 0), status)
        assertNull(CastRepository.device)

        // Stopped while the status waits.
        model.connect(b, wifi = true)
        main.idleFor(Duration.ofMillis(100))
        // After 100 ms the device is already set while the success status is still pending.
        // Stopping at that point withholds the 1 and clears the device.
        assertEquals(b, CastRepository.device)
        model.stopSearch()
        main.idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(0, -1, 0, 0), status)
        assertNull(CastRepository.device)
    }

    @Test
    fun repositoryReleasesWhatItReplacesAndCastsOnlyOverWifi() {
        SearchDeviceViewModel(app)
        val repository = CastRepository.getInstance()
        val first = repository.startSession(a)
        val second = repository.startSession(b)
        // Starting a second session releases the first. Switching device then releases the current
        // session and clears it.
        assertTrue(first.released)
        assertFalse(second.released)
        CastRepository.switchDevice(b)
        assertTrue(second.released)
        assertNull(CastRepository.session)

        val client = repository.createClient()
        assertNotNull(client)
        // createClient gives a client on each call.
        assertNotNull(repository.createClient())

        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Enables callback delivery in the shadow, so the capability changes set below reach
        // registered callbacks.
        shadowOf(connectivity).setNetworkCallbacksEnabled(true)
        fun networkChangesTo(transport: Int) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(transport)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            // Idling delivers the callback before the asserts run.
            main.idle()
        }
        val session = repository.startSession(b)
        networkChangesTo(NetworkCapabilities.TRANSPORT_WIFI)
        assertSame(session, CastRepository.session)
        assertEquals(b, CastRepository.device)
        // On wifi the session and device stay. Moving to cellular releases the session and clears
        // both session and device.
        networkChangesTo(NetworkCapabilities.TRANSPORT_CELLULAR)
        assertTrue(session.released)
        assertNull(CastRepository.session)
        assertNull(CastRepository.device)
    }
}

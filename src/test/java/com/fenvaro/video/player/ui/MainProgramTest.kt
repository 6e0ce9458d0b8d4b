/*
 * Drives the app's screens end to end under Robolectric: the splash, the main screen with its
 * drawer, pages and selection, the theme, permission and vault screens, and the player. Shared
 * helpers poll the main looper against a wall-clock limit, find texts and rows by view id, open a
 * drawer item by calling the activity's handler, and take the next started intent from the shadow
 * queue. State passes between screens through the singleton database, the settings DataStore, the
 * application's granted permissions and AppCompatDelegate's statics, which are reset before and
 * after each test.
 */
package com.fenvaro.video.player.ui

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.videostore.model.Video
import app.videostore.model.VideoRecord
import app.videostore.repository.FakeMediaStore
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.fenvaro.video.player.StartProgram
import com.fenvaro.video.player.VideoApplication
import com.fenvaro.videolibrary.ui.encrypted.EncryptActivity
import com.fenvaro.videoplayer.VideoPlayerActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import db.AppDatabase
import equalizer.video.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import net.fenvaro.android.xmlparser.PrivacyActivity
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import preferences.MainPreferences
import settings.NightModeFlow
import settings.settingsDataStore
import utils.EncryptPreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainProgramTest {
    /**
     * Robolectric creates the manifest's application, and these tests need it to be
     * VideoApplication.
     */
    private val app = RuntimeEnvironment.getApplication() as VideoApplication
    /**
     * A getter, so each use asks AppDatabase for its current instance.
     */
    private val dao get() = AppDatabase.getInstance(app).videoDao()

    /** The night mode and AppCompat's list of live screens are static: neither may cross tests. */
    @Before
    @After
    fun resetNightMode() {
        // The field is private, so it is read by reflection. setDefaultNightMode applies the mode
        // to every delegate in this collection, so screens left from earlier tests would otherwise
        // be recreated.
        ReflectionHelpers.getStaticField<MutableCollection<*>>(AppCompatDelegate::class.java, "sActivityDelegates").clear()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * The condition is checked before each pass, so one that already holds returns at once.
     * Otherwise each pass sleeps 10 ms of real time for background threads and runs the main
     * looper's due work, failing with "timed out" after five seconds.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { visible(it) }

    /** Robolectric keeps a window GONE, and so undrawn, until the app is made visible. */
    private fun visible(activity: Activity) = ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.parent,
        "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))

    private fun texts(root: View, id: Int): List<String> = when {
        !root.isShown -> emptyList()
        // A matching TextView is returned without looking further inside, and hidden subtrees are
        // skipped, so the list follows on-screen child order.
        root.id == id && root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), id) }
        else -> emptyList()
    }

    private fun titles(activity: Activity) = texts(activity.window.decorView, R.id.tv_video_title)

    /**
     * Finds the title view with exactly this text and returns its parent, the row that takes
     * clicks. With no such title the !! throws.
     */
    private fun item(activity: Activity, title: String): View =
        (activity.window.decorView.rootView as ViewGroup).let { find(it) { v -> v.id == R.id.tv_video_title && (v as TextView).text == title }!!.parent as View }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    private fun nav(activity: MainActivity, id: Int) {
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer is opened without animation and the handler is called directly, with no tap.
        // After a second of looper time every handled item must have closed the drawer.
        drawer.openDrawer(Gravity.START, false)
        activity.onNavigationItemSelected(activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(id))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(drawer.isDrawerOpen(Gravity.START))
    }

    private fun nextStarted(activity: Activity): Intent {
        var intent: Intent? = null
        // Waits until a started intent is queued and removes it, so each call returns the next
        // one.
        idleUntil { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * The player's intent carries its list under "videos"; a missing list makes !! throw.
     */
    private fun playedTitles(intent: Intent) =
        intent.getParcelableArrayListExtra("videos", Video::class.java)!!.map { it.title }

    /**
     * Grants only READ_MEDIA_VIDEO, not the partial media permission.
     */
    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)

    /**
     * With nothing stored, onCreate replaces MODE_NIGHT_NO by MODE_NIGHT_FOLLOW_SYSTEM. After YES
     * is stored it applies YES. Both changes appear only after idling.
     */
    @Test
    fun startAppliesTheStoredNightModeAndRegistersTheAdHelper() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        app.onCreate()
        idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM }
        io { app.settingsDataStore.edit { it[NightModeFlow.KEY] = AppCompatDelegate.MODE_NIGHT_YES } }
        app.onCreate()
        idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }

        // The dark-mode item runs through the helper the application registered.
        val activity = main()
        nav(activity, R.id.nav_dark_mode)
        assertEquals(ThemeActivity::class.java.name, nextStarted(activity).component!!.className)
    }

    /**
     * Runs the splash twice against one provider row, first denied and then granted.
     */
    @Test
    fun splashPlaysItsAnimationLinksThePolicyAndAsksForStorageBeforeMain() {
        val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        store.rows += arrayOf<Any>(1L, "Beach day", "/sdcard/Movies/beach_day.mp4", 11L, 300L)
        LottieCompositionFactory.fromAssetSync(app, "fenvaro-dark.json")
        for (granted in listOf(false, true)) {
            val splash = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            val request = shadowOf(splash).lastRequestedPermission
            // At setup the splash asks for both the full and the partial media permission.
            assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED),
                request.requestedPermissions.toList())
            // Drops whatever setup started, so later checks see only what follows the result.
            shadowOf(splash).clearNextStartedActivities()
            if (granted) {
                grant()
            } else {
                // Robolectric plays the endless animation to its second end, past minDisplayMillis.
                visible(splash)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                val animation = find(splash.window.decorView) { it is LottieAnimationView } as LottieAnimationView
                // Progress above zero shows the animation ran once the window was visible.
                assertTrue(animation.progress > 0f)
                splash.findViewById<View>(R.id.tv_privacy_policy).performClick()
                val policy = shadowOf(splash).nextStartedActivity
                assertEquals(PrivacyActivity::class.java.name, policy.component!!.className)
                assertEquals("https://privacy.example/policy", policy.getStringExtra(PrivacyActivity.EXTRA_URL))
                // The policy link starts only PrivacyActivity, carrying the URL extra.
                assertNull(shadowOf(splash).peekNextStartedActivity())
            }
            // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED, sent for both requested
            // permissions.
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { if (granted) 0 else -1 })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
            // In the granted pass nothing is started within 2.9 s of the result.
            if (granted) assertNull(shadowOf(splash).peekNextStartedActivity())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash)).setup().get()
            assertTrue(splash.isFinishing)
            visible(main)
            if (granted) idleUntil { titles(main) == listOf("Beach day") }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Without permission the main screen lists nothing, even after a second.
            assertEquals(if (granted) listOf("Beach day") else emptyList(), titles(main))
        }
    }

    /**
     * With the sample videos, the videos page lists all three, the folders page lists the two
     * folders, and a folder opens its own videos.
     */
    @Test
    fun mainListsVideosAndFoldersAndRestoresThePage() {
        StartProgram.sampleVideos()
        val activity = main()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Videos", "Folders"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        idleUntil { titles(activity).size == 3 }
        assertEquals(listOf("Beach day", "Sunset", "Birthday"), titles(activity))

        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        idleUntil { titles(activity) == listOf("Camera", "Holiday") }
        // Each folder row shows its video count in the tv_video_path view: 1 for Camera and 2 for
        // Holiday.
        assertEquals(listOf("1 videos", "2 videos"), texts(activity.window.decorView, R.id.tv_video_path))
        item(activity, "Holiday").performClick()
        idleUntil { titles(activity) == listOf("Beach day", "Sunset") }
        // Leaving the folder by its back label ends a selection made in it.
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // A long click selects Sunset and stops swiping between pages while the selection lasts.
        item(activity, "Sunset").performLongClick()
        assertFalse(pager.isUserInputEnabled)
        activity.findViewById<View>(R.id.tv_folder_back).performClick()
        idleUntil { titles(activity) == listOf("Camera", "Holiday") }
        assertTrue(pager.isUserInputEnabled)
        // Ending the selection also unlocks the drawer and makes the tabs clickable again.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.findViewById<DrawerLayout>(R.id.drawer_layout).getDrawerLockMode(Gravity.START))
        assertTrue((activity.findViewById<TabLayout>(R.id.tab_layout).getChildAt(0) as LinearLayout).getChildAt(0).isClickable)

        // The current page reaches MainPreferences in the background. Once it reads 1, a new main
        // screen opens on page 1.
        idleUntil { io { MainPreferences.getCurrentPage(app).first() } == 1 }
        val again = main()
        idleUntil { again.findViewById<ViewPager2>(R.id.view_pager).currentItem == 1 }
    }

    @Test
    fun refreshRescansAndPermissionIsAskedThenScans() {
        val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        store.rows += arrayOf<Any>(1L, "Beach day", "/sdcard/Movies/beach_day.mp4", 11L, 300L)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // With no result yet after the two-permission request, nothing is scanned into the table.
        activity.checkPermission(false)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(2, asked.requestedPermissions.size)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(io { dao.getSharedVideos() }.isEmpty())
        // Only the chosen videos (what MediaStore returns) are allowed: they are listed under the bar.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1, 0))
        idleUntil { titles(activity) == listOf("Beach day") }
        val partial = activity.findViewById<View>(R.id.partial_access_layout)
        // After a pause and resume the bar is shown while only the partial grant is held. It is
        // hidden once READ_MEDIA_VIDEO is granted.
        controller.pause().resume()
        assertEquals(View.VISIBLE, partial.visibility)

        store.rows += arrayOf<Any>(2L, "Sunset", "/sdcard/Movies/sunset.mp4", 11L, 200L)
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // The refresh flag is set by hand, as a swipe would set it. onRefresh rescans and clears
        // it, and the second provider row appears.
        refresh.isRefreshing = true
        activity.onRefresh()
        idleUntil { !refresh.isRefreshing && titles(activity).size == 2 }
        grant()
        controller.pause().resume()
        assertEquals(View.GONE, partial.visibility)
    }

    /**
     * A tap plays only the tapped video. A long click starts a selection that locks the pager, the
     * drawer and the tabs until a click on the same row ends it.
     */
    @Test
    fun tapPlaysAndSelectionLocksNavigation() {
        StartProgram.sampleVideos()
        val activity = main()
        idleUntil { titles(activity).size == 3 }
        item(activity, "Sunset").performClick()
        assertEquals(listOf("Sunset"), playedTitles(nextStarted(activity)))

        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout).getChildAt(0) as LinearLayout
        item(activity, "Birthday").performLongClick()
        assertFalse(pager.isUserInputEnabled)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.START))
        // Child 1 of the tab strip is the Folders tab.
        assertFalse(tabs.getChildAt(1).isClickable)
        item(activity, "Birthday").performClick()
        assertTrue(pager.isUserInputEnabled)
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.START))
        assertTrue(tabs.getChildAt(1).isClickable)
    }

    @Test
    fun networkStreamPlaysValidAddressesOnly() {
        val activity = main()
        nav(activity, R.id.nav_network_flow)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val field = dialog.findViewById<EditText>(R.id.et_network_stream)!!
        // A bare file name is rejected in place: the dialog stays open and shows its error.
        field.setText("clip.mp4")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_error)!!.visibility)

        field.setText("http://host.example/films/clip.mp4")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val played = nextStarted(activity)
        // A valid URL plays a one-video list titled with its last path segment and flagged as a
        // network stream, and the dialog closes.
        assertEquals(listOf("clip.mp4"), playedTitles(played))
        assertTrue(played.getBooleanExtra("network_stream", false))
        assertFalse(dialog.isShowing)

        // Reopened, the dialog closes through its negative button without playing anything.
        nav(activity, R.id.nav_network_flow)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Without permission the item first requests READ_MEDIA_VIDEO. With permission but no record
     * it shows the video_player_watch_video toast. Once a stored video has a record, that video is
     * played.
     */
    @Test
    fun resumeLastPlayedNeedsPermissionAndARecord() {
        val activity = main()
        nav(activity, R.id.nav_resume_last_time_played)
        assertEquals(Manifest.permission.READ_MEDIA_VIDEO, shadowOf(activity).lastRequestedPermission?.requestedPermissions?.first())

        grant()
        nav(activity, R.id.nav_resume_last_time_played)
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.video_player_watch_video) }

        val sunset = Video().apply { id = 2; title = "Sunset"; path = "/sdcard/Movies/sunset.mp4" }
        io { dao.insert(listOf(sunset)); AppDatabase.getInstance(app).videoRecordDao().insert(VideoRecord(videoId = 2, date = 5)) }
        nav(activity, R.id.nav_resume_last_time_played)
        assertEquals(listOf("Sunset"), playedTitles(nextStarted(activity)))
    }

    private fun enterPin(activity: EncryptActivity, pin: String) {
        // The PIN views may not exist yet, so this waits for the OK button before typing and runs
        // the work the click posts.
        idleUntil { activity.findViewById<View>(R.id.btn_pin_ok) != null }
        activity.findViewById<EditText>(R.id.et_pin).setText(pin)
        activity.findViewById<Button>(R.id.btn_pin_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * With no PIN stored, the vault item first shows the "initialization" dialog. Confirming opens
     * the PIN screen, and the first PIN entered there becomes the stored PIN.
     */
    @Test
    fun vaultSetsThePinFirstThenChecksIt() {
        grant()
        io { dao.insert(listOf(Video().apply { id = 9; title = "Secret"; path = "/data/secret.mp4"; isPrivateVideo = true })) }
        val activity = main()
        nav(activity, R.id.nav_encrypted_video)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("initialization") != null }
        val prompt = (activity.supportFragmentManager.findFragmentByTag("initialization") as DialogFragment).dialog as AlertDialog
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val first = Robolectric.buildActivity(EncryptActivity::class.java, nextStarted(activity)).setup().get()
        enterPin(first, "1234")
        idleUntil { io { EncryptPreferences.getPinSuccess(app).first() } == "1234" }

        nav(activity, R.id.nav_encrypted_video)
        val vault = Robolectric.buildActivity(EncryptActivity::class.java, nextStarted(activity)).setup().get()
        // A wrong PIN shows the wrong-PIN message and keeps the private list hidden. The right PIN
        // lists the private video by its title.
        enterPin(vault, "0000")
        assertEquals(app.getString(R.string.video_pin_wrong), vault.findViewById<TextView>(R.id.tv_pin_message).text)
        assertEquals(View.GONE, vault.findViewById<View>(R.id.private_list).visibility)
        enterPin(vault, "1234")
        val list = vault.findViewById<ListView>(R.id.private_list)
        idleUntil { list.adapter?.count == 1 }
        assertEquals("Secret", list.adapter.getItem(0))
        // A click on the private video starts the player. After the player's background work,
        // equalizer.video.player.MainActivity's playLastVideo still shows the watch_video toast.
        list.performItemClick(list, 0, 0)
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, nextStarted(vault)).setup().get()
        runBlocking { player.lifecycleScope.coroutineContext.job.children.toList().joinAll() }
        Robolectric.buildActivity(equalizer.video.player.MainActivity::class.java).setup().get().playLastVideo()
        assertEquals(app.getString(R.string.watch_video), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun themeScreenStoresAndShowsTheMode() {
        fun stored() = io { NightModeFlow(app.settingsDataStore.data).first() }
        // One change a screen, each not made visible: a night mode change recreates the screen,
        // which Robolectric does only once to a window that isn't attached.
        fun onThemeScreen(expected: Int, action: (ThemeActivity) -> Unit) {
            val controller = Robolectric.buildActivity(ThemeActivity::class.java).create().start().resume()
            action(controller.get())
            idleUntil { stored() == expected }
            controller.pause().stop().destroy()
        }
        // Each control stores its own mode: the switch stores follow-system, the normal row NO and
        // the dark row YES. The last one, YES, is also applied.
        onThemeScreen(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) { it.findViewById<SwitchCompat>(R.id.theme_switch).isChecked = true }
        onThemeScreen(AppCompatDelegate.MODE_NIGHT_NO) { it.findViewById<View>(R.id.layout_normal).performClick() }
        onThemeScreen(AppCompatDelegate.MODE_NIGHT_YES) { it.findViewById<View>(R.id.layout_dark).performClick() }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // A new theme screen shows the stored YES: the switch is off, the dark tick is shown and
        // the normal tick is hidden.
        val theme = Robolectric.buildActivity(ThemeActivity::class.java).create().start().resume().get()
        assertFalse(theme.findViewById<SwitchCompat>(R.id.theme_switch).isChecked)
        assertEquals(View.VISIBLE, theme.findViewById<View>(R.id.iv_dark).visibility)
        assertEquals(View.GONE, theme.findViewById<View>(R.id.iv_normal).visibility)
    }

    @Test
    fun drawerItemsOpenTheirScreensAndBackExits() {
        val activity = main()
        // The ads item becomes visible only after background work, so the test waits for it.
        idleUntil { activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_ads).isVisible }
        nav(activity, R.id.nav_ads)
        assertEquals(GiftWithGameActivity::class.java.name, nextStarted(activity).component!!.className)
        nav(activity, R.id.nav_feed_back)
        // getIntExtra defaults to 0 here, so -1 shows the feedback screen was sent the index.
        assertEquals(-1, nextStarted(activity).getIntExtra(FeedbackActivity.EXTRA_INDEX, 0))
        nav(activity, R.id.nav_rate_me)
        // Rate me opens the market details URI for the app's package.
        assertEquals("market://details?id=equalizer.video.player", nextStarted(activity).dataString)
        nav(activity, R.id.nav_check_for_updates)
        assertEquals("No update available", ShadowToast.getTextOfLatestToast())
        nav(activity, R.id.nav_remove_ads)
        // Remove ads hides its own menu item.
        assertFalse(activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_remove_ads).isVisible)

        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(Gravity.START, false)
        // With the drawer open, back only closes it. The next back asks for confirmation, and its
        // positive button finishes the screen.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /**
     * Two denials in a row first store can_ask_permission as false, then show the "sure_alert"
     * dialog leading to app settings. After a grant, a resume with little free space warns once
     * and scans nothing. With enough space, a check scans the video.
     */
    @Test
    fun permissionFlowNeedsSpaceThenLeadsToSettingsAfterDenials() {
        val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        store.rows += arrayOf<Any>(1L, "Beach day", "/sdcard/Movies/beach_day.mp4", 11L, 300L)
        val data = Environment.getDataDirectory()
        val controller = Robolectric.buildActivity(ThemeActivity::class.java).create().start().resume()
        val screen = controller.get()
        screen.checkStoragePermission(false)
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(1111, request.requestCode)
        val denied = intArrayOf(PackageManager.PERMISSION_DENIED)
        screen.onRequestPermissionsResult(1111, request.requestedPermissions, denied)
        val canAsk = booleanPreferencesKey("can_ask_permission")
        // The first denial only records that the app may not ask again; no dialog appears yet.
        idleUntil { io { app.settingsDataStore.data.first()[canAsk] } == false }
        assertNull(screen.supportFragmentManager.findFragmentByTag("sure_alert"))

        screen.onRequestPermissionsResult(1111, request.requestedPermissions, denied)
        idleUntil { screen.supportFragmentManager.findFragmentByTag("sure_alert") != null }
        val sure = (screen.supportFragmentManager.findFragmentByTag("sure_alert") as DialogFragment).dialog as AlertDialog
        // Cleared so that the settings intent is the next one taken.
        shadowOf(screen).clearNextStartedActivities()
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted(screen).action)

        grant()
        // registerStats takes the path, then the block count, free blocks and available blocks.
        // Here 100 blocks is too little for the screen's space check and 10000 is enough.
        ShadowStatFs.registerStats(data, 100, 100, 100)
        controller.pause().resume()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Internal storage has not enough space" }
        ShadowToast.reset()
        // A second resume shows no toast, so the warning is not repeated, and nothing has been
        // scanned.
        controller.pause().resume()
        assertNull(ShadowToast.getLatestToast())
        assertTrue(io { dao.getSharedVideos() }.isEmpty())
        ShadowStatFs.registerStats(data, 10000, 10000, 10000)
        // With space, the same check now scans the provider's single video into the table.
        screen.checkStoragePermission(false)
        idleUntil { io { dao.getSharedVideos() }.size == 1 }
    }
}

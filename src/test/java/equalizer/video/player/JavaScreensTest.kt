/*
 * Drives the launch and main screens under Robolectric, with a content provider under the "media"
 * authority holding three fixed video rows. It checks the permission flow, the scanned lists and
 * their sorts, the drawer actions, back handling and the selection lock. Helpers build the main
 * activity, grant storage access, and poll with waitFor until a result appears that a single
 * looper idle does not yet produce. Text checks walk only views that are shown. Each read of a
 * started activity through started() consumes it from the shadow's queue, so tests read them in
 * the order the screen starts them.
 */
package equalizer.video.player

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.videostore.repository.FakeMediaStore
import com.fenvaro.video.ui.activity.PrivateVideosActivity
import com.fenvaro.video.ui.activity.VideoPlayActivity
import com.google.android.material.textfield.TextInputLayout
import net.fenvaro.android.xmlparser.GiftActivity
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import player.Playback
import unnamed.MainPagerAdapter
import unnamed.VideoPlayerManager
import java.io.File
import java.time.Duration
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
class JavaScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * The fourth column puts Beach and Sunset under 11, which the last-play test uses as their
     * folder. The fifth column, 300 being highest, makes Holiday the folder of the newest video.
     */
    private val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media").apply {
        rows += arrayOf<Any>(1L, "Beach", file("Holiday/beach.mp4").path, 11L, 300L)
        rows += arrayOf<Any>(2L, "Sunset", file("Holiday/sunset.mp4").path, 11L, 200L)
        rows += arrayOf<Any>(3L, "Birthday", file("Camera/birthday.mp4").path, 12L, 100L)
    }

    /**
     * Only builds a path under the app's files directory; nothing exists on disk until a test
     * creates it, as the last-play test does.
     */
    private fun file(name: String) = File(app.filesDir, name)

    /**
     * Granting through the shadow application makes later permission checks pass with no dialog.
     */
    private fun grant() = shadowOf(app).grantPermissions(*storage)

    /**
     * Runs every task already due on the main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls against ten seconds of wall time. Each pass sleeps 10 ms and then drains the main
     * looper. A miss fails with "timed out: " plus the given label.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
            idle()
        }
    }

    private fun main(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Reflectively calls dispatchAppVisibility(true) on the window's root, the decor view's
        // parent, telling it the app is visible as a window manager would after showing it.
        ReflectionHelpers.callInstanceMethod<Any>(
            main.window.decorView.parent, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true)
        )
        return main
    }

    /** The main screen once its scan has stopped the spinner. */
    private fun scanned(): MainActivity {
        // Granted before the activity is built, so its start-up check already finds the
        // permission.
        grant()
        // Waits for both the spinner to stop and "Beach" to be on a page.
        return main().also { m -> waitFor("scan") { !m.refreshLayout.isRefreshing && texts(m.viewPager).contains("Beach") } }
    }

    /**
     * Depth-first, so texts come in layout order. A view that is not shown contributes nothing,
     * even when it is a TextView or its children are visible.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The titles of a page's list, each item's first text. */
    private fun titles(main: MainActivity, page: Int) =
        texts((main.viewPager.adapter as MainPagerAdapter).getItem(page).requireView()).chunked(2).map { it[0] }

    /**
     * The content root's first child is taken to be a ListView; its adapter's first item is
     * returned.
     */
    private fun giftNames(intent: Intent) = Robolectric.buildActivity(GiftWithGameActivity::class.java, intent).setup().get()
        .findViewById<ViewGroup>(android.R.id.content).getChildAt(0).let { (it as ListView).adapter.getItem(0) }

    private fun drawer(main: MainActivity, id: Int) {
        // Fires the menu item as if it were tapped in the drawer; the idle then runs whatever the
        // handler posted.
        main.navigationView.menu.performIdentifierAction(id, 0)
        idle()
    }

    /**
     * Removes the intent from the shadow's queue, unlike peekNextStartedActivity, which leaves it.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun splashAsksForStorageWaitsAndOpensMain() {
        val splash = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(storage.toList(), request.requestedPermissions.toList())
        started(splash) // the permission dialog
        // One permission is denied and the other granted (0), yet the splash still goes on to the
        // main screen.
        splash.onRequestPermissionsResult(request.requestCode, storage, intArrayOf(PackageManager.PERMISSION_DENIED, 0))
        // Nothing starts at 4999 ms, and the main screen starts at 5000 ms, so the delay is
        // exactly five seconds from the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(MainActivity::class.java.name, started(splash).component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainShowsTabsWithScannedVideos() {
        val main = scanned()
        // Exactly two tabs, in this order.
        assertEquals(listOf("Videos", "Folders"), (0 until main.tabLayout.tabCount).map { main.tabLayout.getTabAt(it)!!.text })
        val shown = texts(main.viewPager)
        assertTrue(shown.toString(), shown.containsAll(listOf("Beach", "Sunset", "Birthday", "Holiday", "Camera")))
    }

    @Test
    fun listsFollowTheSortsTheScreenHandsOver() {
        // Stored before the screen is built, so the title sort is already in place at start-up.
        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("video_sort", "title asc").apply()
        val main = scanned()
        // titles keeps each item's first text, so "title asc" must yield Beach, Birthday, Sunset.
        waitFor("sorted") { titles(main, 0) == listOf("Beach", "Birthday", "Sunset") }
        // The default folder sort, date_modified desc: the folder of the newest video first.
        waitFor("folders") { titles(main, 1) == listOf("Holiday", "Camera") }
    }

    @Test
    fun deniedStorageOffersSettingsAndRefreshesOnReturn() {
        val main = main()
        val request = shadowOf(main).lastRequestedPermission
        // Without a prior grant, the main screen asks for storage with request code 1.
        assertEquals(1, request.requestCode)
        // -1 is PERMISSION_DENIED for both.
        main.onRequestPermissionsResult(1, request.requestedPermissions, intArrayOf(-1, -1))
        idle()
        assertFalse(main.refreshLayout.isRefreshing)
        val bar = main.snackbar.view
        assertEquals(app.getString(R.string.no_permission), bar.findViewById<TextView>(MaterialR.id.snackbar_text).text.toString())
        // Tapping the snackbar action opens this app's details settings for a result, with request
        // code 2.
        bar.findViewById<View>(MaterialR.id.snackbar_action).performClick()
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(2, settings.requestCode)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals("package:" + app.packageName, settings.intent.dataString)

        grant()
        // Returning from settings, even with RESULT_CANCELED, rechecks the permission and starts a
        // refresh before any idle, so the spinner is already on.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertTrue(main.refreshLayout.isRefreshing)
        waitFor("scan") { !main.refreshLayout.isRefreshing && texts(main.viewPager).contains("Birthday") }
    }

    @Test
    fun lastPlayPlaysTheStoredVideoInItsFolderAndSort() {
        val main = scanned()
        drawer(main, R.id.last_play)
        // With no stored last_play, a toast asks the user to watch a video first.
        assertEquals(app.getString(R.string.watch_video), ShadowToast.getTextOfLatestToast())

        val prefs = app.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // Id 3 is Birthday, whose file was never created, so the lookup ends in video_not_exist.
        prefs.edit().putLong("last_play", 3).apply()
        drawer(main, R.id.last_play)
        waitFor("toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.video_not_exist) }

        // Only the two Holiday files exist, so id 2 (Sunset) can play.
        listOf("Holiday/beach.mp4", "Holiday/sunset.mp4").forEach { file(it).apply { parentFile!!.mkdirs() }.createNewFile() }
        prefs.edit().putLong("last_play", 2).putString("video_sort", "title asc").apply()
        // Folder 11 limits the playlist to the Holiday videos. Folder 0 lists all three, so 0 acts
        // as no folder filter. Both runs follow the title sort.
        for ((folder, titles) in listOf(11L to listOf("Beach", "Sunset"), 0L to listOf("Beach", "Birthday", "Sunset"))) {
            prefs.edit().putLong("last_play_folder", folder).apply()
            drawer(main, R.id.last_play)
            // The player starts only after the lookup completes, hence polling rather than one
            // idle.
            waitFor("player") { shadowOf(main).peekNextStartedActivity() != null }
            val params = VideoPlayerManager.getInstance(app).params
            assertEquals(titles, params.videoList.map { it.title })
            // Building the player from the consumed intent makes Sunset, the stored id 2, the
            // current playback.
            val player = Robolectric.buildActivity(VideoPlayActivity::class.java, started(main)).setup().get()
            assertEquals("Sunset", Playback.current?.title)
            assertFalse(player.isFinishing)
        }
    }

    @Test
    fun networkStreamPlaysAValidUrlAndKeepsTheDialogForAnInvalidOne() {
        val main = scanned()
        drawer(main, R.id.nav_network)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val field = dialog.findViewById<EditText>(R.id.et_network_stream)!!
        // Without a scheme the URL is rejected, and the dialog stays open with the error shown
        // both as a toast and on the input layout.
        field.setText("example.com/clip.mp4")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.url_error), ShadowToast.getTextOfLatestToast())
        assertEquals(app.getString(R.string.url_error), dialog.findViewById<TextInputLayout>(R.id.text_input_layout)!!.error)

        field.setText("https://example.com/media/clip.mp4")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertFalse(dialog.isShowing)
        val params = VideoPlayerManager.getInstance(app).params
        // A valid URL closes the dialog and becomes a one-item list, named by the last path
        // segment and keeping the full URL as its path.
        assertEquals(listOf("clip.mp4"), params.videoList.map { it.name })
        assertEquals("https://example.com/media/clip.mp4", params.videoList[0].path)
        assertEquals(VideoPlayActivity::class.java.name, started(main).component?.className)
    }

    @Test
    fun drawerOpensItsScreensAndRemoveAdStaysUnpaid() {
        val main = scanned()
        drawer(main, R.id.nav_private_video)
        assertEquals(PrivateVideosActivity::class.java.name, started(main).component?.className)
        drawer(main, R.id.nav_ads)
        // The intent names GiftActivity, and giftNames builds GiftWithGameActivity from it to read
        // the first listed item.
        val gifts = started(main)
        assertEquals(GiftActivity::class.java.name, gifts.component?.className)
        assertEquals("Video Maker", giftNames(gifts))
        // The toolbar gift item: its badge (the second child) shows, and a tap opens the same list.
        waitFor("badge") { main.giftBadgeView?.getChildAt(1)?.visibility == View.VISIBLE }
        main.giftBadgeView.performClick()
        assertEquals("Video Maker", giftNames(started(main)))
        drawer(main, R.id.nav_rate)
        assertEquals("market://details?id=" + app.packageName, started(main).dataString)
        // Remove-ad starts nothing, the item stays visible and the ad container stays shown, so no
        // purchase completes.
        drawer(main, R.id.nav_remove_ad)
        assertNull(shadowOf(main).peekNextStartedActivity())
        assertTrue(main.navigationView.menu.findItem(R.id.nav_remove_ad).isVisible)
        assertEquals(View.VISIBLE, main.adContainer.visibility)
    }

    @Test
    fun backClosesTheDrawerThenExits() {
        val main = scanned()
        // Opened without animation, so the drawer's state changes at once.
        main.drawerLayout.openDrawer(GravityCompat.START, false)
        // The first back only closes the drawer; the second, with it closed, finishes the
        // activity.
        main.onBackPressed()
        idle()
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START))
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun selectingInTheListLocksNavigation() {
        val main = scanned()
        val list = (main.viewPager.adapter as MainPagerAdapter).getItem(0).requireView() as RecyclerView
        // One down event at (10, 10) is reused to probe whether the pager takes touches.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        // The first long click enters selection and the second leaves it, so the checks run
        // locked, then unlocked.
        for (locked in listOf(true, false)) {
            list.getChildAt(0).performLongClick()
            val tabs = main.tabLayout.getChildAt(0) as ViewGroup
            // Each of the two tab views is clickable only while no selection is active.
            assertEquals(List(2) { !locked }, (0 until tabs.childCount).map { tabs.getChildAt(it).isClickable })
            assertEquals(!locked, main.viewPager.onTouchEvent(down))
            val mode = if (locked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED
            assertEquals(mode, main.drawerLayout.getDrawerLockMode(GravityCompat.START))
            // Pull-to-refresh is disabled while selecting.
            assertEquals(!locked, main.refreshLayout.isEnabled)
        }
    }
}

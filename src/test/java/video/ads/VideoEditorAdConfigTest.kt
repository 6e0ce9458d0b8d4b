/*
 * Checks the editor's ad config from a bare AppCompatActivity. With no interstitial to show, the
 * action runs at once. The editor opens only when some app answers its action, and is otherwise
 * promoted in a dialog. The player opens only for a VideoItem. An ad item is collapsed right away,
 * and when the load does not fill, the failure callback is never called.
 */
package video.ads

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.fenvaro.videoplayer.VideoPlayerActivity
import com.google.android.gms.ads.nativead.NativeAdView
import equalizer.video.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import video.model.VideoItem

@RunWith(RobolectricTestRunner::class)
class VideoEditorAdConfigTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh activity and config.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val config = VideoEditorAdConfig()

    @Test
    fun showAdOrSkipRunsTheActionWhenNoInterstitialShows() {
        var ran = false
        // The action runs inside the call itself, since ran is true with no looper idle.
        config.showAdOrSkip(activity) { ran = true }
        assertTrue(ran)
    }

    @Test
    fun editorOpensWhenInstalledElseIsPromoted() {
        config.openVideoEditor(activity, "/movies/a.mp4")
        // No app answers the edit action yet, so a dialog promotes the editor and nothing starts.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.fenvaro_video_maker), shadowOf(dialog).title)
        assertNull(shadowOf(activity).nextStartedActivity)

        val action = "com.fenvaro.videoeditor.action.MOVIE_EDIT"
        val editor = ComponentName("videoeditor.effect.videomaker", "Editor")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(editor)
            // The DEFAULT category is needed for an implicit start to resolve to the registered
            // activity.
            addIntentFilterForActivity(editor, IntentFilter(action).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
        config.openVideoEditor(activity, "/movies/a.mp4")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(action, started.action)
        assertEquals("/movies/a.mp4", started.getStringExtra("videoPath"))
        // The edit intent carries the path as "videoPath" and sets "isNeedTransCode" to true.
        assertTrue(started.getBooleanExtra("isNeedTransCode", false))
    }

    @Test
    fun openVideoPlayerOpensOnlyAVideoItem() {
        config.openVideoPlayer(activity, VideoItem())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component?.className)
        // A Bundle is not a VideoItem, so nothing starts.
        config.openVideoPlayer(activity, Bundle())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun itemStaysCollapsedOnNoFillAndOnlyANativeAdViewLoads() {
        for (native in listOf(true, false)) {
            // -1 is MATCH_PARENT, and the height of 80 px lets the collapse to 0 show.
            val item = View(activity).apply { layoutParams = ViewGroup.LayoutParams(-1, 80) }
            val container = if (native) NativeAdView(activity) else FrameLayout(activity)
            config.collapseAndLoadAd(activity, container, item) { fail() }
            assertEquals(0, item.layoutParams.height)
            // Reset so the check after idling can tell whether anything set the height again.
            item.layoutParams.height = 80
            shadowOf(Looper.getMainLooper()).idle()
            // After idling, a NativeAdView container leads to the height being set back to 0,
            // while a FrameLayout leaves the reset 80 untouched.
            assertEquals(if (native) 0 else 80, item.layoutParams.height)
        }
    }
}

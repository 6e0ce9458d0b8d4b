/*
 * Starts the app from either of two launcher activities under native graphics, so drawing the
 * window yields real pixels. sampleVideos registers the MediaStore provider with three videos in
 * two folders and grants the storage permissions; the main-screen tests use it too. Each test
 * answers the splash's permission request with grants, takes the intent the splash starts and
 * opens the main screen with it. show then polls the looper until enough texts are visible, prints
 * them and writes the PNG.
 */
package com.fenvaro.video.player

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.videostore.repository.FakeMediaStore
import com.fenvaro.video.player.ui.LaunchActivity
import com.fenvaro.video.player.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the program as a user does (the README's start command; the default test run leaves it
 * out): the launcher, its splash, then the main screen over a folder of sample videos. Prints the
 * screen's texts and saves the window as target/<name>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    companion object {
        fun sampleVideos() {
            val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
            // Two rows share folder id 11 under Holiday and one has 12 under Camera, so the
            // folders page shows two folders.
            store.rows += arrayOf<Any>(1L, "Beach day", "/sdcard/Movies/Holiday/beach_day.mp4", 11L, 300L)
            store.rows += arrayOf<Any>(2L, "Sunset", "/sdcard/Movies/Holiday/sunset.mp4", 11L, 200L)
            store.rows += arrayOf<Any>(3L, "Birthday", "/sdcard/DCIM/Camera/birthday.mp4", 12L, 100L)
            // Both the media permission and the older storage ones are granted, so either
            // launcher's check passes.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        /** Runs the main looper until the screen shows at least [texts] texts, then prints and saves it. */
        fun show(activity: Activity, name: String, texts: Int) {
            // The limit is ten seconds of wall-clock time. Each pass sleeps 20 ms so background
            // threads progress, then runs 20 ms of looper time. If the count is never reached,
            // whatever is shown at the deadline is printed and saved.
            val deadline = System.currentTimeMillis() + 10000
            var shown = visibleTexts(activity.window.decorView)
            while (shown.size < texts && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                shown = visibleTexts(activity.window.decorView)
            }
            println("== ${activity.javaClass.name}")
            shown.forEach { println(it) }
            val root = activity.window.decorView
            // The decor view must already be laid out, since createBitmap rejects a zero width or
            // height.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and the target directory must already
            // exist or opening the stream fails.
            File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved target/$name.png")
        }

        /**
         * Walks depth first in child order, and a hidden view hides its whole subtree. Buttons and
         * edit fields count as TextViews when their text is not blank.
         */
        private fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val request = shadowOf(splash).lastRequestedPermission
        println("splash asked for ${request.requestedPermissions.joinToString()}")
        // The rows and grants are set only after the splash has asked, before its result arrives.
        sampleVideos()
        // An IntArray of zeros answers every requested permission with PERMISSION_GRANTED.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        shadowOf(splash).nextStartedActivity // the permission dialog
        var next: Intent? = null
        while (next == null) { // the splash's check reads its record in the background
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(splash).nextStartedActivity
        }
        println("splash opened ${next.component?.className}")
        // visible() lays the window out, which drawing it in show needs.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        show(main, "kotlin-main", 6)
    }

    /** The other version's program, from equalizer.video.player.LaunchActivity. */
    @Test
    fun startJava() {
        val splash = Robolectric.buildActivity(equalizer.video.player.LaunchActivity::class.java).setup().get()
        val request = shadowOf(splash).lastRequestedPermission
        println("splash asked for ${request.requestedPermissions.joinToString()}")
        sampleVideos()
        // Two zeros grant the two permissions this splash requests. Five seconds of looper time
        // then let it start the next screen.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(splash).nextStartedActivity
        println("splash opened ${next.component?.className}")
        val main = Robolectric.buildActivity(equalizer.video.player.MainActivity::class.java, next).setup().visible().get()
        show(main, "java-main", 9)
    }
}

/*
 * Tests the repository functions against the app database and a content provider registered for
 * the "media" authority, which is the authority of MediaStore URIs. Each test gets a fresh
 * instance with its own provider and data source, and Robolectric gives it a fresh application.
 * Results pushed into a LiveDataScope are collected by Emitted in call order, so one scope reused
 * across calls is read by index. The player test starts VideoPlayerActivity only through the
 * intent its start method sends, and waits for its background jobs before counting records.
 */
package app.videostore.repository

import android.app.Application
import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.res.Configuration
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.lifecycleScope
import app.videostore.exception.PlayListExistsException
import app.videostore.model.Video
import app.videostore.model.VideoRecord
import com.fenvaro.videoplayer.VideoPlayerActivity
import db.AppDatabase
import equalizer.video.player.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import player.PlayerParams
import viewmodel.VideoStoreViewModel
import viewmodel.VideoStoreViewModelFactory
import java.io.File
import kotlin.jvm.internal.Ref

/** MediaStore as a test provider: the listed videos, and a delete request answered with a PendingIntent. */
class FakeMediaStore : ContentProvider() {
    /**
     * Each array becomes one cursor row as it stands. MatrixCursor.addRow throws unless the array
     * has exactly as many values as the projection has columns. The tests fill them as id, title,
     * path, folder id and a fifth value.
     */
    val rows = mutableListOf<Array<Any>>()
    /**
     * Built once, on first use, so every call result and the tests' assertSame see the same
     * PendingIntent.
     */
    val deleteIntent: PendingIntent by lazy {
        PendingIntent.getActivity(context, 0, Intent("delete"), PendingIntent.FLAG_IMMUTABLE)
    }

    override fun onCreate() = true
    /**
     * Selection, arguments and sort are ignored, so every query returns all rows under the
     * requested columns.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply { rows.forEach { addRow(it) } }
    /**
     * Any method name gets the same answer: the shared PendingIntent under "result".
     */
    override fun call(method: String, arg: String?, extras: Bundle?) =
        Bundle().apply { putParcelable("result", deleteIntent) }
    /**
     * Writes change nothing here: insert returns null, and delete and update report zero rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/**
 * latestValue is the last emitted value, or null before any emit. emitSource throws, so the code
 * under test may only call emit.
 */
class Emitted<T> : LiveDataScope<T> {
    val values = mutableListOf<T>()
    override suspend fun emit(value: T) { values += value }
    override suspend fun emitSource(source: LiveData<T>): DisposableHandle = throw UnsupportedOperationException()
    override val latestValue: T? get() = values.lastOrNull()
}

@RunWith(RobolectricTestRunner::class)
class VideoStoreTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val dataSource = VideoDataSourceFactory(app)
    private val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")

    /**
     * For video(7, "private") the path is filesDir/private.mp4, the thumbnail is
     * filesDir/private.jpg and the URI ends in /7. No files are created here.
     */
    private fun video(id: Long, title: String, private: Boolean = false) = Video().apply {
        this.id = id
        this.title = title
        path = File(app.filesDir, "$title.mp4").path
        thumbnailPath = File(app.filesDir, "$title.jpg").path
        isPrivateVideo = private
        setUri("content://media/external/video/media/$id")
    }

    /**
     * Blocks the test thread until the block has run on the IO dispatcher, returns its result and
     * passes on anything it throws.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * The table name is pasted into the SQL, so only the fixed names used here belong in it. The
     * single COUNT(*) row is read from column 0.
     */
    private fun count(table: String) = io { dataSource.database.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) } }

    @Test
    fun dataSourceFactoryUsesTheAppDatabase() {
        assertSame(AppDatabase.getInstance(), dataSource.database)
    }

    @Test
    fun addPlayListsStoresOnceAndEmitsErrors() {
        // One scope serves all three calls, so values[0], [1] and [2] are the results of the
        // first, second and third call.
        val scope = Emitted<Exception?>()
        io { addPlayLists("Road trip", dataSource, scope) }
        // The same name a second time emits PlayListExistsException instead of throwing, and the
        // table keeps one row.
        io { addPlayLists("Road trip", dataSource, scope) }
        assertNull(scope.values[0])
        assertTrue(scope.values[1] is PlayListExistsException)
        assertEquals(1, count("play_list"))

        // With the table gone the next insert fails, and the SQLiteException arrives as an emitted
        // value, since io returns normally.
        io { dataSource.database.openHelper.writableDatabase.execSQL("DROP TABLE play_list") }
        io { addPlayLists("Other", dataSource, scope) }
        assertTrue(scope.values[2] is android.database.sqlite.SQLiteException)
    }

    @Test
    fun deleteRemovesPrivateFilesAndRowsButAsksForSharedVideos() {
        // A private video with both files on disk and a play record. Deleting it emits only null,
        // removes both files and leaves no video or record rows.
        val movie = video(7, "private", private = true)
        File(movie.path).writeText("v")
        File(movie.thumbnailPath).writeText("t")
        io {
            dataSource.database.videoDao().insert(listOf(movie))
            dataSource.database.videoRecordDao().insert(VideoRecord(videoId = 7, date = 1))
        }
        val scope = Emitted<Any?>()
        io { deleteVideoAndThumbnail(scope, listOf(movie), dataSource) }
        assertEquals(listOf(null), scope.values)
        assertFalse(File(movie.path).exists() || File(movie.thumbnailPath).exists())
        assertEquals(0, count("video_record"))
        assertEquals(0, count("video"))

        // A shared video, never stored, makes the delete emit the provider's PendingIntent.
        io { deleteVideoAndThumbnail(scope, listOf(video(1, "shared")), dataSource) }
        assertSame(store.deleteIntent, scope.values[1])

        // A mix removes the private video and still asks for the shared one.
        io { dataSource.database.videoDao().insert(listOf(video(8, "vault", private = true))) }
        // Video 2 is not in the table, so a count of 0 shows that video 8 was removed in the same
        // call that emitted the intent.
        io { deleteVideoAndThumbnail(scope, listOf(video(8, "vault", private = true), video(2, "shared")), dataSource) }
        assertSame(store.deleteIntent, scope.values[2])
        assertEquals(0, count("video"))
    }

    @Test
    fun restoreFlowsReadTheCurrentKeyName() {
        val prefs = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + Job())) {
            File(app.filesDir, "test.preferences_pb")
        }
        io { prefs.edit { it[booleanPreferencesKey("autoplay")] = true; it[stringSetPreferencesKey("ids")] = setOf("1") } }
        // The flows read key.element each time they are collected, so changing it between first()
        // calls switches the key. "missing" yields false for the boolean flow and an empty set for
        // the string-set flow.
        val key = Ref.ObjectRef<String>().apply { element = "autoplay" }
        val flags = RestoreBooleanFlow(prefs.data, key)
        assertTrue(io { flags.first() })
        key.element = "missing"
        assertFalse(io { flags.first() })

        val setKey = Ref.ObjectRef<String>().apply { element = "ids" }
        val ids = RestoreStringSetFlow(prefs.data, setKey)
        assertEquals(setOf("1"), io { ids.first() })
        // Writes the set under setKey's current name, replacing {"1"} with {"2", "3"}.
        io { prefs.edit { restoreVideoWithoutConfig(it, setKey, hashSetOf("2", "3")) } }
        assertEquals(setOf("2", "3"), io { ids.first() })
        setKey.element = "missing"
        assertEquals(emptySet<String>(), io { ids.first() })
    }

    @Test
    fun scanMirrorsMediaStoreAndKeepsPrivateRows() {
        store.rows += arrayOf<Any>(1L, "Beach", "/sdcard/Movies/beach.mp4", 10L, 100L)
        store.rows += arrayOf<Any>(2L, "Party", "/sdcard/DCIM/party.mp4", 20L, 200L)
        io { dataSource.database.videoDao().insert(listOf(video(99, "vault", private = true))) }

        // scan returns 2 here, the number of provider rows; the private row 99 is not counted.
        assertEquals(2, io { MediaScanner.scan(dataSource) })
        val rows = io { dataSource.database.videoDao().getSharedVideos() }.sortedBy { it.id }
        assertEquals(listOf(1L, 2L), rows.map { it.id })
        assertEquals(listOf("/sdcard/Movies/beach.mp4", "/sdcard/DCIM/party.mp4"), rows.map { it.path })
        assertEquals(listOf(10L, 20L), rows.map { it.folderId })
        assertEquals("content://media/external/video/media/2", rows[1].uriString)

        // Once Party leaves the provider, a rescan drops shared video 2 but keeps private video
        // 99. The table then holds 2 rows: 1 and 99.
        store.rows.removeAt(1)
        io { MediaScanner.scan(dataSource) }
        assertEquals(listOf(1L), io { dataSource.database.videoDao().getSharedVideos() }.map { it.id })
        assertEquals(2, count("video"))
    }

    /**
     * start sends its intent through the application and the shadow's queue hands it back. setup
     * runs the activity through create, start and resume with that intent, so the player gets the
     * params only as they came through it.
     */
    private fun play(params: PlayerParams): ActivityController<VideoPlayerActivity> {
        VideoPlayerActivity.start(app, params)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
    }

    /** Waits for what the player writes in the background. */
    private fun recorded(player: VideoPlayerActivity) = runBlocking { player.lifecycleScope.coroutineContext.job.children.toList().joinAll() }

    private fun title(player: VideoPlayerActivity) = player.findViewById<TextView>(R.id.tv_title).text.toString()

    /**
     * A stored list played from position 1 shows and records the second video. Neither the network
     * stream nor the unstored video leaves a record.
     */
    @Test
    fun playerShowsItsPositionAndRecordsStoredVideos() {
        val viewModel = VideoStoreViewModelFactory(app).create(VideoStoreViewModel::class.java)
        val videos = listOf(video(1, "First"), video(2, "Second"))
        io { dataSource.database.videoDao().insert(videos) }
        assertNull(io { viewModel.getLastPlayedVideo(false) })

        val stream = play(PlayerParams.Builder().setVideoList(listOf(video(3, "clip.mp4"))).setNetworkStream(true).build()).get()
        assertEquals("clip.mp4", title(stream))
        val outside = play(PlayerParams.Builder().setVideoList(listOf(Video().apply { path = "/sdcard/other.mp4"; title = "other" })).build()).get()
        recorded(outside)
        assertEquals("other", title(outside))
        assertEquals(0, count("video_record"))

        val controller = play(PlayerParams.Builder().setVideoList(videos).setPosition(1).build())
        val player = controller.get()
        recorded(player)
        assertEquals(videos[1], io { viewModel.getLastPlayedVideo(false) })
        // A landscape change keeps the same activity object. It still shows "Second", and
        // video_record still holds one row.
        controller.configurationChange(Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertSame(player, controller.get())
        assertEquals("Second", title(player))
        recorded(player)
        assertEquals(1, count("video_record"))
    }
}

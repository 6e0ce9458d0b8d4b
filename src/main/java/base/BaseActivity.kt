package base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.videostore.model.Video
import app.videostore.repository.MediaScanner
import app.videostore.repository.VideoDataSourceFactory
import callback.VideoCallback
import com.fenvaro.videoplayer.VideoPlayerActivity
import db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity
import permissionutil.StoragePermissions

/**
 * The Kotlin screens' base: the storage permission, the media scan behind pull-to-refresh, the
 * gift screen, and playing a video the lists open.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * With the storage permission the videos are scanned; without it, it is asked for (or, with
     * showSettings, the app's settings are opened) and a grant calls onPermissionGranted.
     */
    fun checkPermission(showSettings: Boolean) {
        if (StoragePermissions.hasStoragePermission(this)) {
            scanMedia()
        } else if (showSettings) {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        } else {
            ActivityCompat.requestPermissions(this, StoragePermissions.storagePermissions(), REQUEST_STORAGE)
        }
    }

    open fun onPermissionGranted() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_STORAGE && StoragePermissions.hasStoragePermission(this)) {
            onPermissionGranted()
        }
    }

    fun onAdClick() {
        startActivity(Intent(this, GiftWithGameActivity::class.java))
    }

    open fun onSelectionModeChanged(enabled: Boolean): Boolean {
        return true
    }

    /** Plays the stored video at this path or uri, or the address itself as a stream. */
    open fun onOpenVideo(url: String?) {
        url ?: return
        lifecycleScope.launch {
            val stored = withContext(Dispatchers.IO) { AppDatabase.getInstance(this@BaseActivity).videoDao().findByLocation(url) }
            val video = stored ?: Video().apply {
                path = url
                title = url.substringAfterLast('/')
                setUri(url)
            }
            VideoPlayerActivity.start(this@BaseActivity, video)
        }
    }

    /** Rescans the videos, then stops the pull-to-refresh spinner. */
    open fun onRefresh() {
        if (StoragePermissions.hasStoragePermission(this)) {
            scanMedia()
        } else {
            (this as? VideoCallback)?.setRefreshing(false)
            checkPermission(false)
        }
    }

    private fun scanMedia() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { MediaScanner.scan(VideoDataSourceFactory(application)) }
            (this@BaseActivity as? VideoCallback)?.setRefreshing(false)
        }
    }

    private companion object {
        const val REQUEST_STORAGE = 2222
    }
}

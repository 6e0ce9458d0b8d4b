package permissionutil

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The storage permission the video lists need: READ_MEDIA_VIDEO from API 33, READ_EXTERNAL_STORAGE
 * before. From API 34 access to selected videos (READ_MEDIA_VISUAL_USER_SELECTED) is asked for too
 * and is enough: the scan then lists the chosen videos.
 */
object StoragePermissions {
    fun storagePermissions(): Array<String> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
            arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
        else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    fun hasStoragePermission(context: Context): Boolean = storagePermissions().any {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun shouldShowRationale(activity: Activity): Boolean = storagePermissions().any {
        ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
    }
}

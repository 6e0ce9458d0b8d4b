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
 * before.
 */
object StoragePermissions {
    fun storagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun hasStoragePermission(context: Context): Boolean = storagePermissions().all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun shouldShowRationale(activity: Activity): Boolean = storagePermissions().any {
        ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
    }
}

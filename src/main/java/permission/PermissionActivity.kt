/*
 * Runs a storage or media permission check before a media scan. checkStoragePermission or
 * requestMediaPermission asks the system with request code 1111. The answer goes to
 * showRequestStoragePermission, which either starts the scan or, after a repeated denial the
 * system no longer explains, offers the app settings screen. onResume catches the return from
 * settings. Results reach subclasses through onStorageChecked, which gets true only when
 * permission and at least 5 MB of free space are both present.
 */
package permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import base.PermissionHandler
import dialog.OnResultListener
import dialog.SureAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissionutil.StoragePermissions
import storage.StorageViewModel
import storage.StorageViewModelFactory
import storageutil.StorageUtils
import unnamed.MediaPermissionDialog
import viewmodel.AppViewModelFactory
import viewmodel.PermissionViewModel

/**
 * @description 文件/存储权限申请
 */
open class PermissionActivity : BaseActivity(), PermissionHandler {
    /**
     * Set only by openAppSettings and cleared in onResume once the permission is held.
     */
    private var waitingForSettings = false

    private fun openAppSettings() {
        waitingForSettings = true
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        // The settings screen is started as a new task rather than on this activity's stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Holds the value last read from viewModel.canAskPermission, used to tell a first denial from
     * a later one.
     */
    private var canAsk = true

    private val viewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory(application)).get(PermissionViewModel::class.java)
    }
    private val storageModel by lazy {
        ViewModelProvider(this, StorageViewModelFactory(application)).get(StorageViewModel::class.java)
    }

    /**
     * The permission question is settled here, so needPermission is cleared even if space turns
     * out too low.
     */
    private fun scanIfSpaceAvailable() {
        viewModel.setNeedPermission(false)
        // 至少需要5MB可用空间
        if (StorageUtils.getAvailableSpace() >= 5242880L) {
            onStorageChecked(true)
            storageModel.scanMedia()  // device storage is ok
        } else {
            // With too little space, only this toast appears and onStorageChecked is not called.
            Toast.makeText(this, "Internal storage has not enough space", Toast.LENGTH_SHORT).show()
        }
    }

    override fun checkStoragePermission(showSettings: Boolean) {
        if (StoragePermissions.hasStoragePermission(this)) {
            scanIfSpaceAvailable()
        } else {
            ActivityCompat.requestPermissions(this, StoragePermissions.storagePermissions(), 1111)
        }
    }

    override fun showRequestStoragePermission() {
        // The flag is read on Dispatchers.IO, and the result is handled on Main, where dialogs and
        // UI callbacks must run.
        lifecycleScope.launch(Dispatchers.IO) {
            canAsk = viewModel.canAskPermission()
            withContext(Dispatchers.Main) {
                if (StoragePermissions.hasStoragePermission(this@PermissionActivity))
                    scanIfSpaceAvailable()
                else {
                    onStorageChecked(false)
                    // On the first denial (canAsk true) the flag is only cleared and no dialog is
                    // shown. On a later denial with no rationale to show, the system will not
                    // prompt again, so the settings dialog is offered instead.
                    if (canAsk) viewModel.setCanAskPermission(false)
                    else {
                        if (!StoragePermissions.shouldShowRationale(this@PermissionActivity))
                            showStoragePermissionDialog()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a storage error, the view model records whether the permission is currently held, and
        // subclasses are told storage is unusable.
        storageModel.errorEvent().observe(this) {
            viewModel.setPermissionGranted(StoragePermissions.hasStoragePermission(this))
            onStorageChecked(false)
        }
        // needPermission starts true only when the storage permission is missing.
        viewModel.setNeedPermission(!StoragePermissions.hasStoragePermission(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both storage and media requests use 1111, so both answers go through the same handler.
        if (requestCode == 1111) {
            showRequestStoragePermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks once, after returning from settings with the permission now held.
        if (waitingForSettings) {
            if (StoragePermissions.hasStoragePermission(this)) {
                // The flag is cleared first so that later resumes do not repeat the check. If the
                // permission is still missing, the flag stays set and the next resume checks
                // again.
                waitingForSettings = false
                checkStoragePermission(false)
            }
        }
    }

    private fun showStoragePermissionDialog() {
        SureAlertDialog.show(supportFragmentManager, object : OnResultListener<Int> {
            override fun onResult(which: Int) {
                // A value of 1 opens the settings screen, and any other value reports storage as
                // unusable.
                if (which == 1) {
                    openAppSettings()
                } else {
                    onStorageChecked(false)
                }
            }
        })
    }

    /**
     * Silences the lint warning about the newer READ_MEDIA_VIDEO constant being inlined on older
     * API levels.
     */
    @SuppressLint("InlinedApi")
    fun requestMediaPermission() {
        val permission = Manifest.permission.READ_MEDIA_VIDEO
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) scanIfSpaceAvailable()
        else {
            // With no rationale to show (a first request or a permanent denial), the custom dialog
            // lets the user request, cancel or open settings. Otherwise the system prompt is shown
            // directly.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                val dialog = MediaPermissionDialog(this)
                dialog.setOnActionListener(object : MediaPermissionDialog.OnActionListener {
                    override fun onRequest() {
                        ActivityCompat.requestPermissions(this@PermissionActivity, arrayOf(permission), 1111)
                    }

                    // Cancelling does nothing, so onStorageChecked is not called on this path.
                    override fun onCancel() {
                    }

                    override fun onOpenSettings() {
                        openAppSettings()
                    }
                })
                dialog.show()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(permission), 1111)
            }
        }
    }


    /**
     * The hook is empty by default. It gets true only from scanIfSpaceAvailable and false from
     * denials, storage errors and the dismissed settings dialog.
     */
    open fun onStorageChecked(storageUsable: Boolean) {
    }
}

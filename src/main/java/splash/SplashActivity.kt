package splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import equalizer.video.player.R
import permission.PermissionActivity
import permissionutil.StoragePermissions
import viewmodel.AppViewModelFactory
import viewmodel.PermissionViewModel

/**
 * The splash: a privacy-policy link, then the next activity after minDisplayMillis. timeoutMillis
 * bounds the wait for a splash ad; no ad is loaded here, so the splash never waits for one.
 * Without the storage permission it asks first, and opens the next activity once that check is over.
 */
abstract class SplashActivity : PermissionActivity() {
    abstract val pages: Int
    abstract val nextActivity: Class<out Activity>
    var timeoutMillis = 0L
    var minDisplayMillis = 0L
    private val handler = Handler(Looper.getMainLooper())
    private var shown = false
    private var checking = false
    private var away = false
    private val openNext = Runnable {
        shown = true
        openWhenChecked()
    }

    private fun openWhenChecked() {
        if (!shown || checking || isFinishing) return
        startActivity(Intent(this, nextActivity))
        finish()
    }

    private fun checked() {
        checking = false
        openWhenChecked()
    }

    abstract fun openPrivacyPolicy()

    open fun configureTimings() {
        timeoutMillis = 3000L
        minDisplayMillis = 1000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener { openPrivacyPolicy() }
        configureTimings()
        handler.postDelayed(openNext, minDisplayMillis)
        if (StoragePermissions.hasStoragePermission(this)) return
        checking = true
        // A grant (scanned, or short of space) ends the check.
        ViewModelProvider(this, AppViewModelFactory(application)).get(PermissionViewModel::class.java)
            .needPermission.observe(this) { if (!it) checked() }
        // The settings dialog ends it when it closes, unless it opened the settings screen.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (!away) checked()
            }
        }, false)
        checkStoragePermission(false)
    }

    /** A denial ends the check, unless the settings dialog follows it. */
    override fun onStorageChecked(storageUsable: Boolean) {
        handler.post {
            supportFragmentManager.executePendingTransactions()
            if (supportFragmentManager.fragments.isEmpty()) checked()
        }
    }

    override fun startActivity(intent: Intent?) {
        away = away || intent?.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        super.startActivity(intent)
    }

    /** Back from the settings screen (a grant is rechecked first), the check is over. */
    override fun onResume() {
        super.onResume()
        if (away) checked()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}

package splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import equalizer.video.player.R

/**
 * The splash: a privacy-policy link, then the next activity after minDisplayMillis. timeoutMillis
 * bounds the wait for a splash ad; no ad is loaded here, so the splash never waits for one.
 */
abstract class SplashActivity : AppCompatActivity() {
    abstract val pages: Int
    abstract val nextActivity: Class<out Activity>
    var timeoutMillis = 0L
    var minDisplayMillis = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val openNext = Runnable {
        startActivity(Intent(this, nextActivity))
        finish()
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
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(openNext)
    }
}

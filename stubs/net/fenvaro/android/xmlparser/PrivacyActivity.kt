/*
 * Stand-in for the promotion SDK's privacy-policy screen (its renamed build): it shows the
 * policy's address.
 */
package net.fenvaro.android.xmlparser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class PrivacyActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_URL = "url"

        @JvmStatic
        fun o1(activity: Activity, url: String) {
            activity.startActivity(Intent(activity, PrivacyActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = intent.getStringExtra(EXTRA_URL)
        })
    }
}

/*
 * Puts the private videos behind a PIN kept in EncryptPreferences. onCreate loads the stored PIN
 * and shows PinViewFragment, which asks for a new PIN when the stored one is empty. Each entry
 * comes back through onPinEntered, which either saves a first PIN or compares the entry with the
 * stored one. On success it swaps the fragment for a live list of the private videos.
 */
package com.fenvaro.videolibrary.ui.encrypted

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.fenvaro.pinview.fragment.PinViewFragment
import com.fenvaro.videoplayer.VideoPlayerActivity
import db.AppDatabase
import equalizer.video.player.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import utils.EncryptPreferences

/**
 * The vault: the PIN first (set on first use), then the private videos.
 */
open class EncryptActivity : AppCompatActivity(), PinViewFragment.OnPinListener {
    /**
     * Null until the preference has been read; an empty string means no PIN is set yet.
     */
    private var storedPin: String? = null

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, EncryptActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_encrypt)
        lifecycleScope.launch {
            val pin = EncryptPreferences.getPinSuccess(this@EncryptActivity).first()
            storedPin = pin
            supportFragmentManager.beginTransaction()
                .replace(R.id.encrypt_container, PinViewFragment.newInstance(pin.isEmpty()))
                .commit()
        }
    }

    override fun onPinEntered(pin: String): Boolean {
        // An entry made before the stored PIN has loaded is refused.
        val stored = storedPin ?: return false
        if (stored.isEmpty()) {
            // A first PIN can't be empty, since empty means unset.
            if (pin.isEmpty()) return false
            storedPin = pin
            // The in-memory value changes before the save finishes, so unlocking doesn't wait on
            // storage.
            lifecycleScope.launch { EncryptPreferences.setPinSuccess(this@EncryptActivity, pin) }
        } else if (pin != stored) {
            return false
        }
        showPrivateVideos()
        return true
    }

    private fun showPrivateVideos() {
        supportFragmentManager.findFragmentById(R.id.encrypt_container)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        val list = findViewById<ListView>(R.id.private_list)
        list.visibility = View.VISIBLE
        // The LiveData reruns this on each change to the private rows; the click listener captures
        // that emission's list, so positions match the items shown.
        AppDatabase.getInstance(this).videoDao().observeVideos(true).observe(this) { videos ->
            list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, videos.map { it.title })
            list.setOnItemClickListener { _, _, position, _ -> VideoPlayerActivity.start(this, videos[position]) }
        }
    }
}

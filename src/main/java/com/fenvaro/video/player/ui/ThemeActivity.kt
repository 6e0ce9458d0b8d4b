/*
 * Lets the user choose a light, dark or follow-system night mode. The two rows and the switch send
 * each choice to ThemeViewModel and to AppCompatDelegate at once. The ViewModel's themeMode
 * LiveData then drives applyThemeMode, which runs ThemeHelper and ThemeRefresher on the main
 * thread. At start the stored mode is read synchronously from ThemeStore through ThemeModeFlow to
 * set the switch and the two check icons. The icons also hold state: when the switch is turned
 * off, whichever icon is visible decides between light and dark.
 */
package com.fenvaro.video.player.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import theme.ThemeHelper
import theme.ThemeModeFlow
import theme.ThemeStore
import theme.ThemeUtils
import viewmodel.ThemeViewModel
import viewmodel.ThemeViewModelFactory
import equalizer.video.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import permission.PermissionActivity
import util.ThemeRefresher
import databinding.ActivityThemeBinding

class ThemeActivity : PermissionActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private lateinit var mThemeViewModel: ThemeViewModel
    private lateinit var mBinding: ActivityThemeBinding

    companion object {
        /**
         * Null modes are ignored. The work runs in lifecycleScope on Dispatchers.Main, so it is
         * cancelled if the activity is destroyed first.
         */
        private fun applyThemeMode(activity: ThemeActivity, mode: Int?) {
            mode?.let {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    ThemeHelper.applyTheme(activity, it)
                    ThemeRefresher.refresh(activity, it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityThemeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.fenvaro_themes)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        mBinding.layoutDark.setOnClickListener(this)
        mBinding.layoutNormal.setOnClickListener(this)
        mBinding.themeSwitch.setOnCheckedChangeListener(this)
        mBinding.themeSwitch.animation = null
        mThemeViewModel =
            ViewModelProvider(this, ThemeViewModelFactory(application))[ThemeViewModel::class.java]
        mThemeViewModel.themeMode.observe(this) { mode ->
            applyThemeMode(
                this,
                mode
            )
        }

        // runBlocking waits for the first emitted value, so the UI state below is set before
        // onCreate returns.
        val themeMode = runBlocking {
            ThemeModeFlow(ThemeStore.get(this@ThemeActivity).data).first()
        }
        // The AppCompatDelegate modes that this screen stores. Mode 0 falls back to the system
        // setting, and any other value shows the light option.
        when (themeMode) {
            // The switch listener is already attached, so setting isChecked to true here also
            // calls onCheckedChanged, which stores MODE_NIGHT_FOLLOW_SYSTEM again.
            // jumpDrawablesToCurrentState snaps the switch to its new position without the toggle
            // transition. Which icon shows follows the current system dark setting.
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                mBinding.themeSwitch.isChecked = true
                mBinding.themeSwitch.jumpDrawablesToCurrentState()
                if (ThemeUtils.isSystemDarkMode(this)) {
                    mBinding.ivDark.visibility = View.VISIBLE
                    mBinding.ivNormal.visibility = View.GONE
                } else {
                    mBinding.ivDark.visibility = View.GONE
                    mBinding.ivNormal.visibility = View.VISIBLE
                }
            }

            AppCompatDelegate.MODE_NIGHT_NO -> {
                mBinding.themeSwitch.isChecked = false
                mBinding.themeSwitch.jumpDrawablesToCurrentState()
                mBinding.ivDark.visibility = View.GONE
                mBinding.ivNormal.visibility = View.VISIBLE
            }

            AppCompatDelegate.MODE_NIGHT_YES -> {
                // Dark is an explicit choice, so the follow-system switch stays off.
                mBinding.themeSwitch.isChecked = false
                mBinding.themeSwitch.jumpDrawablesToCurrentState()
                mBinding.ivDark.visibility = View.VISIBLE
                mBinding.ivNormal.visibility = View.GONE
            }

            0 -> {
                val isDarkModeOn = ThemeUtils.isSystemDarkMode(this)
                mBinding.themeSwitch.isChecked = isDarkModeOn
                mBinding.themeSwitch.jumpDrawablesToCurrentState()
                mBinding.ivNormal.visibility = if (isDarkModeOn) View.GONE else View.VISIBLE
                mBinding.ivDark.visibility = if (isDarkModeOn) View.VISIBLE else View.GONE
            }

            else -> {
                mBinding.themeSwitch.isChecked = false
                mBinding.themeSwitch.jumpDrawablesToCurrentState()
                mBinding.ivNormal.visibility = View.VISIBLE
                mBinding.ivDark.visibility = View.GONE
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches every observer registered on themeMode with this activity as owner.
        mThemeViewModel.themeMode.removeObservers(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen, but the item still goes to super, and its
        // result is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The icons are set before isChecked = false. If the switch was on, that change calls
            // onCheckedChanged, which reads ivNormal's visibility and so stores MODE_NIGHT_NO,
            // matching this row.
            R.id.layout_normal -> {
                mBinding.ivNormal.visibility = View.VISIBLE
                mBinding.ivDark.visibility = View.GONE
                mBinding.themeSwitch.isChecked = false
                mThemeViewModel.setThemeMode(AppCompatDelegate.MODE_NIGHT_NO)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            // Same order as the light row: with ivNormal already GONE, a switch change in
            // onCheckedChanged lands on MODE_NIGHT_YES.
            R.id.layout_dark -> {
                mBinding.ivNormal.visibility = View.GONE
                mBinding.ivDark.visibility = View.VISIBLE
                mBinding.themeSwitch.isChecked = false
                mThemeViewModel.setThemeMode(AppCompatDelegate.MODE_NIGHT_YES)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // On means follow the system. Off falls back to the explicit mode the icons show; for
        // example, ivNormal GONE gives MODE_NIGHT_YES. Either mode goes to the ViewModel and
        // straight to AppCompatDelegate.
        if (isChecked) {
            mThemeViewModel.setThemeMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        } else {
            mThemeViewModel.setThemeMode(if (mBinding.ivNormal.visibility == View.VISIBLE) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES)
            AppCompatDelegate.setDefaultNightMode(if (mBinding.ivNormal.visibility == View.VISIBLE) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES)
        }
    }
}

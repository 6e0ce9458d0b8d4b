/*
 * Builds the main screen of a video player: a two-page pager of videos and folders with tabs, a
 * navigation drawer with promotion badges and a drawer ad, a swipe-to-refresh layout that child
 * fragments drive through the SelectionListener and VideoCallback overrides, and a dialog for
 * playing a network stream. onCreate inflates the binding, builds all views, creates the view
 * models and then runs the permission path only if storage permission is already held. Several
 * drawer actions first check storage permission and then hand a small private action object to
 * mAdHelper.showInterstitial, so playback, the encrypted area and the theme screen are all reached
 * through that helper. The selected page is written to MainPreferences on every change and read
 * back once at startup on the IO dispatcher. Promotion state from PromotionHelper feeds three
 * places (the drawer-arrow badge, the nav item badge and the toolbar gift item), which are
 * refreshed together whenever the gift list loads.
 */
package com.fenvaro.video.player.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import callback.SelectionListener
import callback.VideoCallback
import com.fenvaro.pinview.fragment.PinViewFragment
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.videolibrary.ui.encrypted.EncryptActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import common.PermissionUtils
import common.ScreenUtils
import databinding.ActivityMainBinding
import databinding.DialogNetworkStreamBinding
import dialog.DialogCallback
import dialog.InitializationHelper
import drawable.BadgeDrawerArrowDrawable
import equalizer.video.player.R
import folders.FolderFragment
import helper.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Video
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity
import net.fenvaro.android.xmlparser.update.UpdateManager
import net.fenvaro.android.xmlparser.utils.PromotionUtils
import net.fenvaro.android.xmlparser.widget.view.GiftBadgeActionView
import player.PlayerParams
import preferences.MainPreferences
import promotion.GiftApp
import promotion.GiftListCallback
import promotion.PromotionHelper
import provider.ProviderManager
import settings.PlayerSettings
import stream.StreamViewModel
import stream.StreamViewModelFactory
import utils.EncryptPreferences
import utils.KeyboardUtils
import v4.PurchaseListener
import videos.VideoFragment
import viewmodel.VideoStoreViewModel
import viewmodel.VideoStoreViewModelFactory
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener, GiftListCallback,
    SwipeRefreshLayout.OnRefreshListener, SelectionListener, VideoCallback {

    /**
     * Null until onCreate inflates the layout; setRefreshing goes through this nullable field so
     * it tolerates calls before inflation, while every other access uses the non-null getter.
     */
    private var mBinding: ActivityMainBinding? = null
    /**
     * Throws if read before onCreate has run, so any code path using it must start after
     * setContentView.
     */
    private val binding get() = mBinding!!
    /**
     * Hamburger icon that can show a badge; the badge starts off and is recomputed from promotion
     * state when the drawer closes and when the gift list arrives.
     */
    private var mDrawerArrowDrawable: BadgeDrawerArrowDrawable? = null
    /**
     * Assigned only in onCreateOptionsMenu, so it stays null until the menu is inflated; every
     * updateBadge call is null-safe for that reason.
     */
    private var mGiftBadgeView: GiftBadgeActionView? = null
    private lateinit var mVideoStoreViewModel: VideoStoreViewModel
    private var mStreamViewModel: StreamViewModel? = null
    private var mNetworkDialog: AlertDialog? = null
    /**
     * Resolved once when the activity object is built; if it is null, every action routed through
     * it (stream playback, last played video, encrypted videos, theme screen) does nothing.
     */
    private var mAdHelper: AppHelper? = ProviderManager.getProvider()?.getHelper() as AppHelper?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        // initView must run first because it sets up the pager, drawer and toolbar that later
        // lifecycle callbacks read through binding.
        initView()
        initViewModels()
        // Without storage permission at startup, the permission flow is entered later from drawer
        // actions that call checkPermission(false) themselves.
        if (PermissionUtils.hasStoragePermission(this)) {
            onPermissionGranted()
        }
    }

    /**
     * Freezes navigation while fragments are in selection mode: disables pager swiping, locks the
     * drawer closed and disables every tab view; passing false undoes all three.
     */
    private fun setNavigationLocked(locked: Boolean) {
        binding.appBar.viewPager.isUserInputEnabled = !locked
        binding.drawerLayout.setDrawerLockMode(if (locked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
        val tabView = binding.appBar.tabLayout
        // Assumes the TabLayout's first child is a LinearLayout holding one view per tab; the cast
        // fails if that layout differs.
        val container = tabView.getChildAt(0) as LinearLayout
        val count = container.childCount
        for (i in 0 until count) {
            container.getChildAt(i).apply {
                isClickable = !locked
                isEnabled = !locked
            }
        }
    }

    private fun initView() {
        // Ads are preloaded only when PromotionHelper reports they have not been removed.
        if (!PromotionHelper.isAdsRemoved(this)) {
            AdsHelper.getInstance(application).preloadAds()
        }
        PromotionHelper.loadAppList(this, "/MediaAppList.xml")
        // The result comes back asynchronously through onGiftListLoaded, which refreshes all gift
        // badges.
        PromotionHelper.requestGiftList(this, this)
        supportActionBar?.apply {
            title = getString(R.string.video_player_toolbar_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        binding.appBar.swipeRefreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(this@MainActivity, R.color.colorAccent))
            setOnRefreshListener(this@MainActivity)
        }

        // The badge is disabled at first so nothing shows before promotion state is known.
        mDrawerArrowDrawable = BadgeDrawerArrowDrawable(supportActionBar?.themedContext).apply { setBadgeEnabled(false) }

        val navMenu = binding.navView.menu
        val navAdsItem: MenuItem = navMenu.findItem(R.id.nav_ads)
        val navHeaderView: View = binding.navView.getHeaderView(0)

        // sidebar Ad view
        val adsLayout = navHeaderView.findViewById<ConstraintLayout>(R.id.ads_layout)
        val adIconIV = navHeaderView.findViewById<ImageView>(R.id.iv_ad_icon)
        val adTitleTV = navHeaderView.findViewById<TextView>(R.id.tv_ad_title)

        // The nav_ads item may have no action view, in which case the badge text view is null and
        // the drawer-open code skips it.
        val adBadgeTV: TextView? = navAdsItem.actionView?.findViewById(R.id.tv_badge)

        binding.appBar.adButton.setOnClickListener {
            onAdButtonClick(this, it)
        }
        val drawerLayout = binding.drawerLayout
        val toolbar = binding.appBar.toolbar

        val toggle = object : ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.fenvaro_open,
            R.string.fenvaro_close,
        ) {

            // set once the status bar has been made transparent while the drawer slides
            private var isStatusBarTransparent = false

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                // Each time the drawer opens, the header ad is refilled, and the badge shows the
                // current gift count, for example 3 gifts gives the text "3"; with promotion
                // disabled or no gifts it is hidden.
                PromotionHelper.showDrawerAd(this@MainActivity, adsLayout, adIconIV, adTitleTV)
                if (!PromotionHelper.isPromotionDisabled() && PromotionHelper.getGiftCount() > 0) {
                    adBadgeTV?.text = PromotionHelper.getGiftCount().toString()
                    adBadgeTV?.visibility = View.VISIBLE
                } else {
                    adBadgeTV?.visibility = View.GONE
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // The badge shows only while promotion is enabled and the gift screen has not been
                // viewed, and the status bar colour that onDrawerSlide cleared is put back.
                mDrawerArrowDrawable?.setBadgeEnabled(!PromotionHelper.isPromotionDisabled() && !PromotionHelper.isGiftViewed(this@MainActivity))
                window?.statusBarColor =
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.video_color_status_bar_color_night
                    )
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)

                // Example trace: offset 0.005 changes nothing, 0.02 makes the bar transparent and
                // sets the flag, 0.5 is skipped because the flag is set, and 0 clears the flag so
                // the next opening turns the bar transparent again.
                if (slideOffset > 0.01F && !isStatusBarTransparent) {
                    window?.statusBarColor = Color.TRANSPARENT
                    isStatusBarTransparent = true
                } else if (slideOffset == 0F) {
                    isStatusBarTransparent = false
                }

                // INVISIBLE keeps the banner's space in the layout, so the content below does not
                // jump while the drawer is showing.
                binding.appBar.adLayout.visibility = if (binding.drawerLayout.isDrawerVisible(Gravity.START)) View.INVISIBLE else View.VISIBLE
            }
        }.apply {
            mDrawerArrowDrawable?.let { setDrawerArrowDrawable(it) }
            // The state is synced before the indicator is disabled; once it is disabled, the
            // toggle no longer opens the drawer itself, so the custom ic_menu icon relies on the
            // toolbar navigation listener below.
            syncState()
            setDrawerIndicatorEnabled(false)
            setHomeAsUpIndicator(ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_menu))
            setToolbarNavigationClickListener {
                onDrawerButtonClick(this@MainActivity, it)
            }
        }

        drawerLayout.apply {
            setStatusBarBackgroundColor(
                ContextCompat.getColor(
                    this@MainActivity,
                    R.color.video_color_status_bar_color_night
                )
            )
            addDrawerListener(toggle)
        }

        binding.navView.apply {
            setNavigationItemSelectedListener(this@MainActivity)
            // The dark mode entry is offered only on Android 10 (API 29) and later.
            menu.findItem(R.id.nav_dark_mode).isVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            setItemTextColor(ContextCompat.getColorStateList(this@MainActivity, R.color.navigation_menu_item_color))
            setItemIconTintList(ContextCompat.getColorStateList(this@MainActivity, R.color.navview_menu_item_color))
        }

        // Uses the same visibility rule as onGiftListLoaded and onPrepareOptionsMenu, so all gift
        // entries agree.
        navAdsItem.isVisible = PromotionUtils.isGiftEnabled(this) && !PromotionHelper.isPromotionDisabled()
        navMenu.findItem(R.id.nav_remove_ads).isVisible = false

        mAdHelper?.showBanner(this, binding.appBar.adLayout)

        val tabTitle = arrayOf(
            getString(R.string.fenvaro_mime_type_video),
            getString(R.string.fenvaro_mime_type_folder)
        )
        // The adapter is bound to this activity's fragment manager and lifecycle, so the page
        // fragments are restored with the activity.
        binding.appBar.viewPager.adapter = VideoPagerAdapter(supportFragmentManager, lifecycle)
        // restore the last selected page
        lifecycleScope.launch(Dispatchers.IO) {
            val currentPage: Int = MainPreferences.getCurrentPage(this@MainActivity).first()
            withContext(Dispatchers.Main) {
                binding.appBar.viewPager.setCurrentItem(currentPage)
            }
        }
        binding.appBar.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Every selection is written on IO, including the one caused by the restore above,
                // which writes back the same value.
                lifecycleScope.launch(Dispatchers.IO) {
                    MainPreferences.saveCurrentPage(this@MainActivity, position)
                }

            }
        })
        // Titles are taken by position, so tabTitle must keep the adapter's page order: videos
        // first, folders second.
        TabLayoutMediator(binding.appBar.tabLayout, binding.appBar.viewPager) { tab, position ->
            setTabTitle(tabTitle, tab, position)
        }.apply { if (!this.isAttached) this.attach() }

        // Registered recursively, so a PinViewFragment nested inside another fragment also
        // triggers the restore of the action bar and drawer.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    super.onFragmentDestroyed(fm, f)
                    if (f is PinViewFragment) {
                        supportActionBar?.show()
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    }
                }
            },
            true
        )
    }

    /**
     * Stores the list, updates gift state, then refreshes the toolbar badge, the drawer-arrow
     * badge and the nav item; invalidateOptionsMenu makes onPrepareOptionsMenu recompute the gift
     * item's visibility.
     */
    override fun onGiftListLoaded(giftList: ArrayList<GiftApp>?): Boolean {
        PromotionHelper.setGiftList(giftList)
        PromotionHelper.updateGiftState(this)
        // sidebar badge view
        mGiftBadgeView?.updateBadge()
        // reset the drawer arrow's badge
        mDrawerArrowDrawable?.setBadgeEnabled(!PromotionHelper.isPromotionDisabled() && !PromotionHelper.isGiftViewed(this))
        // reset navigation item visible
        binding.navView.menu.findItem(R.id.nav_ads).isVisible = PromotionUtils.isGiftEnabled(this) && !PromotionHelper.isPromotionDisabled()
        invalidateOptionsMenu()
        return true
    }

    /**
     * On Android 14 (API 34) and later, access is partial when READ_MEDIA_VISUAL_USER_SELECTED is
     * granted but READ_MEDIA_VIDEO is not, for example after the user chose only some videos;
     * earlier versions always return false.
     */
    @SuppressLint("InlinedApi")
    fun hasPartialMediaAccess(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val selectedMediaGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            ) == PackageManager.PERMISSION_GRANTED

            val fullMediaVideoGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED

            selectedMediaGranted && !fullMediaVideoGranted
        } else {
            false
        }
    }

    /**
     * Called by child fragments to allow or block the pull gesture, for example while they are in
     * a mode where refreshing would interfere.
     */
    override fun setRefreshEnabled(enabled: Boolean) {
        binding.appBar.swipeRefreshLayout.isEnabled = enabled
    }

    override fun setRefreshing(isRefresh: Boolean) {
        mBinding?.appBar?.swipeRefreshLayout?.isRefreshing = isRefresh
    }

    /**
     * Whatever item was chosen, the drawer is closed afterwards and the selection is always
     * reported as handled.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.nav_encrypted_video -> {
                // Without permission the permission flow starts instead, and the user must pick
                // the item again after granting it.
                if (PermissionUtils.hasStoragePermission(this)) {
                    openEncryptedVideos()
                } else {
                    checkPermission(false)
                }
            }

            R.id.nav_feed_back -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    val feedbackIndex: Int = MainPreferences.getFeedbackIndex(this@MainActivity).first()
                    withContext(Dispatchers.Main) {
                        // A stored index of 0 is passed on as -1, and any other stored value is
                        // passed through unchanged.
                        FeedbackActivity.startFeedback(this@MainActivity, if (feedbackIndex == 0) -1 else feedbackIndex)
                    }
                }

            }

            R.id.nav_resume_last_time_played -> {
                if (PermissionUtils.hasStoragePermission(this)) {
                    intentToLastPlay()
                } else {
                    checkPermission(false)
                }
            }
            R.id.nav_network_flow -> {
                showNetworkStreamDialog()
            }
            R.id.nav_rate_me -> {
                PromotionUtils.rateApp(this)
            }

            R.id.nav_check_for_updates -> {
                UpdateManager().checkInAppUpdate(this)
            }

            R.id.nav_dark_mode -> {
                // OpenThemeAction is handed to the interstitial helper as the action to run; with
                // no helper the theme screen never opens.
                mAdHelper?.showInterstitial(this, OpenThemeAction(this))
            }

            R.id.nav_ads -> {
                startActivity(Intent(this, GiftWithGameActivity::class.java))
            }

            R.id.nav_remove_ads -> {
                AdsHelper.getInstance(application).purchaseRemoveAds(this, "", object : PurchaseListener {
                        override fun onCancel() {}
                        override fun onSuccess() {
                            // On a successful purchase only the menu entry is hidden; the ad
                            // preload check in initView reads PromotionHelper on the next start.
                            binding.navView.menu.findItem(R.id.nav_remove_ads).isVisible = false
                        }
                        override fun onFailure() {}
                    }
                )
            }

        }
        binding.drawerLayout.closeDrawer(Gravity.START)
        return true
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume because the user can change media permissions in system
        // settings while the app is in the background.
        binding.appBar.partialAccessLayout.visibility = if (hasPartialMediaAccess()) View.VISIBLE else View.GONE
        mGiftBadgeView?.updateBadge()
        PromotionHelper.onResume(this)

        // PromotionHelper decides whether a pending promotion dialog should appear when the screen
        // comes back to the front.
        if (PromotionHelper.shouldShowDialog()) {
            PromotionHelper.showDialog(this)
        }
    }

    /**
     * Locks or unlocks tabs, swiping and the drawer so the user cannot leave the page while items
     * are selected.
     */
    override fun onSelectionModeChanged(enabled: Boolean): Boolean {
        setNavigationLocked(enabled)
        return super.onSelectionModeChanged(enabled)
    }

    override fun onOpenVideo(url: String?) {
        super.onOpenVideo(url)
    }

    override fun onPermissionGranted() {
        checkPermission(false)
    }

    /**
     * The default back handling is not called: an open drawer is closed, and otherwise the exit
     * dialog decides whether the app leaves.
     */
    override fun onBackPressed() {
        val drawer = binding.drawerLayout
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START)
        } else {
            PromotionHelper.showExitDialog(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.video_menu_main, menu)
        val itemGift: MenuItem? = menu.findItem(R.id.ml_menu_gift)
        // The gift item's action view becomes the badge that onResume and onGiftListLoaded update.
        mGiftBadgeView = itemGift?.actionView as GiftBadgeActionView
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val giftItem: MenuItem? = menu.findItem(R.id.ml_menu_gift)
        // Runs again after each invalidateOptionsMenu, so the gift item follows the latest
        // promotion state.
        giftItem?.isVisible = PromotionUtils.isGiftEnabled(this) && !PromotionHelper.isPromotionDisabled()
        return super.onPrepareOptionsMenu(menu)
    }

    private fun initViewModels() {
        val videoStoreFactory = VideoStoreViewModelFactory(this.application)
        // Both view models are scoped to this activity, so they survive configuration changes;
        // intentToLastPlay depends on this lateinit having been set here.
        mVideoStoreViewModel = ViewModelProvider(this, videoStoreFactory).get(VideoStoreViewModel::class.java)

        val streamViewModelFactory = StreamViewModelFactory(application)
        mStreamViewModel = ViewModelProvider(this, streamViewModelFactory)[StreamViewModel::class.java]
    }

    /**
     * An empty stored PIN means encryption was never set up, so a first-time explanation dialog is
     * shown; otherwise the encrypted screen opens after the interstitial.
     */
    private fun openEncryptedVideos() {

        lifecycleScope.launch(Dispatchers.IO) {
            val storedPin: String = EncryptPreferences.getPinSuccess(this@MainActivity).first()

            withContext(Dispatchers.Main) {
                if (TextUtils.isEmpty(storedPin)) {
                    InitializationHelper.showDialog(
                        null,
                        getString(R.string.video_first_encrypt_dialog_message),
                        supportFragmentManager,
                        EncryptCallback(this@MainActivity)
                    )
                } else {
                    mAdHelper?.showInterstitial(this@MainActivity, StartEncryptAction(this@MainActivity))
                }
            }

        }

    }

    private fun showNetworkStreamDialog() {
        // The layout is inflated fresh for each dialog, so no text from an earlier dialog is kept.
        val networkInputLayoutBinding = DialogNetworkStreamBinding.inflate(layoutInflater, null, false)

        val etv = networkInputLayoutBinding.etNetworkStream
        // Places the cursor after any prefilled text so typing appends to it.
        etv.setSelection(etv.text.toString().length)

        // Dismisses any earlier dialog so that only one stream dialog exists and mNetworkDialog
        // always refers to the one shown.
        mNetworkDialog?.dismiss()
        mNetworkDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setCancelable(true)
            .setTitle(R.string.video_player_network_flow)
            .setView(networkInputLayoutBinding.root)
            .setPositiveButton(android.R.string.ok) { dialog, which ->

                onNetworkStreamOkClick(dialog, which)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                onNetworkStreamCancelClick(etv, dialog, which)
            }.create()
            .apply {
                // show() must come first because getButton returns the buttons only after the
                // dialog is created and shown.
                show()
                getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
                    ContextCompat.getColor(
                        this@MainActivity,
                        R.color.video_color_dim_text_color_night
                    )
                )
                // Replacing the positive button's click listener after show() keeps the dialog
                // open when it is tapped, so an invalid URL can display its error instead of
                // closing the dialog.
                getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {

                    onNetworkStreamPlayClick(etv, this@MainActivity, networkInputLayoutBinding, it)

                }
            }

        val window: Window? = mNetworkDialog?.window
        // The width is the screen width minus 150 pixels, and the height wraps the content.
        window?.setLayout(ScreenUtils.getScreenWidth(this) - 150, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The 200 ms delay lets the dialog window attach and focus the field before the keyboard
        // is requested.
        etv.postDelayed({ showKeyboard(etv) }, 200)
    }

    private fun onNetworkStreamOkClick(dialog: DialogInterface, which: Int) {

    }

    private fun showKeyboard(etv: AppCompatEditText) {
        KeyboardUtils.showKeyboard(etv)
    }

    private fun onNetworkStreamPlayClick(etv: AppCompatEditText, activity: MainActivity, networkInputLayoutBinding: DialogNetworkStreamBinding, view: View) {
        // The trim removes every character up to and including the space, so leading and trailing
        // control characters and spaces are dropped.
        val url = etv.text.toString().trim { it <= ' ' }
        val pattern =
            "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://|[fF][tT][pP]://)([A-Za-z0-9-~]+)((?![A-Za-z0-9-~]).[A-Za-z0-9-~]+)*.([A-Za-z0-9-~/])+$"

        val titleHasExt = url.substring(url.lastIndexOf("/") + 1)

        val streamVideo = Video()
        streamVideo.setPath(url)
        streamVideo.setTitle(titleHasExt)
        streamVideo.setUri(url)

        val p: Pattern = Pattern.compile(pattern)
        val m: Matcher = p.matcher(url)
        if (m.matches()) {
            // MainScope is not tied to this activity's lifecycle, so the write still runs if the
            // activity finishes right after playback starts.
            MainScope().launch(Dispatchers.IO) {
                PlayerSettings.getInstance(activity.applicationContext).setLocalPlay(false)
            }
            // Playback gets a one-item list starting at index 0 and is flagged as a network
            // stream.
            mAdHelper?.let {
                val builder = PlayerParams.Builder()
                builder.setVideoList(listOf(streamVideo))
                builder.setPosition(0)
                builder.setNetworkStream(true)

                val data = builder.build()
                it.playVideo(this, data)
            }

            // The keyboard is hidden before the dismiss so it does not stay on screen without a
            // focused field.
            KeyboardUtils.hideKeyboard(etv)
            mNetworkDialog?.dismiss()
            binding.drawerLayout.closeDrawers()
        } else {
            // The error is shown both on the field and in the separate error label, and the dialog
            // stays open.
            etv.error = getString(R.string.video_player_url_error)
            networkInputLayoutBinding.tvError.visibility = View.VISIBLE
        }
    }

    private fun onNetworkStreamCancelClick(etv: AppCompatEditText, dialog: DialogInterface, which: Int) {
        KeyboardUtils.hideKeyboard(etv)
        dialog.dismiss()
    }

    /**
     * Position 0 gives the videos title and position 1 the folders title, matching the adapter.
     */
    private fun setTabTitle(tabTitle: Array<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitle[position]
    }
    private fun onDrawerButtonClick(mainActivity: MainActivity, view: View?) {
        mainActivity.binding.drawerLayout.openDrawer(Gravity.START)
    }
    private fun onAdButtonClick(mainActivity: MainActivity, view: View?) {
        mainActivity.onAdClick()
    }

    /**
     * The last played video is queried on IO; a result on Main goes through the interstitial and
     * then PlayLastAction, while no result only shows a toast.
     */
    private fun intentToLastPlay() {

        lifecycleScope.launch(Dispatchers.IO) {

            val lastVideo: Video? = mVideoStoreViewModel.getLastPlayedVideo(false)

            withContext(Dispatchers.Main) {
                if (lastVideo != null) {
                    mAdHelper?.showInterstitial(this@MainActivity, PlayLastAction(this@MainActivity, lastVideo))
                } else {
                    Toast.makeText(this@MainActivity, R.string.video_player_watch_video, Toast.LENGTH_SHORT)
                        .show()
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so the view is attached only while the
        // activity is visible.
        binding.appBar.lifecycleView.register(this)

    }

    override fun onStop() {
        super.onStop()
        binding.appBar.lifecycleView.unregister(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Any open stream dialog is dismissed so its window does not outlive the activity.
        mNetworkDialog?.dismiss()
        PromotionHelper.release(application)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        PromotionHelper.onWindowFocusChanged(this, object : ResultListener {
            override fun onCancel() {

            }

            override fun onResult(result: String) {
            }
        })
    }



    /**
     * Passed as the interstitial's follow-up action; it builds a one-item playlist at position 0
     * without the network-stream flag, unlike the stream dialog.
     */
    private class PlayLastAction(
        private val activity: MainActivity,
        private val video: Video
    ) : () -> Unit {
        override fun invoke() {
            activity.mAdHelper?.let {
                val builder = PlayerParams.Builder()
                builder.setVideoList(listOf(video))
                builder.setPosition(0)
                val data = builder.build()
                it.playVideo(activity, data)
            }

        }
    }
    /**
     * Exactly two pages: position 0 creates the video list, and every other position creates the
     * folder list.
     */
    private class VideoPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                VideoFragment.newInstance("", 0)
            } else {
                FolderFragment.newInstance()
            }
        }

    }

    /**
     * The prompt reports the chosen button as a string resource id; only android.R.string.ok opens
     * the encrypted screen, and any other value does nothing.
     */
    private class EncryptCallback(
        private val activity: MainActivity
    ) : DialogCallback<Int> {
        override fun onResult(result: Int) {
            onEncryptPromptResult(result)
        }

        private fun onEncryptPromptResult(result: Int) {
            if (result == android.R.string.ok) {
                EncryptActivity.start(activity)
            }
        }
    }

    /**
     * The follow-up action for an existing PIN: it opens the encrypted screen once the
     * interstitial helper runs it.
     */
    private class StartEncryptAction(private val activity: MainActivity) : () -> Unit {
        override fun invoke() {
            startEncryptActivity()
        }

        private fun startEncryptActivity() {
            EncryptActivity.start(activity)
        }
    }

    /**
     * The follow-up action for the dark mode item: it starts ThemeActivity from the captured
     * activity.
     */
    private class OpenThemeAction(
        private val activity: MainActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.startActivity(Intent(activity, ThemeActivity::class.java))
        }
    }
}

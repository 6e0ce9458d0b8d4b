/*
 * These classes are view bindings: each one wraps an inflated layout root and looks up its child
 * views once, at construction. The inflate factories inflate without attaching to a parent, except
 * DialogNetworkStreamBinding, whose caller chooses the parent and whether to attach.
 * ActivityMainBinding nests an AppBarMainBinding built on the app_bar view that it finds inside
 * the drawer.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.fenvaro.video.player.ui.LifecycleAnimationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import equalizer.video.player.R

/** View binding of activity_video_main: the drawer, its navigation view and the app bar. */
class ActivityMainBinding private constructor(val root: DrawerLayout) {
    val drawerLayout: DrawerLayout = root
    /**
     * The declared non-null type makes construction throw if the layout lacks this id.
     */
    val navView: NavigationView = root.findViewById(R.id.nav_view)
    val appBar = AppBarMainBinding(root.findViewById(R.id.app_bar))

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_video_main, null, false) as DrawerLayout)
    }
}

/** View binding of app_bar_video_main. */
class AppBarMainBinding(val root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val adButton: View = root.findViewById(R.id.ad_button)
    /**
     * Typed as the custom animation view, so the layout must use LifecycleAnimationView at this
     * id.
     */
    val lifecycleView: LifecycleAnimationView = root.findViewById(R.id.lifecycle_view)
    val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)
    val partialAccessLayout: View = root.findViewById(R.id.partial_access_layout)
    val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout)
    val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)
    val adLayout: FrameLayout = root.findViewById(R.id.ad_layout)
}

/** View binding of activity_theme. */
class ActivityThemeBinding private constructor(val root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val themeSwitch: SwitchCompat = root.findViewById(R.id.theme_switch)
    val layoutNormal: View = root.findViewById(R.id.layout_normal)
    val layoutDark: View = root.findViewById(R.id.layout_dark)
    val ivNormal: ImageView = root.findViewById(R.id.iv_normal)
    val ivDark: ImageView = root.findViewById(R.id.iv_dark)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityThemeBinding(inflater.inflate(R.layout.activity_theme, null, false))
    }
}

/** View binding of layout_dialog_network_stream. */
class DialogNetworkStreamBinding private constructor(val root: View) {
    val etNetworkStream: AppCompatEditText = root.findViewById(R.id.et_network_stream)
    val tvError: TextView = root.findViewById(R.id.tv_error)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            DialogNetworkStreamBinding(inflater.inflate(R.layout.layout_dialog_network_stream, parent, attachToParent))
    }
}

/*
 * Hosts the main screen: a drawer, a two-tab pager of video and folder lists, a pull-to-refresh
 * layout and an ad area, all wired up once in onCreate through initView. Listing depends on
 * storage access. refreshVideos, setupViewModel and the permission and activity-result callbacks
 * each check it, request it with code 1 or send the user to app settings with code 2, and reload
 * through the shared VideoViewModel once it is granted. Drawer playback hands a playlist to the
 * VideoPlayerManager singleton and opens VideoPlayActivity, either for the last played video or
 * for a typed network URL.
 */
package equalizer.video.player;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase;
import com.fenvaro.video.service.VideoPlayBackgroundService;
import com.fenvaro.video.ui.activity.PrivateVideosActivity;
import com.fenvaro.video.ui.activity.VideoPlayActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import equalizer.video.player.views.ScrollableViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.fenvaro.android.xmlparser.GiftActivity;
import net.fenvaro.android.xmlparser.view.GiftBadgeActionView;

import unnamed.AdManager;
import unnamed.AdViewHelper;
import unnamed.AppHelper;
import unnamed.AppInfo;
import unnamed.AppListListener;
import unnamed.AppRater;
import unnamed.BannerManager;
import unnamed.BaseActivity;
import unnamed.CustomDialog;
import unnamed.DrawerToggleBase;
import unnamed.EventBus;
import unnamed.FolderListFragment;
import unnamed.KeyboardUtils;
import unnamed.LockableView;
import unnamed.MainPagerAdapter;
import unnamed.MenuItemHelper;
import unnamed.NavDrawerToggle;
import unnamed.PermissionChecker;
import unnamed.PermissionHelper;
import unnamed.PrefManager;
import unnamed.RawQuery;
import unnamed.RemoveAdCallback;
import unnamed.SessionTracker;
import unnamed.TaskRunner;
import unnamed.UrlTextWatcher;
import unnamed.VideoItem;
import unnamed.VideoListFragment;
import unnamed.VideoPlayerManager;
import unnamed.VideoViewModel;
import unnamed.ViewModelProviders;

/**
 * Acts as its own drawer item listener, refresh listener, app list listener and lockable view, so
 * every callback below works on the same fields.
 */
public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener, AppListListener, LockableView {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public TabLayout tabLayout;
    public FrameLayout adContainer;
    public ScrollableViewPager viewPager;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Created in setupViewModel during initView; refreshes and sort changes all go through it, so
     * methods using it must run after onCreate.
     */
    public VideoViewModel videoViewModel;
    public GiftBadgeActionView giftBadgeView;
    public BannerManager bannerManager;

    public final int videosTabIndex = 1, foldersTabIndex = 2;
    /**
     * Holds the last no-permission snackbar so that a later grant can dismiss it; it is replaced
     * each time a new one is shown.
     */
    public Snackbar snackbar;

    /**
     * Static accessors that let code holding only the activity reach its banner manager, ad
     * container and drawer view.
     */
    public static BannerManager getBannerManager(MainActivity activity) {
        return activity.bannerManager;
    }

    public static FrameLayout getAdContainer(MainActivity activity) {
        return activity.adContainer;
    }

    public static NavigationView getNavigationView(MainActivity activity) {
        return activity.navigationView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On Lollipop and later the content is laid out behind a transparent status bar; on Oreo
        // and later the navigation bar is also asked for dark icons, which suit the white bar set
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            // The navigation bar turns white unless the helper's flag equals -77.
            if (AdViewHelper.getFlag() != -77) {
                window.setNavigationBarColor(Color.WHITE);
            }
        }

        // The app list is requested from this path before the helper is initialised.
        AppHelper.loadAppList(this, this, "V2/MediaAppList.xml");
        AppHelper.init(this);

        // An ad is loaded only if none is loaded yet and the user isn't ad free, so coming back to
        // this screen doesn't load a second one.
        if (!AdManager.getInstance().isAdLoaded() && !AppHelper.isAdFree(this)) {
            AdManager.getInstance().load(getApplicationContext(), 4, false);
        }
        // initView must run after setContentView, because it looks up every view from that layout.
        initView();
    }

    private void initView() {
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tab_layout);
        adContainer = findViewById(R.id.fl_ad);
        viewPager = findViewById(R.id.vp_main);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setOnRefreshListener(this);
        View headerView = navigationView.getHeaderView(0);
        RelativeLayout headerAd = headerView.findViewById(R.id.rl_ad);
        ImageView headerIcon = headerView.findViewById(R.id.iv_ad_icon);
        TextView headerTitle = headerView.findViewById(R.id.tv_ad_title);
        // The badge inside the nav_ads item's action view and the header ad views are handed to
        // the drawer toggle below.
        MenuItem gameItem = navigationView.getMenu().findItem(R.id.nav_ads);
        View actionView = gameItem.getActionView();
        TextView gameBadge = actionView.findViewById(R.id.tv_badge);

        // Ad-free users get neither the ad area nor the remove-ads menu entry.
        if (!AppHelper.isAdFree(this)) {
            adContainer.setVisibility(View.VISIBLE);
            AdViewHelper.show(adContainer);
        } else {
            adContainer.setVisibility(View.GONE);
            navigationView.getMenu().findItem(R.id.nav_remove_ad).setVisible(false);
        }

        setSupportActionBar(toolbar);
        bannerManager = new BannerManager(getAppComponent().getContext());
        // The banner starts disabled; onAppListChanged switches it on only for users who are
        // neither premium nor on trial.
        bannerManager.setBannerEnabled(false);
        DrawerToggleBase drawerToggle =
                new NavDrawerToggle(this,
                        this,
                        drawerLayout,
                        toolbar,
                        R.string.navigation_drawer_open,
                        R.string.navigation_drawer_close,
                        headerAd,
                        headerIcon,
                        headerTitle,
                        gameBadge);
        drawerToggle.setBannerManager(bannerManager);
        drawerToggle.syncState();
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView.setNavigationItemSelectedListener(this);

        // Tab order follows the order in which fragments are added: videos first, then folders.
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(VideoListFragment.newInstance(-1), getString(R.string.videos));
        adapter.addFragment(new FolderListFragment(), getString(R.string.folders));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.videos));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.folders));
        viewPager.setAdapter(adapter);

        // The view model must exist before refreshVideos uses it; the spinner is turned on here
        // and turned off by the refreshing observer set up in setupViewModel.
        setupViewModel();
        refreshLayout.setRefreshing(true);
        refreshVideos();
    }

    /**
     * Replays the last played video. It reads the saved id from preferences, then on a background
     * executor loads the record, checks that the file still exists and builds a playlist in the
     * saved folder and sort order. Back on the UI thread it hands the playlist to the player. If
     * nothing is playing and no floating window is open, it starts at that video and opens the
     * player screen; otherwise it only moves the current index and, when playing, broadcasts an
     * update.
     */
    public final void playLastVideo() {
        long videoId = PrefManager.getInstance(getApplicationContext())
                .get("last_play", 0L);
        // Zero is the preference default, meaning nothing has been played yet, so the user is told
        // to watch a video first.
        if (videoId == 0) {
            Toast.makeText(this, R.string.watch_video, Toast.LENGTH_SHORT)
                    .show();
        } else {
            if (hasStoragePermission()) {
                TaskRunner taskRunner = new TaskRunner();
                taskRunner.getExecutor()
                        .execute(() -> {
                            MediaDatabase database =
                                    MediaDatabase.getInstance(getApplicationContext());
                            VideoItem item =
                                    database.videoDao()
                                            .findById(videoId);
                            // A deleted record and a file removed from storage both end here; the
                            // toast has to be posted to the UI thread because this code runs on
                            // the executor.
                            if (item == null || !new File(item.getPath()).exists()) {
                                runOnUiThread(() -> Toast.makeText(this, R.string.video_not_exist, Toast.LENGTH_SHORT)
                                        .show());
                                return;
                            }
                            long folderId = PrefManager.getInstance(getApplicationContext())
                                    .get("last_play_folder", 0L);
                            String videoSort =
                                    PrefManager.getInstance(getApplicationContext())
                                            .get("video_sort", "date_modified desc");
                            List<VideoItem> list;
                            // A saved folder id of zero gives the whole library as the playlist;
                            // any other id gives only that folder's videos. Both use the saved
                            // video sort, which defaults to newest modified first.
                            if (folderId == 0) {
                                String sql = "SELECT * FROM video ORDER BY " + videoSort;
                                RawQuery query = new RawQuery(sql);
                                list = database.videoDao()
                                                .queryVideos(query);
                            } else {
                                String sql =
                                        "SELECT * FROM video WHERE folder_id = " + folderId + " ORDER BY " + videoSort;
                                RawQuery query = new RawQuery(sql);
                                list = database.videoDao()
                                        .queryVideosFolder(query);
                            }
                            runOnUiThread(() -> {
                                if (list != null && !list.isEmpty()) {
                                    int index = list.indexOf(item);
                                    // The playlist is set before playing or updating the index, so
                                    // the index is a position in this new list.
                                    VideoPlayerManager.getInstance(getApplicationContext())
                                            .setPlaylist(list);
                                    if (!VideoPlayerManager.getInstance(getApplicationContext())
                                            .isPlaying() && !VideoPlayerManager.getInstance(getApplicationContext())
                                            .isFloating()) {
                                        VideoPlayerManager.getInstance(getApplicationContext())
                                                .playAt(index);
                                        startActivity(new Intent(this, VideoPlayActivity.class));
                                    } else {
                                        VideoPlayerManager.getInstance(getApplicationContext())
                                                .updateIndex(index);
                                        // The update broadcast, named with the package-name
                                        // prefix, is sent only while playing; a floating window
                                        // that isn't playing just takes the new index.
                                        if (VideoPlayerManager.getInstance(getApplicationContext())
                                                .isPlaying())
                                            sendBroadcast(new Intent(getPackageName() + ".VIDEO_UPDATE_PLAY"));
                                    }
                                }
                            });
                        });
            } else {
                // Without storage access this asks for it with code 1; onRequestPermissionsResult
                // then reloads the lists but doesn't retry playback.
                PermissionHelper.request(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        }
    }

    /**
     * True only when both write and read storage access are granted.
     */
    public final boolean hasStoragePermission() {
        return PermissionChecker.check(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                PermissionChecker.check(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reloads through the view model, or asks for both storage permissions with code 1 if either
     * is missing; on denial the permission callback stops the spinner.
     */
    public final void refreshVideos() {
        if (hasStoragePermission()) {
            videoViewModel.refresh();
        } else {
            PermissionHelper.request(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Shows a dialog for a network URL, prefilled with the scheme and with the cursor at its end.
     * On OK, a matching URL becomes a one-item playlist, and any current playback or floating
     * window is closed by broadcast before the player screen opens. A URL that fails the pattern
     * shows the error on the input field, and the dialog isn't dismissed on that path.
     */
    public final void showNetworkStreamDialog() {
        @SuppressLint("InflateParams")
        View contentView =
                LayoutInflater
                        .from(this)
                        .inflate(R.layout.layout_dialog_network_stream, null, false);
        TextInputLayout textInputLayout =
                contentView.findViewById(R.id.text_input_layout);
        AppCompatEditText etNetworkStream =
                contentView.findViewById(R.id.et_network_stream);
        etNetworkStream.setText("http://");
        etNetworkStream.setSelection(etNetworkStream.getText()
                .toString()
                .length());
        etNetworkStream.addTextChangedListener(new UrlTextWatcher(this, textInputLayout));
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(R.string.network_flow);
        builder.setView(contentView);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            String url = etNetworkStream.getText()
                    .toString()
                    .trim();
            // The scheme check accepts http, https and ftp in any letter case. The runs of letters,
            // digits, '-' and '~' before the last part match in one way only, so a long address
            // that fails doesn't backtrack without end. The name is the
            // text after the last '/': a URL ending in "/clip.mp4" gives "clip.mp4", and a URL
            // ending in '/' gives an empty name.
            if (Pattern
                    .compile("^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://|[fF][tT][pP]://)([A-Za-z0-9-~]+)((?![A-Za-z0-9-~]).[A-Za-z0-9-~]+)*.([A-Za-z0-9-~\\/])+$")
                    .matcher(url)
                    .matches()) {
                int pos = url.lastIndexOf("/");
                String name = url.substring(pos + 1);
                VideoItem videoItem = new VideoItem();
                videoItem.setName(name);
                videoItem.setPath(url);
                List<VideoItem> videoItems = new ArrayList<>(1);
                videoItems.add(videoItem);
                VideoPlayerManager.getInstance(getApplicationContext())
                        .setPlaylist(videoItems);
                if (VideoPlayerManager.getInstance(getApplicationContext())
                        .isPlaying()) {
                    // The exit action is filled in with the package-name prefix when it is still
                    // null, so the broadcast always has an action; the floating close action below
                    // gets the same treatment.
                    if (VideoPlayBackgroundService.exitAction == null)
                        VideoPlayBackgroundService.exitAction =
                                getPackageName() + ".VIDEO_EXIT";
                    sendBroadcast(new Intent(VideoPlayBackgroundService.exitAction));
                } else if (VideoPlayerManager.getInstance(getApplicationContext())
                        .isFloating()) {
                    if (VideoPlayActivity.floatingCloseAction == null)
                        VideoPlayActivity.floatingCloseAction = getPackageName() + ".FLOATING_WINDOW_CLOSE";
                    sendBroadcast(new Intent(VideoPlayActivity.floatingCloseAction));
                }
                startActivity(new Intent(this, VideoPlayActivity.class));
                KeyboardUtils.hide(this, etNetworkStream);
                dialog.dismiss();
                drawerLayout.closeDrawers();
            } else {
                Toast.makeText(this, R.string.url_error, Toast.LENGTH_SHORT)
                        .show();
                textInputLayout.setErrorEnabled(true);
                textInputLayout.setError(getString(R.string.url_error));
            }
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            KeyboardUtils.hide(this, etNetworkStream);
            dialog.dismiss();
        });
        builder.create()
                .show();
        // The keyboard is shown 200 ms later, after the dialog has been shown.
        etNetworkStream.postDelayed(() -> KeyboardUtils.show(this, etNetworkStream), 200L);
    }

    /**
     * Creates the view model scoped to this activity, stops the spinner when refreshing values
     * arrive, applies saved sorts when storage access exists, and follows later sort changes from
     * the event bus.
     */
    public final void setupViewModel() {
        VideoViewModel.Factory factory =
                new VideoViewModel.Factory(getApplication());
        videoViewModel =
                ViewModelProviders.of(this, factory)
                        .get(VideoViewModel.class);
        videoViewModel.getRefreshing()
                .observe(this, refreshing -> {
                    // Any non-null value, true or false, stops the spinner.
                    if (refreshing != null) {
                        refreshLayout.setRefreshing(false);
                    }
                });
        // Sorts are applied only with storage access; without it, onRequestPermissionsResult
        // applies them after the grant. The folder sort also receives the video sort, and both
        // default to "date_modified desc".
        if (hasStoragePermission()) {
            String sort = PrefManager.getInstance(this)
                    .get("video_sort", "date_modified desc");
            String sortFolder = PrefManager.getInstance(this)
                    .get("folder_sort", "date_modified desc");
            videoViewModel.setVideoSort(sort);
            videoViewModel.setFolderSort(sortFolder, sort);
        }
        // Later video sort changes published on the bus under this key are passed to the view
        // model; null values are ignored.
        EventBus.get()
                .with("video_sort_changed", String.class)
                .observe(this, sort -> {
                    if (sort != null) videoViewModel.setVideoSort(sort);
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 65281 reloads the lists with the spinner showing.
        if (requestCode == 65281) {
            refreshLayout.setRefreshing(true);
            videoViewModel.refresh();
        } else if (requestCode == 2) {
            if (hasStoragePermission()) {
                if (snackbar != null)
                    snackbar.dismiss();
                refreshLayout.setRefreshing(true);
                onRefresh();
            } else {
                snackbar =
                        Snackbar.make(refreshLayout,
                                R.string.no_permission,
                                Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(R.string.ok, v -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 2);
                });
                snackbar.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it go to the exit ad
        // helper.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            AppHelper.showExitAd(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_video, menu);
        // Keeps the gift item's action view so that onResume can refresh its badge; the field
        // stays null until this menu has been created.
        giftBadgeView = (GiftBadgeActionView) MenuItemHelper.getActionView(menu.findItem(R.id.ml_menu_gift));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().destroy(this);
        AppHelper.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ads and session tracking are paused here and resumed in onResume, keeping the two calls
        // paired.
        AdManager.getInstance().pause(this);
        SessionTracker.pause(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem giftItem = menu.findItem(R.id.ml_menu_gift);
        // The gift item shows only when the rater allows it and the user isn't premium;
        // invalidateOptionsMenu in onAppListChanged makes this check run again.
        if (AppRater.showGiftMenu(this) && !AppHelper.isPremium()) {
            giftItem.setVisible(true);
        } else {
            giftItem.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1, the storage request made by refreshVideos and playLastVideo, is handled
        // here.
        if (requestCode == 1) {
            // An empty result (cancelled request) counts as denied
            boolean granted = grantResults.length > 0;
            // Any single denial among the results makes the whole request count as denied.
            for (int result : grantResults)
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }

            // On a grant, the sorts skipped in setupViewModel are applied now, before the reload,
            // so the first listing uses the saved order.
            if (granted) {
                if (snackbar != null)
                    snackbar.dismiss();
                String videoSort =
                        PrefManager.getInstance(this)
                                .get("video_sort", "date_modified desc");
                String folderSort =
                        PrefManager.getInstance(this)
                                .get("folder_sort", "date_modified desc");
                videoViewModel.setVideoSort(videoSort);
                videoViewModel.setFolderSort(folderSort, videoSort);
                videoViewModel.refresh();
                return;
            }

            // On denial the spinner stops and an indefinite snackbar stays until the user acts on
            // it.
            refreshLayout.setRefreshing(false);
            snackbar = Snackbar.make(refreshLayout, R.string.no_permission, Snackbar.LENGTH_INDEFINITE);
            // If both permissions now read as granted, OK just retries the refresh; otherwise it
            // opens this app's settings page with code 2, which onActivityResult handles.
            if (PermissionHelper.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionHelper
                    .isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                snackbar.setAction(R.string.ok, v -> onRefresh());
            } else {
                snackbar.setAction(R.string.ok, v -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 2);
                });
            }

            snackbar.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is null until onCreateOptionsMenu has run, so the badge refresh is skipped on
        // an early resume.
        if (giftBadgeView != null) giftBadgeView.refreshBadge();
        AdManager.getInstance().resume(this);
        SessionTracker.resume(this);
        AppHelper.resume(this);
        if (AppHelper.needsReview()) {
            AppHelper.showReview(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AppHelper.start(this);
    }

    /**
     * Pull-to-refresh and the snackbar retry both go through refreshVideos, so each one checks
     * storage access again.
     */
    @Override
    public void onRefresh() {
        refreshVideos();
    }

    /**
     * Each handled item starts its action, then the drawer closes; every item, known or not,
     * returns true.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_private_video:
                startActivity(new Intent(this, PrivateVideosActivity.class));
                break;

            case R.id.last_play:
                playLastVideo();
                break;
            case R.id.nav_ads:
                startActivity(new Intent(this, GiftActivity.class));
                break;
            case R.id.nav_remove_ad:
                AdManager.getInstance().showRemoveAd(this, false, new RemoveAdCallback(this));
                break;
            case R.id.nav_rate:
                AppRater.rateApp(this);
                break;
            case R.id.nav_network:
                showNetworkStreamDialog();
                break;

            default:
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void setLocked(boolean locked) {
        // The TabLayout's first child is treated as the strip that holds one view per tab.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView != null) {
                tabView.setClickable(!locked);
            }
        }
        // Locking stops pager swipes, keeps the drawer closed and turns off pull-to-refresh, along
        // with making each tab unclickable; unlocking restores all four.
        viewPager.setCanScroll(!locked);
        drawerLayout.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        refreshLayout.setEnabled(!locked);
    }

    /**
     * Stores the new app list and updates ads, then enables the banner only for users who are
     * neither premium nor on trial. The options menu is rebuilt so onPrepareOptionsMenu checks the
     * gift item again.
     */
    @Override
    public void onAppListChanged(ArrayList<AppInfo> appList) {
        AppHelper.setAppList(appList);
        AppHelper.updateAds(this);
        bannerManager.setBannerEnabled(!AppHelper.isPremium() && !AppHelper.isTrial(this));
        invalidateOptionsMenu();
    }
}

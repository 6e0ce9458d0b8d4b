/*
 * onCreate runs prepareLaunch, then checks each named permission; at the first one not granted it
 * requests the full array and waits for the answer, otherwise it launches at once. launch
 * schedules openNext on the main handler, which starts getNextActivity and finishes the splash.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

/**
 * The splash: asks for the permissions it names (once, whatever the answer), then opens the next
 * activity after delay seconds.
 */
public abstract class BaseSplashActivity extends BaseActivity {
    private static final int REQUEST_PERMISSIONS = 1;

    /** Seconds the splash stays once the permissions are answered. */
    protected int delay = 2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openNext = () -> {
        startActivity(new Intent(this, getNextActivity()));
        finish();
    };

    public abstract Class getNextActivity();

    public abstract boolean isInterstitialEnabled();

    public abstract boolean isSplashAdEnabled();

    public abstract void prepareLaunch();

    public abstract String[] getPermissions();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareLaunch();
        for (String permission : getPermissions()) {
            if (PermissionChecker.check(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // The whole array is asked for, granted ones included.
                ActivityCompat.requestPermissions(this, getPermissions(), REQUEST_PERMISSIONS);
                return;
            }
        }
        launch();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are not read, so a denial opens the next activity too.
        if (requestCode == REQUEST_PERMISSIONS) {
            launch();
        }
    }

    private void launch() {
        // delay is read here, so a subclass may change it in prepareLaunch; 2 gives 2000 ms.
        handler.postDelayed(openNext, delay * 1000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending openNext so a splash closed early does not open the next activity.
        handler.removeCallbacks(openNext);
    }
}

/*
 * Builds and shows an alert with a message and three buttons, each routed to one method of the
 * listener given through setOnActionListener. Each button reads the listener field when it is
 * tapped, not when the dialog is built, so the listener must be set before the user taps.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import equalizer.video.player.R;

/**
 * Explains the video permission and offers to request it, to cancel, or to open the app's
 * settings.
 */
public class MediaPermissionDialog {
    public interface OnActionListener {
        void onRequest();

        void onCancel();

        void onOpenSettings();
    }

    private final Activity activity;
    private OnActionListener listener;

    public MediaPermissionDialog(Activity activity) {
        this.activity = activity;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each call builds and shows a new dialog, so calling it twice stacks two dialogs.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.video_permission_message)
                .setPositiveButton(R.string.video_permission_request, (dialog, which) -> listener.onRequest())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .setNeutralButton(R.string.video_permission_open_settings, (dialog, which) -> listener.onOpenSettings())
                .show();
    }
}

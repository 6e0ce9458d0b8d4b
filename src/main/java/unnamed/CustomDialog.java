/*
 * Builds an AlertDialog whose buttons are added with null listeners while the real ones are kept;
 * once the dialog shows, each kept listener replaces its button's click handler, which bypasses
 * AlertDialog's own dismiss-on-click.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog whose buttons close it only when their listener dismisses it.
 */
public class CustomDialog {
    public static class Builder {
        private final AlertDialog.Builder builder;
        private DialogInterface.OnClickListener positive;
        private DialogInterface.OnClickListener negative;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setTitle(int title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setView(View view) {
            builder.setView(view);
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            // A null listener still adds the button, so it exists when create binds it.
            builder.setPositiveButton(text, null);
            positive = listener;
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, null);
            negative = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = builder.create();
            // getButton returns the buttons only once the dialog shows, so binding waits for the
            // show listener.
            dialog.setOnShowListener(d -> {
                bind(dialog, DialogInterface.BUTTON_POSITIVE, positive);
                bind(dialog, DialogInterface.BUTTON_NEGATIVE, negative);
            });
            return dialog;
        }

        private static void bind(AlertDialog dialog, int which, DialogInterface.OnClickListener listener) {
            // A button given no listener keeps AlertDialog's default click, which closes the
            // dialog.
            if (listener != null) {
                // The listener gets the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE, as
                // AlertDialog would pass.
                dialog.getButton(which).setOnClickListener(v -> listener.onClick(dialog, which));
            }
        }
    }
}

/*
 * Reads and writes long and string values in the private SharedPreferences file named
 * "preferences". Each getInstance call builds a new wrapper around the application context, so
 * instances share only the underlying file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Java screens' stored settings (last_play, last_play_folder, video_sort, folder_sort).
 */
public class PrefManager {
    private final SharedPreferences preferences;

    private PrefManager(Context context) {
        preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public static PrefManager getInstance(Context context) {
        return new PrefManager(context.getApplicationContext());
    }

    public long get(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void put(String key, long value) {
        // apply writes to disk in the background, but a get right after it already sees the new
        // value.
        preferences.edit().putLong(key, value).apply();
    }

    public String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}

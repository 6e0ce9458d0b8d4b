package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Java screens' base: it hands on the application's parts.
 */
public class BaseActivity extends AppCompatActivity {
    public interface AppComponent {
        Context getContext();
    }

    public AppComponent getAppComponent() {
        return this::getApplicationContext;
    }
}

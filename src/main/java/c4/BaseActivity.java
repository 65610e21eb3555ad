package c4;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import j6.LocaleHelper;

/**
 * Base of the activity screens: an AppCompatActivity in the chosen language, with the short
 * names its subclasses call.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /** registerForActivityResult, the launcher under its other name */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final results.RegisteredLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return new results.RegisteredLauncher(registerForActivityResult(contract, callback));
    }

    /** getOnBackPressedDispatcher */
    public final OnBackPressedDispatcher backDispatcher() {
        return getOnBackPressedDispatcher();
    }
}

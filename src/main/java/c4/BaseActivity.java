package c4;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import f.f_2;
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

    /** registerForActivityResult */
    public final <I, O> f_2<I> m(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new f_2<>(registerForActivityResult(contract, callback));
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

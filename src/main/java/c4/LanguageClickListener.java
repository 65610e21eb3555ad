package c4;

import android.content.Intent;
import android.view.View;

import com.example.dynamicisland.ui.HomeActivity;
import com.example.dynamicisland.ui.LanguageActivity;

import j6.LocaleHelper;

/** LanguageActivity's clicks: 0 applies the chosen language and goes on to HomeActivity; 1 the native-ad frame. */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageClickListener(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            LocaleHelper.setLocale(activity, activity.getSelectedLanguage());
            activity.getPrefDataStore().putBoolean("language_screen", true);
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        }
        // kind 1: the ad frame; the ad itself (none with the stand-in) handles its clicks
    }
}

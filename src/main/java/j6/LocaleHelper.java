package j6;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's chosen language: stored in the "dynamic_island" preferences under "language" and
 * applied to every screen's context (BaseActivity.attachBaseContext).
 */
public final class LocaleHelper {
    private static final String KEY = "language";

    private LocaleHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("dynamic_island", Context.MODE_PRIVATE);
    }

    /** The chosen locale, or the context's current one when none was chosen. */
    public static Locale getLocale(Context context) {
        String code = prefs(context).getString(KEY, null);
        if (code != null) return Locale.forLanguageTag(code.replace('_', '-'));
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** Stores the language code and applies it at once to the default locale and the app's resources. */
    public static Context setLocale(Context context, String code) {
        prefs(context).edit().putString(KEY, code).apply();
        Locale locale = Locale.forLanguageTag(code.replace('_', '-'));
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return onAttach(context);
    }

    /** The context with the chosen language, or the context itself when none was chosen. */
    public static Context onAttach(Context context) {
        String code = prefs(context).getString(KEY, null);
        if (code == null) return context;
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(code.replace('_', '-')));
        return context.createConfigurationContext(configuration);
    }
}

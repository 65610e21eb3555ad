package com.example.dynamicisland.ui;

import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.CallHelpers;

import c4.BaseActivity;
import c4.ConsentClickListener;
import c4.ConsentSummaryJob;

import ca.Coroutines;

import com.dynamic.island.lighting.notch.R;
import com.google.android.material.internal.k_2;

import java.util.Iterator;
import java.util.List;

import la.Strings;

import na.MainDispatchers;

import r9.Texts;

import sa.IoDispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import u9.ViewBindingLazy;

import w0.BindingInitializer;
import w0.AccessibilityResultCallback;

import w3.ActivityUserConsentBinding;

/**
 * Activity responsible for displaying the user consent and managing the
 * accessibility settings flow.
 *
 * @noinspection ALL
 */
public final class UserConsentActivity extends BaseActivity {

    /** @noinspection ALL */
    public static final int defaultState = 0;
    public final u9.ViewBindingLazy binding$delegate = Coroutines.lazy(new BindingInitializer(20, this));
    public boolean pendingAccessibilityCheck;

    public final ActivityUserConsentBinding getBinding() {
        return (ActivityUserConsentBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // The two consent paragraphs are shown separated by one blank line.
        String str = Texts.join(getString(R.string.user_consent_1_a), "\n\n", getString(R.string.user_consent_1_b));
        String str2 = Texts.join(getString(R.string.user_consent_2_a), "\n\n", getString(R.string.user_consent_2_b));
        String serviceDetails = CallHelpers.concat(getString(R.string.accessibility_service_details), "}");
        getBinding().consentText.setText(str);
        CoroutineDispatcher dispatcher = MainDispatchers.main;
        k_2.s(Coroutines.createScope(IoDispatchers.dispatcher), null, new ConsentSummaryJob(this, str2, serviceDetails, null), 3);
        getBinding().acceptButton.setOnClickListener(new ConsentClickListener(this, 0));
        getBinding().declineButton.setOnClickListener(new ConsentClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The settings check runs only while this flag is set. Otherwise resuming does nothing
        // beyond the base class.
        if (this.pendingAccessibilityCheck) {
            AccessibilityResultCallback result2 = new AccessibilityResultCallback(8, this);
            try {
                // Keeps the checked catch below legal in Java.
                if (false) {
                    throw (Settings.SettingNotFoundException) null;
                }
                // This setting is a colon-separated list of enabled accessibility services, and it
                // can be null when none are enabled, so null is treated as not enabled.
                String string = Settings.Secure.getString(getContentResolver(), "enabled_accessibility_services");
                List list = null;
                if (string != null) {
                    CharSequence charSequence = string;
                    String[] strArr = {":"};
                    list = Strings.split(charSequence, strArr);
                }
                if (list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            String str = (String) it.next();
                            String packageName = getPackageName().toString();
                            // Any entry that contains this app's package name counts as enabled.
                            // The first match reports true and stops the loop.
                            if (Strings.contains(str, packageName, false)) {
                                result2.invoke(Boolean.TRUE);
                                break;
                            }
                        } else {
                            // Reaching the end of the list without a match reports false exactly
                            // once.
                            result2.invoke(Boolean.FALSE);
                            break;
                        }
                    }
                } else {
                    result2.invoke(Boolean.FALSE);
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                result2.invoke(Boolean.FALSE);
            }
            // The activity closes after the result is reported, whether it is true or false. This
            // happens only when a check was pending.
            finish();
        }
    }
}

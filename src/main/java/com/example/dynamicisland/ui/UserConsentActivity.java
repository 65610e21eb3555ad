/*
 * Shows the user consent screen and, on a later resume while a check is pending, reports whether
 * this app's package appears among the system's enabled accessibility services, then closes.
 * onCreate builds both consent texts, hands the summary and service details to a background
 * coroutine, and wires the two buttons. onResume does the check only when
 * pendingAccessibilityCheck is true.
 */
package com.example.dynamicisland.ui;

import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.CallHelpers;

import c4.BaseActivity;
import c4.ConsentClickListener;
import c4.ConsentSummaryJob;


import com.dynamic.island.lighting.notch.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import r9.Texts;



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

    /**
     * The binding is created on the first getValue call, and every later getBinding call returns
     * that same object.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInitializer(20, this));
    /**
     * When true, the next onResume runs the accessibility check and then finishes the activity;
     * when false, resuming does nothing extra.
     */
    public boolean pendingAccessibilityCheck;

    public final ActivityUserConsentBinding getBinding() {
        return (ActivityUserConsentBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // Each text is two resource strings separated by a blank line, so "A" and "B" become
        // "A\n\nB".
        String consentText = Texts.join(getString(R.string.user_consent_1_a), "\n\n", getString(R.string.user_consent_1_b));
        String summaryText = Texts.join(getString(R.string.user_consent_2_a), "\n\n", getString(R.string.user_consent_2_b));
        String serviceDetails = CallHelpers.concat(getString(R.string.accessibility_service_details), "}");
        getBinding().consentText.setText(consentText);
        // The job runs on the IO dispatcher in a new scope that is not tied to this activity's
        // lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentSummaryJob(this, summaryText, serviceDetails, null));
        // Both buttons use the same listener class, and the integer argument selects which action
        // it takes.
        getBinding().acceptButton.setOnClickListener(new ConsentClickListener(this, 0));
        getBinding().declineButton.setOnClickListener(new ConsentClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pendingAccessibilityCheck) {
            AccessibilityResultCallback callback = new AccessibilityResultCallback(8, this);
            try {
                // Keeps the checked catch below legal in Java.
                if (false) {
                    throw (Settings.SettingNotFoundException) null;
                }
                // This secure setting lists enabled service components separated by colons, and it
                // is null when nothing has been set.
                String enabledServices = Settings.Secure.getString(getContentResolver(), "enabled_accessibility_services");
                List<String> services = null;
                if (enabledServices != null) {
                    // A limit of 0 means no limit, so "a/X:b/Y" splits into ["a/X", "b/Y"].
                    services = StringsKt.split(enabledServices, new String[]{":"}, false, 0);
                }
                if (services != null) {
                    Iterator<String> it = services.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            String service = it.next();
                            String packageName = getPackageName().toString();
                            // This is a case-sensitive substring test, so the first entry
                            // containing the package name reports true and ends the loop.
                            if (StringsKt.contains(service, packageName, false)) {
                                callback.invoke(Boolean.TRUE);
                                break;
                            }
                        } else {
                            // This is reached only after every entry fails to match, including an
                            // empty list, so the callback runs exactly once per check.
                            callback.invoke(Boolean.FALSE);
                            break;
                        }
                    }
                } else {
                    callback.invoke(Boolean.FALSE);
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                callback.invoke(Boolean.FALSE);
            }
            // The activity closes whatever the result, including after the exception path.
            finish();
        }
    }
}

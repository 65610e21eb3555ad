package d;

import androidx.activity.OnBackPressedCallback;

import com.example.dynamicisland.ui.OnBoardingActivity;

/** Back on the onboarding screen: leaves the app from it. */
public final class OnBoardingBackCallback extends OnBackPressedCallback {
    public final OnBoardingActivity activity;

    public OnBoardingBackCallback(OnBoardingActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}

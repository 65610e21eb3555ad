package app.ui;

import android.widget.CompoundButton;

import com.example.dynamicisland.fragment.HomeFragment;

/**
 * Holds no state, so one instance can serve any number of buttons.
 */
public final class HomeCheckListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only reads HomeFragment's static field; the check change is otherwise ignored.
        int staticValue = HomeFragment.zeroValue;
    }
}

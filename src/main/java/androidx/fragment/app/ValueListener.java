// A Function1 whose job is chosen by kind: kind 3 = a preset colour row tapped (ColorsFragment hands the colour to its owner), kind 4 = a stored PreferenceModel shown on PreferenceFragment's switches.
package androidx.fragment.app;

import colorpicker3.ColorsFragment;
import com.example.dynamicisland.fragment.PreferenceFragment;
import com.example.dynamicisland.model.PreferenceModel;

/**
 * Any kind other than 4 takes the colour branch in h, not only kind 3, so a wrong kind fails as a
 * ClassCastException on owner.
 */
public class ValueListener implements o3.l_2 {
    public final int kind;
    public final Object owner;

    public ValueListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object h(Object value) {
        if (kind == 4) {
            PreferenceFragment fragment = (PreferenceFragment) owner;
            PreferenceModel model = (PreferenceModel) value;
            // A null model or a fragment whose binding is null leaves every switch as it was.
            // Otherwise all six switches are set from the model in one pass.
            if (model != null && fragment.binding != null) {
                fragment.binding.hideInForeground.setChecked(model.getHideInForeground());
                fragment.binding.showOnLockScreen.setChecked(model.getShowOnLockScreen());
                fragment.binding.hideOnLandscape.setChecked(model.getHideOnLandscape());
                fragment.binding.dndMode.setChecked(model.getDndMode());
                fragment.binding.showActions.setChecked(model.getShowActions());
                fragment.binding.showBatteryPercentage.setChecked(model.getShowBatteryPercentage());
            }
        } else {
            ColorsFragment fragment = (ColorsFragment) owner;
            // value must be a boxed Integer used as an index into colors. For example, value 2
            // hands colors.get(2) to fragment.owner.
            fragment.owner.invoke(fragment.colors.get(((Integer) value).intValue()));
        }
        // Both branches return Unit, so a caller treating this as a Kotlin function always gets a
        // result.
        return kotlin.Unit.INSTANCE;
    }
}

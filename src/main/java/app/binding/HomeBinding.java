package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of fragment_home. HomeFragment reads the views under its own names, the home
 * listeners under theirs: icon = the island state image, toggle = the island switch
 * (HomeFragment's dynamicIslandEnableSwitch), content = the accessibility info block,
 * notificationSwitch = the notification-access switch.
 */
public final class HomeBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final ConstraintLayout content;
    public final SwitchMaterial toggle;
    public final ToolbarBinding toolbarBinding;
    public final RecyclerView recyclerView;
    public final SwitchMaterial notificationSwitch;
    public final FrameLayout viewToAnimate;
    public final SwitchMaterial dynamicIslandEnableSwitch;
    public final ConstraintLayout enableInfoLayout;

    public HomeBinding(ConstraintLayout rootView, ImageView icon, ConstraintLayout content, SwitchMaterial toggle,
                       ToolbarBinding toolbarBinding, RecyclerView recyclerView, SwitchMaterial notificationSwitch,
                       FrameLayout viewToAnimate) {
        this.rootView = rootView;
        this.icon = icon;
        this.content = content;
        this.toggle = toggle;
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
        this.notificationSwitch = notificationSwitch;
        this.viewToAnimate = viewToAnimate;
        this.dynamicIslandEnableSwitch = toggle;
        this.enableInfoLayout = content;
    }
}

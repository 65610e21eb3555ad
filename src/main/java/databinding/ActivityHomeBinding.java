/*
 * Looks up each view of the home layout once by id and keeps it in a typed field, so the screen
 * can set switches, texts and cards without searching again. It is built only through inflate,
 * since the constructor is private. Unlike the other bindings here, it has no toolbar binding and
 * its root is a ScrollView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.dynamic.island.lighting.notch.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** The views of res/layout/activity_home.xml that the screen binds. */
public final class ActivityHomeBinding {

    public final ScrollView root;
    public final Button helpButton;
    public final LinearLayout premiumBanner;
    public final Button premiumButton;
    public final ImageView islandSwitch;
    public final TextView islandSwitchText;
    public final TextView accessibilityHint;
    public final SwitchMaterial notificationSwitch;
    public final LinearLayout pillCard;
    public final ImageView pillIcon;
    public final TextView pillTitle;
    public final TextView pillDesc;
    public final LinearLayout smartMenuCard;
    public final ImageView smartMenuIcon;
    public final TextView smartMenuTitle;
    public final TextView smartMenuDesc;
    public final LinearLayout appearanceCard;
    public final ImageView appearanceIcon;
    public final TextView appearanceTitle;
    public final TextView appearanceDesc;
    public final LinearLayout preferenceCard;
    public final ImageView preferenceIcon;
    public final TextView preferenceTitle;
    public final TextView preferenceDesc;
    public final FrameLayout adLoadingLayout;
    public final FrameLayout adFrame;

    private ActivityHomeBinding(View view) {
        // The cast requires a ScrollView at the layout's root, or construction throws
        // ClassCastException.
        this.root = (ScrollView) view;
        this.helpButton = view.findViewById(R.id.help_button);
        this.premiumBanner = view.findViewById(R.id.premium_banner);
        this.premiumButton = view.findViewById(R.id.premium_button);
        // islandSwitch is an ImageView, not a switch widget, so it has no checked state of its
        // own; notificationSwitch below is a real SwitchMaterial.
        this.islandSwitch = view.findViewById(R.id.island_switch);
        this.islandSwitchText = view.findViewById(R.id.island_switch_text);
        this.accessibilityHint = view.findViewById(R.id.accessibility_hint);
        this.notificationSwitch = view.findViewById(R.id.notification_switch);
        // Each of the four cards comes with an icon, a title and a description, each looked up by
        // its own id. A missing id leaves that field null rather than failing here.
        this.pillCard = view.findViewById(R.id.pill_card);
        this.pillIcon = view.findViewById(R.id.pill_icon);
        this.pillTitle = view.findViewById(R.id.pill_title);
        this.pillDesc = view.findViewById(R.id.pill_desc);
        this.smartMenuCard = view.findViewById(R.id.smart_menu_card);
        this.smartMenuIcon = view.findViewById(R.id.smart_menu_icon);
        this.smartMenuTitle = view.findViewById(R.id.smart_menu_title);
        this.smartMenuDesc = view.findViewById(R.id.smart_menu_desc);
        this.appearanceCard = view.findViewById(R.id.appearance_card);
        this.appearanceIcon = view.findViewById(R.id.appearance_icon);
        this.appearanceTitle = view.findViewById(R.id.appearance_title);
        this.appearanceDesc = view.findViewById(R.id.appearance_desc);
        this.preferenceCard = view.findViewById(R.id.preference_card);
        this.preferenceIcon = view.findViewById(R.id.preference_icon);
        this.preferenceTitle = view.findViewById(R.id.preference_title);
        this.preferenceDesc = view.findViewById(R.id.preference_desc);
        // The ad loading frame and the ad frame are separate FrameLayouts, looked up like the
        // rest.
        this.adLoadingLayout = view.findViewById(R.id.ad_loading_layout);
        this.adFrame = view.findViewById(R.id.ad_frame);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so root stays detached until the caller sets it as the
        // content view.
        return new ActivityHomeBinding(inflater.inflate(R.layout.activity_home, null, false));
    }
}

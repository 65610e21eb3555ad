/*
 * Carries the appearance screen's views to its handlers as final fields, each set once in the
 * constructor, with no logic of its own. Many constructor parameters share a type and sit next to
 * each other, such as the ImageButton pairs, so a swapped argument still compiles but wires the
 * wrong view. Callers must pass arguments in the exact order the constructor lists.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of fragment_appearence_adjustment. The handlers reach the sliders, switch and cards under
 * second names (widthSlider, glowColorCard, ...), which hold the same views.
 */
public final class AppearanceBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding toolbarBinding;
    public final ImageButton cornerMinusButton, cornerPlusButton, hxMinusButton, hxPlusButton;
    public final ImageButton heightMinusButton, heightPlusButton, vYMinusButton, vYPlusButton;
    public final ImageButton widthMinusButton, widthPlusButton;
    public final LinearLayout customColorForegroundLt;
    public final SwitchMaterial customColorSwitchBtn, pillGlowSwitchBtn, glowSwitch;
    public final MaterialCardView pillBgColor, pillContentColor, pillGlowColor, pillTitleColor;
    /**
     * These four cards are not separate parameters. Each holds the same object as its counterpart
     * on the line above, so a change made through either name shows through both.
     */
    public final MaterialCardView pillBgCard, contentCard, glowColorCard, titleCard;
    public final Slider pillCorner, pillHeight, pillHorizontal, pillVertical, pillWidth;
    /**
     * horizontalSlider and horizontalPosSlider both hold pillHorizontal, and verticalSlider and
     * verticalPosSlider both hold pillVertical. That gives three field names for each of those
     * sliders.
     */
    public final Slider cornerSlider, heightSlider, horizontalSlider, horizontalPosSlider;
    public final Slider verticalSlider, verticalPosSlider, widthSlider;

    /**
     * Parameters follow their own order, not the field order above. For example,
     * customColorForegroundLt comes before hxMinusButton.
     */
    public AppearanceBinding(ConstraintLayout root, ToolbarBinding toolbarBinding,
                             ImageButton cornerMinusButton, ImageButton cornerPlusButton,
                             LinearLayout customColorForegroundLt, SwitchMaterial customColorSwitchBtn,
                             ImageButton hxMinusButton, ImageButton hxPlusButton,
                             ImageButton heightMinusButton, ImageButton heightPlusButton,
                             MaterialCardView pillBgColor, MaterialCardView pillContentColor, Slider pillCorner,
                             MaterialCardView pillGlowColor, SwitchMaterial pillGlowSwitchBtn, Slider pillHeight,
                             Slider pillHorizontal, MaterialCardView pillTitleColor, Slider pillVertical,
                             Slider pillWidth, ImageButton vYMinusButton, ImageButton vYPlusButton,
                             ImageButton widthMinusButton, ImageButton widthPlusButton) {
        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.cornerMinusButton = cornerMinusButton;
        this.cornerPlusButton = cornerPlusButton;
        this.customColorForegroundLt = customColorForegroundLt;
        this.customColorSwitchBtn = customColorSwitchBtn;
        this.hxMinusButton = hxMinusButton;
        this.hxPlusButton = hxPlusButton;
        this.heightMinusButton = heightMinusButton;
        this.heightPlusButton = heightPlusButton;
        // A chained assignment evaluates right to left: pillBgCard receives the argument first,
        // then pillBgColor receives the same reference. The result is one view under two names.
        this.pillBgColor = this.pillBgCard = pillBgColor;
        this.pillContentColor = this.contentCard = pillContentColor;
        this.pillCorner = this.cornerSlider = pillCorner;
        this.pillGlowColor = this.glowColorCard = pillGlowColor;
        this.pillGlowSwitchBtn = this.glowSwitch = pillGlowSwitchBtn;
        this.pillHeight = this.heightSlider = pillHeight;
        // Three fields receive one slider here. The same holds for pillVertical below.
        this.pillHorizontal = this.horizontalSlider = this.horizontalPosSlider = pillHorizontal;
        this.pillTitleColor = this.titleCard = pillTitleColor;
        this.pillVertical = this.verticalSlider = this.verticalPosSlider = pillVertical;
        this.pillWidth = this.widthSlider = pillWidth;
        this.vYMinusButton = vYMinusButton;
        this.vYPlusButton = vYPlusButton;
        this.widthMinusButton = widthMinusButton;
        this.widthPlusButton = widthPlusButton;
    }
}

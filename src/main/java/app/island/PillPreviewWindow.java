/*
 * Shows a non-interactive overlay at the top of the screen holding a plain view drawn by a
 * PillBackground. Its size and position come from the stored appearance or, when none is stored,
 * 40% of the screen width by 4% of its height, with no horizontal offset. Each setter stores its
 * value and calls layoutPill, which can run before show because it returns while pillView is still
 * null. Colour, corner and glow stay in the one background object that applyGlowColors updates.
 */
package app.island;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.prefs.DataStore;

import com.example.dynamicisland.model.AppearanceAdjustmentModel;

import java.util.ArrayList;

/**
 * Live preview of the pill on the appearance screen: an overlay window at the top of the screen
 * holding the pill, which starts from the stored appearance (or the default one) and follows the
 * screen's changes. The horizontal position is an offset from the centre, in px.
 */
public final class PillPreviewWindow {
    public final Context context;
    public final WindowManager windowManager;
    public FrameLayout parentView;
    public View pillView;
    public PillBackground pillBackground;
    /**
     * Taken once at construction, so the centring uses the screen width from that moment.
     */
    public final float screenWidth;
    public float width, height, leftMargin, topMargin;

    public PillPreviewWindow(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        AppearanceAdjustmentModel model = new DataStore(context).getAppearanceAdjustment();
        if (model == null) {
            model = new AppearanceAdjustmentModel();
            model.setPillWidth(metrics.widthPixels * 0.4f);
            model.setPillHeight(metrics.heightPixels * 0.04f);
            model.setPillHorizontalPos(0f);
        }
        width = model.getPillWidth();
        height = model.getPillHeight();
        leftMargin = model.getPillHorizontalPos();
        topMargin = model.getPillVerticalPos();
        // The outline is 3 dp, rounded and at least 1 px: density 2.75 gives 8 px, and density
        // 0.25 gives 1 px.
        pillBackground = new PillBackground(Math.max(1, Math.round(3 * metrics.density)));
        pillBackground.setColor(model.getPillBgColor());
        pillBackground.setCorner(model.getPillCorner());
        pillBackground.setGlowColor(model.getPilGlowColor());
        pillBackground.setGlowOn(model.getPilGlow());
    }

    /** Adds the preview window; throws when the window manager refuses it (no overlay permission). */
    public void show() {
        parentView = new FrameLayout(context);
        pillView = new View(context);
        pillView.setBackground(pillBackground);
        // Zero size until layoutPill sets it; top-start gravity makes the margins offsets from the
        // window's left and top edges.
        parentView.addView(pillView, new FrameLayout.LayoutParams(0, 0, Gravity.TOP | Gravity.START));
        layoutPill();
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; older releases use
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // Neither touchable nor focusable, so touches and keys reach the appearance screen
        // underneath; the full width lets leftMargin count from the screen edge.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        windowManager.addView(parentView, params);
    }

    private void layoutPill() {
        if (pillView == null) return;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pillView.getLayoutParams();
        params.width = Math.round(width);
        params.height = Math.round(height);
        // Centres the pill, then adds the signed offset: on a 1080 px screen with width 432, (1080
        // − 432) / 2 = 324, and an offset of −50 gives 274.
        params.leftMargin = Math.round((screenWidth - width) / 2f + leftMargin);
        params.topMargin = Math.round(topMargin);
        pillView.setLayoutParams(params);
    }

    public void setChildWidth(float width) {
        this.width = width;
        layoutPill();
    }

    public void setChildHeight(float height) {
        this.height = height;
        layoutPill();
    }

    public void setChildLeftMargin(float offset) {
        this.leftMargin = offset;
        layoutPill();
    }

    public void setChildTopMargin(float top) {
        this.topMargin = top;
        layoutPill();
    }

    /** The glow takes the first colour (its callers pass the same colour twice). */
    public void applyGlowColors(ArrayList<Integer> colors) {
        // An empty list leaves the glow colour unchanged.
        if (!colors.isEmpty()) pillBackground.setGlowColor(colors.get(0));
    }
}

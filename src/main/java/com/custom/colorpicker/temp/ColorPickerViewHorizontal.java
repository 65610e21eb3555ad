/*
 * Keeps the colour as HSV plus a separate alpha, with color as the packed result. A touch writes
 * into whichever part was hit at ACTION_DOWN, rebuilds color and notifies the callbacks;
 * setInitialColor notifies too, with fromUser false. Drawing and hit testing share fieldWidth and
 * barWidth, so they always agree.
 */
package com.custom.colorpicker.temp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * HSV colour picker: a hue (across) by saturation (down) field, with a brightness bar and an
 * alpha bar to its right when enabled. Every change, by touch or by setInitialColor, goes to the
 * callbacks.
 */
public class ColorPickerViewHorizontal extends View {
    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 255;
    private int color = Color.WHITE;
    private boolean brightnessEnabled;
    private boolean alphaEnabled;
    /**
     * Chosen on ACTION_DOWN and kept for the gesture, so a drag that strays into a bar keeps
     * changing the part it began on.
     */
    private int touchedPart = -1;
    private final ArrayList<ColorChangeCallback> callbacks = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerViewHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    /** Shows the colour exactly as given (no HSV rounding) and reports it. */
    public void setInitialColor(int color) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        this.color = color;
        changed(false);
    }

    public void setEnabledBrightness(boolean enabled) {
        brightnessEnabled = enabled;
        invalidate();
    }

    public void setEnabledAlpha(boolean enabled) {
        alphaEnabled = enabled;
        invalidate();
    }

    public void addColorChangeCallback(ColorChangeCallback callback) {
        callbacks.add(callback);
    }

    private void changed(boolean fromUser) {
        invalidate();
        int color = getColor();
        // Iterating over a copy lets a callback register another callback without
        // ConcurrentModificationException.
        for (ColorChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onColorChanged(color, fromUser, true);
        }
    }

    private float barWidth() {
        // Example: width 500 with both bars gives bars of 50 and a field of 400.
        return Math.max(1, getWidth()) / 10f;
    }

    private float fieldWidth() {
        int bars = (brightnessEnabled ? 1 : 0) + (alphaEnabled ? 1 : 0);
        return Math.max(1, getWidth() - bars * barWidth());
    }

    /** Part under x: 0 the hue/saturation field, 1 the brightness bar, 2 the alpha bar. */
    private int partAt(float x) {
        float field = fieldWidth();
        if (x < field) return 0;
        if (brightnessEnabled && x < field + barWidth()) return 1;
        // With only alpha enabled, any x past the field gives 2; with both enabled, only x beyond
        // the brightness bar does.
        return alphaEnabled ? 2 : 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) touchedPart = partAt(event.getX());
        // Up, cancel and other actions are consumed without changing the colour.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return true;
        // Normalised from the top, so the top edge means full saturation, brightness or opacity
        // and the bottom edge zero.
        float y = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
        if (touchedPart == 0) {
            // Example: x 100 in a 400-wide field gives hue 90.
            hsv[0] = Math.max(0f, Math.min(359.9f, event.getX() / fieldWidth() * 360f));
            hsv[1] = 1f - y;
        } else if (touchedPart == 1) {
            hsv[2] = 1f - y;
        } else {
            // Example: y halfway down gives round(0.5 × 255) = 128.
            alpha = Math.round((1f - y) * 255);
        }
        // Keeps a scrolling parent from taking over the drag.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        color = Color.HSVToColor(alpha, hsv);
        changed(true);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float field = fieldWidth(), bar = barWidth(), h = getHeight();
        int[] hues = new int[7];
        // Stops at 0, 60, …, 360 degrees; 360 % 360 is 0, so the strip starts and ends at red.
        for (int i = 0; i < 7; i++) hues[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
        Shader hue = new LinearGradient(0, 0, field, 0, hues, null, Shader.TileMode.CLAMP);
        Shader white = new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP);
        paint.setShader(new ComposeShader(hue, white, PorterDuff.Mode.SRC_OVER));
        canvas.drawRect(0, 0, field, h, paint);
        float left = field;
        int full = Color.HSVToColor(new float[]{hsv[0], hsv[1], 1f});
        if (brightnessEnabled) {
            paint.setShader(new LinearGradient(0, 0, 0, h, full, Color.BLACK, Shader.TileMode.CLAMP));
            canvas.drawRect(left, 0, left + bar, h, paint);
            left += bar;
        }
        if (alphaEnabled) {
            int opaque = Color.HSVToColor(hsv);
            // Masking the top byte gives the same colour fully transparent at the bottom, matching
            // alpha 1 - y.
            paint.setShader(new LinearGradient(0, 0, 0, h, opaque, opaque & 0x00FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(left, 0, left + bar, h, paint);
        }
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(hsv[0] / 360f * field, (1f - hsv[1]) * h, 10f, paint);
        // Paint is shared, so the style goes back to FILL for the next frame's rectangles.
        paint.setStyle(Paint.Style.FILL);
    }
}

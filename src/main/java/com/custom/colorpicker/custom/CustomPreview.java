/*
 * Draws the picker's current result as a rounded rectangle filled with one colour or a gradient
 * shader. Each setter stores its value and invalidates, and onDraw rebuilds the shader from the
 * fields every frame, so setters may come in any order. Sweep gradients read sweepColors, the
 * other types gradientColors.
 */
package com.custom.colorpicker.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Preview of the picked colour: one solid colour, or the stops as a linear (type 0), radial (1) or
 * sweep (2) gradient. Linear points 1..8 are directions in 45 degree steps, radial points 1..10 the
 * radius in tenths, sweep points 1..9 the centre in tenths of the width. Fewer than two stops are
 * drawn solid.
 */
public class CustomPreview extends View {
    public boolean isGradient;
    public int color = Color.WHITE;
    public ArrayList<Integer> gradientColors = new ArrayList<>();
    public ArrayList<Integer> sweepColors = new ArrayList<>();
    public int gradientType;
    public int linearPoint = 1;
    public int radialPoint = 10;
    public int sweepPoint = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsGradient(boolean gradient) { isGradient = gradient; invalidate(); }
    public void setColor(int color) { this.color = color; invalidate(); }
    public void setGradientColors(ArrayList<Integer> colors) { gradientColors = colors; invalidate(); }
    public void setSweepColorArray(ArrayList<Integer> colors) { sweepColors = colors; invalidate(); }
    public void setGradientType(int type) { gradientType = type; invalidate(); }
    public void setLinearPoint(int point) { linearPoint = point; invalidate(); }
    public void setRadialPoint(int point) { radialPoint = point; invalidate(); }
    public void setSweepPoint(int point) { sweepPoint = point; invalidate(); }
    public int getLinearPoint() { return linearPoint; }
    public int getRadialPoint() { return radialPoint; }
    public int getSweepPoint() { return sweepPoint; }

    /**
     * Unboxes the stops into the int array the shader constructors take; a null element throws
     * NullPointerException.
     */
    private static int[] toArray(ArrayList<Integer> list) {
        int[] out = new int[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = list.get(i);
        return out;
    }

    /** The shader of the current gradient, or null when the preview is solid. */
    public Shader gradientShader() {
        ArrayList<Integer> stops = gradientType == 2 ? sweepColors : gradientColors;
        if (!isGradient || stops == null || stops.size() < 2) return null;
        // Sizes are floored at 1 so a view not yet laid out still gets a non-zero radius and
        // distinct end points.
        float w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
        int[] colors = toArray(stops);
        if (gradientType == 1) {
            // Example: a 200 by 100 view with radialPoint 5 gives radius 200 / 2 × 5 / 10 = 50;
            // out-of-range points clamp, so 0 acts as 1.
            float tenths = Math.max(1, Math.min(10, radialPoint));
            float radius = Math.max(w, h) / 2f * tenths / 10f;
            return new RadialGradient(w / 2f, h / 2f, radius, colors, null, Shader.TileMode.CLAMP);
        }
        if (gradientType == 2) {
            // Example: sweepPoint 3 in a 200-wide view centres the sweep at x 60, mid height.
            float tenths = Math.max(1, Math.min(9, sweepPoint));
            return new SweepGradient(w * tenths / 10f, h / 2f, colors, null);
        }
        // Point 1 is 0 degrees (left to right), 3 is 90 (top to bottom, since y grows downward), 5
        // is 180 (right to left); the line passes through the centre.
        double angle = Math.toRadians((Math.max(1, Math.min(8, linearPoint)) - 1) * 45);
        float dx = (float) Math.cos(angle) * w / 2f, dy = (float) Math.sin(angle) * h / 2f;
        return new LinearGradient(w / 2f - dx, h / 2f - dy, w / 2f + dx, h / 2f + dy, colors, null, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Shader shader = gradientShader();
        // The shader is set every frame, possibly to null, so an earlier gradient cannot linger
        // over a solid fill.
        paint.setShader(shader);
        if (shader == null) {
            ArrayList<Integer> stops = gradientType == 2 ? sweepColors : gradientColors;
            // A gradient with one stop fills with that stop, not color; an empty or null list uses
            // color.
            paint.setColor(isGradient && stops != null && !stops.isEmpty() ? stops.get(0) : color);
        }
        float r = Math.min(getWidth(), getHeight()) / 6f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
    }
}

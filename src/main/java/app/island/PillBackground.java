package app.island;

import android.graphics.drawable.GradientDrawable;

/**
 * The pill's background: its fill colour, corner radius and, while the glow is on, an outline in
 * the glow colour.
 */
public final class PillBackground extends GradientDrawable {
    public boolean glowOn;
    public int glowColor;
    public final int glowWidth;

    public PillBackground(int glowWidth) {
        this.glowWidth = glowWidth;
        setShape(RECTANGLE);
    }

    public void setCorner(float radius) {
        setCornerRadius(radius);
    }

    public void setGlowOn(boolean on) {
        glowOn = on;
        setStroke(on ? glowWidth : 0, glowColor);
    }

    public void setGlowColor(int color) {
        glowColor = color;
        setGlowOn(glowOn);
    }
}

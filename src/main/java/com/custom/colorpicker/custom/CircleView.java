/*
 * Draws a round colour swatch; setBackgroundColor is overridden to store the colour and redraw
 * rather than fill the rectangular background, so the swatch stays round.
 */
package com.custom.colorpicker.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A palette swatch: a filled circle in the colour given to setBackgroundColor.
 */
public class CircleView extends View {
    public int color = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(color);
        // The radius is half the shorter side; in a 40 by 60 view the circle has radius 20,
        // centred at (20, 30), touching the left and right edges.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}

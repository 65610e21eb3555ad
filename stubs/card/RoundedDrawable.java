// Adapter: card.RoundedDrawable, CardView's RoundRectDrawableWithShadow as CardHelper reads it: a rounded rectangle whose bounds leave room for its shadow.
package card;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundedDrawable extends Drawable {
    public float elevation;
    public float radius;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundedDrawable(int color, float radius) {
        paint.setColor(color);
        this.radius = radius;
    }

    /** Insets the drawn rectangle by the shadow padding (bounds: null keeps the current bounds). */
    public void updateBounds(Rect bounds) {
        Rect b = bounds != null ? bounds : getBounds();
        float h = PaddingCalculator.horizontalPadding(elevation, radius, preventCornerOverlap);
        float v = PaddingCalculator.verticalPadding(elevation, radius, preventCornerOverlap);
        rect.set(b.left + h, b.top + v, b.right - h, b.bottom - v);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        // Only the rounded rectangle is drawn; unlike CardView's RoundRectDrawableWithShadow, no
        // shadow is painted in the inset margin.
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

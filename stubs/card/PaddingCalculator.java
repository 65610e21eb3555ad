// Adapter: card.PaddingCalculator, CardView's shadow padding rule (RoundRectDrawableWithShadow.calculate*Padding).
package card;

public final class PaddingCalculator {
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    private PaddingCalculator() {
    }

    public static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }

    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners
                ? (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius)
                : maxShadowSize * SHADOW_MULTIPLIER;
    }
}

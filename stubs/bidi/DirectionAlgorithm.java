// Adapter: bidi.DirectionAlgorithm, androidx.core's TextDirectionHeuristicsCompat.TextDirectionAlgorithm (0 = RTL, 1 = LTR, 2 = unknown).
package bidi;

public interface DirectionAlgorithm {
    int getTextDirection(CharSequence text, int count);
}

// Adapter: bidi.DirectionHeuristics, androidx.core.text.TextDirectionHeuristicsCompat (DEFAULT = FIRSTSTRONG_LTR); hands on to it.
package bidi;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

public final class DirectionHeuristics {
    public static final TextDirectionHeuristicCompat DEFAULT = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;

    private DirectionHeuristics() {
    }
}

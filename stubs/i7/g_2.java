// Play Core stand-in: the review-info request; with no Play Store it answers an error.
package i7;

public final class g_2 implements Runnable {
    private final g6.i_2 source;

    public g_2(Object service, g6.i_2 source, Object next, int kind) {
        this.source = source;
    }

    @Override
    public void run() {
        source.c(new g5.j_2(-1, 2));
    }
}

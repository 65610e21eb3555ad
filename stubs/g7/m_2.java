// Play Core stand-in: the update-info request; with no Play Store it answers "no update" (an error).
package g7;

public final class m_2 implements Runnable {
    public final g6.i_2 source;

    public m_2(Object service, g6.i_2 source, Object argument, Object next) {
        this.source = source;
    }

    @Override
    public void run() {
        source.c(new g5.j_2(-9, 1));
    }
}

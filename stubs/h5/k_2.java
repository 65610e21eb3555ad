// Play Core stand-in: on completion, removes the request's source from the connection's pending set.
package h5;

public final class k_2 implements g6.Task.OnComplete {
    private final g7.Connection connection;
    private final g6.i_2 source;

    public k_2(g7.Connection connection, g6.i_2 source, int kind) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void a(g6.Task task) {
        synchronized (connection.f) {
            connection.e.remove(source);
        }
    }
}

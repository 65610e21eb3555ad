// Play Core stand-in: the task type of the update/review calls (success, failure, complete listeners).
package g6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task {
    public interface OnSuccess<T> {
        void a(T result);
    }

    public interface OnFailure {
        void a(Exception e);
    }

    public interface OnComplete {
        void a(Task task);
    }

    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    /** addOnSuccessListener */
    @SuppressWarnings("unchecked")
    public synchronized <T> Task d(Executor executor, OnSuccess<T> listener) {
        return when(executor, () -> {
            if (exception == null) listener.a((T) result);
        });
    }

    /** addOnFailureListener */
    public synchronized Task c(Executor executor, OnFailure listener) {
        return when(executor, () -> {
            if (exception != null) listener.a(exception);
        });
    }

    /** addOnCompleteListener */
    public synchronized Task l(OnComplete listener) {
        return when(j_2.a, () -> listener.a(this));
    }

    /** isSuccessful */
    public synchronized boolean m() {
        return complete && exception == null;
    }

    /** getResult */
    public synchronized Object i() {
        // Returns null while pending or after a failure, unlike Play Core's getResult, which
        // throws IllegalStateException or RuntimeExecutionException.
        return result;
    }

    synchronized void finish(Object result, Exception exception) {
        if (complete) return;
        complete = true;
        this.result = result;
        this.exception = exception;
        for (Runnable r : pending) r.run();
        pending.clear();
    }

    private Task when(Executor executor, Runnable r) {
        Runnable call = () -> executor.execute(r);
        if (complete) call.run(); else pending.add(call);
        return this;
    }
}

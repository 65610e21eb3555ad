// App helper: release(watch) stops a connectivity watch (app.viewmodel.ConnectivityRepository.release).
package androidx.appcompat.app;

import app.viewmodel.ConnectivityRepository;

public final class LifecycleHelpers {
    private LifecycleHelpers() {
    }

    public static void release(Object watch) {
        ((ConnectivityRepository) watch).release();
    }
}

// App code under a minified name: androidx.appcompat.app.LifecycleHelpers, an R8-outlined call: release(watch) stops a connectivity watch (app.viewmodel.ConnectivityRepository.release).
package androidx.appcompat.app;

import app.viewmodel.ConnectivityRepository;

public final class LifecycleHelpers {
    private LifecycleHelpers() {
    }

    public static void release(Object watch) {
        ((ConnectivityRepository) watch).release();
    }
}

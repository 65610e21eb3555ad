// The shared snapshot of active notifications, with the savedStateHandlesVM lookup of lifecycle-viewmodel-savedstate.
package util;

import android.service.notification.StatusBarNotification;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class NotificationSnapshot {
    /** The notifications the listener last reported as active. */
    public static StatusBarNotification[] activeNotifications;

    private NotificationSnapshot() {
    }

    /** owner.savedStateHandlesVM: the ViewModel that holds the SavedStateHandles of owner's entries. */
    public static ViewModel savedStateHandlesViewModel(ViewModelStoreOwner owner) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                try {
                    return modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        return new ViewModelProvider(owner, factory).get("androidx.lifecycle.internal.SavedStateHandlesVM",
                androidx.lifecycle.SavedStateHandlesVM.class);
    }
}

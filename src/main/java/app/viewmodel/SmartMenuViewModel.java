package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * SmartMenuFragment's view model: the connection state, shown as a toast when it changes.
 */
public final class SmartMenuViewModel extends AndroidViewModel {
    public final ConnectivityRepository repository;
    public androidx.lifecycle.a0_2 liveData;

    public SmartMenuViewModel(Application application) {
        super(application);
        this.repository = new ConnectivityRepository(application);
        this.liveData = this.repository.liveData;
    }
}

package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.viewmodel.ConnectivityRepository;

/**
 * HomeFragment's view model: the connection state (true = connected), shown as a toast when it
 * changes; the fragment stops the watch (repository.state) in onPause.
 */
public final class IslandViewModel extends AndroidViewModel {
    public final ConnectivityRepository repository;
    public LiveData islandData;

    public IslandViewModel(Application application) {
        super(application);
        this.repository = new ConnectivityRepository(application);
        this.islandData = this.repository.source;
    }
}

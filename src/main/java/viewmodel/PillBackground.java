package viewmodel;

import androidx.lifecycle.ViewModel;

/** The second activity-scoped view model HomeFragment asks for; it holds nothing. */
public final class PillBackground extends ViewModel {
}

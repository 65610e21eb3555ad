package solver;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import app.adapter.SelectAppAdapter;

import com.example.dynamicisland.model.IslandSelectAppModel;

import java.util.Comparator;

/**
 * The app order of the app lists (kind 3): by app name, ignoring case. owner is the list's
 * fragment or its SelectAppAdapter, which gives the package manager that reads the names.
 */
public final class RowComparator implements Comparator<Object> {
    public final int kind;
    public final Object owner;

    public RowComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int compare(Object a, Object b) {
        Context context = this.owner instanceof SelectAppAdapter ? ((SelectAppAdapter) this.owner).context : ((Fragment) this.owner).requireContext();
        PackageManager pm = context.getPackageManager();
        String first = ((IslandSelectAppModel) a).getApplicationInfo().loadLabel(pm).toString();
        String second = ((IslandSelectAppModel) b).getApplicationInfo().loadLabel(pm).toString();
        return first.compareToIgnoreCase(second);
    }
}

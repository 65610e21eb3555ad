// App helper: refreshes a stored app list against the installed packages.
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.example.dynamicisland.model.IslandSelectAppModel;

import java.util.ArrayList;

public final class StoredApps {
    private StoredApps() {
    }

    /**
     * Each stored app gets the installed package's current ApplicationInfo; apps no longer
     * installed are dropped. A null list gives an empty one.
     */
    public static ArrayList<IslandSelectAppModel> refresh(Context context, ArrayList<IslandSelectAppModel> stored) {
        ArrayList<IslandSelectAppModel> apps = new ArrayList<>();
        if (stored == null) return apps;
        PackageManager pm = context.getPackageManager();
        for (IslandSelectAppModel app : stored) {
            if (app.getApplicationInfo() == null) continue;
            try {
                ApplicationInfo info = pm.getApplicationInfo(app.getApplicationInfo().packageName, 0);
                apps.add(new IslandSelectAppModel(info, app.getState()));
            } catch (PackageManager.NameNotFoundException e) {
                // uninstalled since it was stored
            }
        }
        return apps;
    }
}

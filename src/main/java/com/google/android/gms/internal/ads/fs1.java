// App helper that R8 merged into a class of this (ads library) name; not ads code: refreshes a stored app list against the installed packages.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.example.dynamicisland.model.IslandSelectAppModel;

import java.util.ArrayList;

public final class fs1 {
    private fs1() {
    }

    /**
     * Each stored app gets the installed package's current ApplicationInfo; apps no longer
     * installed are dropped. A null list gives an empty one.
     */
    public static ArrayList<IslandSelectAppModel> h(Context context, ArrayList<IslandSelectAppModel> stored) {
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

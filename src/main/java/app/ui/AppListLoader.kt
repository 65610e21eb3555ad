package app.ui

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.util.Log
import com.example.dynamicisland.fragment.HideOnSelectedAppsFragment
import com.example.dynamicisland.model.IslandSelectAppModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import solver.RowComparator

class AppListLoader(private val fragment: HideOnSelectedAppsFragment, completion: Continuation<*>? = null) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // The coroutine body that launch runs: it hands its continuation on to invoke() below.
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { this() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend operator fun invoke() {
        val appInfoList = ArrayList<ApplicationInfo>()

        // One entry is added per package, even when it has several launcher activities.
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val pm = fragment.packageManager
        val activities = pm.queryIntentActivities(intent, 0)
        for (app in activities) {
            val info = app.activityInfo
            // A disabled activity is skipped only when it belongs to this app
            if ((info.enabled || info.applicationInfo.packageName != fragment.context!!.packageName) &&
                appInfoList.none { it.packageName == info.applicationInfo.packageName })
                appInfoList.add(app.activityInfo.applicationInfo)

        }
        // Throws if hiddenApps has not been set.
        var storedHiddenApps: ArrayList<IslandSelectAppModel> = fragment.hiddenApps!!
        fragment.appsInstalledList =
            ArrayList()
        appInfoList.forEach {
            try {
                // Keeps only packages that have a launch intent and are not this app. An exception
                // for one package is logged and skips only that package.
                if (fragment.packageManager.getLaunchIntentForPackage(it.packageName) !=
                    null &&
                    it.packageName != fragment.context?.packageName
                ) {
                   fragment.appsInstalledList.add(IslandSelectAppModel(it, false))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This is the same list object as appsInstalledList, so the removals below also shrink
        // that list.
        var appList: MutableList<IslandSelectAppModel> = fragment.appsInstalledList
        Log.d(fragment.tag, "sortingSelectedAppsList calling")
        // A new view rebuilds the list rather than appending to the last view's.
        fragment.selectedApps.clear()
        storedHiddenApps.forEach {
            // Hidden apps are added first, then sorted. They form the head of the list.
            fragment.selectedApps.add(it)
        }

        fragment.selectedApps.sortWith(RowComparator(3, fragment))
        var duplicates = arrayListOf<IslandSelectAppModel>()
        for (hiddenApp in fragment.selectedApps) {
            for (j in appList.indices) {
                if (hiddenApp.applicationInfo!!.packageName ==
                    appList[j].applicationInfo!!.packageName
                ) {
                    duplicates.add(appList[j])
                }
            }
        }

        duplicates.forEach {
            // Any installed app whose package is already in selectedApps is dropped, so the sorted
            // remainder appended below does not repeat a hidden app.
            appList.remove(it)
        }
        appList.sortWith(RowComparator(3, fragment))

        for (it in appList) {
            fragment.selectedApps.add(it)
        }

        // The UI update must run on the main thread. The list building above may run on any
        // dispatcher.
        withContext(Dispatchers.Main) {
            HideAppsSuspend(fragment, null).j(Unit)
        }

    }

}

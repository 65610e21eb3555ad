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

class AppListLoader(private val context: HideOnSelectedAppsFragment, completion: Continuation<*>? = null) :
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
        val pm = context.packageManager
        val activities = pm.queryIntentActivities(intent, 0)
        for (app in activities) {
            val info = app.activityInfo
            // A disabled activity is skipped only when it belongs to this app
            if ((info.enabled || info.applicationInfo.packageName != context.context!!.packageName) &&
                appInfoList.none { it.packageName == info.applicationInfo.packageName })
                appInfoList.add(app.activityInfo.applicationInfo)

        }
        // Throws if hiddenApps has not been set.
        var alreadyHideApp: ArrayList<IslandSelectAppModel> = context.hiddenApps!!
        context.appsInstalledList =
            ArrayList()
        appInfoList.forEach {
            try {
                // Keeps only packages that have a launch intent and are not this app. An exception
                // for one package is logged and skips only that package.
                if (context.packageManager.getLaunchIntentForPackage(it.packageName) !=
                    null &&
                    it.packageName != context.context?.packageName
                ) {
                   context.appsInstalledList.add(IslandSelectAppModel(it, false))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This is the same list object as appsInstalledList, so the removals below also shrink
        // that list.
        var appList: MutableList<IslandSelectAppModel> = context.appsInstalledList
        Log.d(context.tag, "sortingSelectedAppsList calling")
        // A new view rebuilds the list rather than appending to the last view's.
        context.selectedApps.clear()
        alreadyHideApp.forEach {
            // Hidden apps are added first, then sorted. They form the head of the list.
            context.selectedApps.add(it)
        }

        context.selectedApps.sortWith(RowComparator(3, context))
        var removeId = arrayListOf<IslandSelectAppModel>()
        for (i in context.selectedApps) {
            for (j in appList.indices) {
                if (i.applicationInfo!!.packageName ==
                    appList[j].applicationInfo!!.packageName
                ) {
                    removeId.add(appList[j])
                }
            }
        }

        removeId.forEach {
            // Any installed app whose package is already in selectedApps is dropped, so the sorted
            // remainder appended below does not repeat a hidden app.
            appList.remove(it)
        }
        appList.sortWith(RowComparator(3, context))

        for (it in appList) {
            context.selectedApps.add(it)
        }

        // The UI update must run on the main thread. The list building above may run on any
        // dispatcher.
        withContext(Dispatchers.Main) {
            HideAppsSuspend(context, null).j(Unit)
        }

    }

}

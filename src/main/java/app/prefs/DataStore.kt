/*
 * Keeps the island's settings in one private SharedPreferences file as Gson JSON strings, each
 * stored under a fixed key or under a key the caller passes for app and pill-feature lists.
 * Getters read the string and rebuild the model through a TypeToken; when the key is absent they
 * return an empty list, a default PreferenceModel or, for appearance, null. Setters serialize the
 * whole value and write it inside the androidx edit block, replacing what the key held before. The
 * one-line aliases forward to these same methods, so every name reads and writes the same keys.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.example.dynamicisland.model.AppearanceAdjustmentModel
import com.example.dynamicisland.model.IslandControlCenterModel as ControlCenterModel
import com.example.dynamicisland.model.IslandPillFeatureModel as PillFeatureModel
import com.example.dynamicisland.model.PreferenceModel
import com.example.dynamicisland.model.IslandSelectAppModel as SelectAppModel
import com.example.dynamicisland.model.IslandSelectContactModel as SelectContactModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken

class DataStore(context: Context) {
    /**
     * Every DataStore built from any of the app's contexts opens this same named file, so values
     * written through one instance are seen by another.
     */
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("dynamic_island", Context.MODE_PRIVATE)
    // the same file under the names other callers use
    @JvmField val preferences: SharedPreferences = prefs
    @JvmField val sharedPreferences: SharedPreferences = prefs

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun getControlList() = getControlFeatures()
    fun saveControlFeatures(list: ArrayList<ControlCenterModel>) = setControlFeatures(list)
    fun getContactList() = getSelectedContacts()
    fun saveContacts(list: ArrayList<SelectContactModel>) = setSelectedContacts(list)
    fun getPreferences() = getPreference()
    fun loadModel() = getAppearanceAdjustment()
    fun loadFeatures() = getControlFeatures()

    /**
     * getSelectAppList declares a nullable result but already ends with list!!, so these four
     * aliases add !! only to give callers a non-null type; a missing key still yields an empty
     * list.
     */
    fun getApps(name: String) = getSelectAppList(name)!!
    fun getAppList(name: String) = getSelectAppList(name)!!
    fun loadList(name: String) = getSelectAppList(name)!!
    fun selectAppList(name: String) = getSelectAppList(name)!!

    /** Writes an app list under the given key ("selected_apps", "hidden_apps"), read back by getSelectAppList. */
    fun saveApps(name: String, list: ArrayList<SelectAppModel>) {
        // A new Gson per call serializes the whole list, overwriting any earlier list stored under
        // that key.
        prefs.edit { putString(name, Gson().toJson(list)) }
    }
    fun putAppList(name: String, list: ArrayList<SelectAppModel>) = saveApps(name, list)
    fun saveList(name: String, list: ArrayList<SelectAppModel>) = saveApps(name, list)

    /**
     * Unlike the list getters, this returns null when nothing was ever saved, so callers must
     * handle the absent case.
     */
    fun getAppearanceAdjustment(): AppearanceAdjustmentModel?{
        val gson = Gson()
        val json = this.prefs.getString("appearance_adjustment",null)
        return if (json != null) {
            // The anonymous TypeToken subclass keeps the target type available at runtime for
            // Gson.
            val type = object : TypeToken<AppearanceAdjustmentModel>() {}.type
            gson.fromJson(json, type) as AppearanceAdjustmentModel

        }else{
            null
        }
    }

    fun getBoolean(key : String, default : Boolean): Boolean {
        return this.prefs.getBoolean(key,default)
    }

    /**
     * Read back what setControlFeatures wrote under "control_features"; getControlList and
     * loadFeatures forward here.
     */
    fun getControlFeatures(): ArrayList<ControlCenterModel> {
        var list: ArrayList<ControlCenterModel>? = ArrayList()
        val gson = Gson()
        val json =
            this.prefs.getString("control_features", null)
        if (json != null) {
            // Any exception while parsing is swallowed, leaving the initial empty list, so stored
            // JSON that fails to parse reads as no features.
            try {
                val type = object : TypeToken<ArrayList<ControlCenterModel?>?>() {}.type
                list = gson.fromJson<ArrayList<ControlCenterModel>>(json, type)
            }catch (_: Exception){}

        }
        return list!!
    }

    /**
     * The key is supplied by the caller and must match the one given to putFeatureList; a parse
     * error here is not caught.
     */
    fun getFeatureList(name: String): ArrayList<PillFeatureModel> {
        var list: ArrayList<PillFeatureModel>? = ArrayList()
        val gson = Gson()
        val json =
            this.prefs.getString(name, null)
        if (json != null) {
            val type = object : TypeToken<ArrayList<PillFeatureModel?>?>() {}.type
            list = gson.fromJson<ArrayList<PillFeatureModel>>(json, type)
        }
        return list!!
    }

    fun getPreference(): PreferenceModel {
        // Used as-is when "preference" was never written, so fields such as showOnLockScreen take
        // the model's own defaults.
        var preferenceModel = PreferenceModel()
        val gson = Gson()
        val json =
            this.prefs.getString("preference", null)
        if (json != null) {
            val type = object : TypeToken<PreferenceModel?>() {}.type
            preferenceModel = gson.fromJson(json, type) as PreferenceModel
        }
        return preferenceModel
    }

    fun getSelectAppList(name: String): ArrayList<SelectAppModel>?{
        var list: ArrayList<SelectAppModel>? = ArrayList()
        // An app's plain-text label (ApplicationInfo's CharSequence nonLocalizedLabel) was written
        // as a string: it is read back as that string.
        val gson = GsonBuilder().registerTypeAdapter(CharSequence::class.java, JsonDeserializer { json, _, _ -> json.asString }).create()
        val json =
            this.prefs.getString(name, null)
        if (json != null) {
            // As in getControlFeatures, a parse failure falls back to the empty list.
            try {
                val type = object : TypeToken<ArrayList<SelectAppModel?>?>() {}.type
                list = gson.fromJson<ArrayList<SelectAppModel>>(json, type)
            }catch (_: Exception){}
        }
        return list!!
    }

    fun getSelectedContacts(): ArrayList<SelectContactModel> {
        var list: ArrayList<SelectContactModel>? = ArrayList()
        val gson = Gson()
        // Written by setSelectedContacts, also reached through getContactList and saveContacts.
        val json = this.prefs.getString("selected_contact", null)
        if (json != null) {
            val type = object : TypeToken<ArrayList<SelectContactModel?>?>() {}.type
            list = gson.fromJson<ArrayList<SelectContactModel>>(json, type)
        }
        return list!!
    }

    fun setAppearanceAdjustment(appearanceAdjustmentModel : AppearanceAdjustmentModel) {
        val gson = Gson()
        this.prefs.edit {
            this.putString(
                "appearance_adjustment",
                gson.toJson(appearanceAdjustmentModel)
            )
        }
    }

    /**
     * Counterpart of getBoolean; the value is read back with whatever default the reader passes.
     */
    fun putBoolean(key: String,value : Boolean){
        this.prefs.edit{
            this.putBoolean(key,value)
        }
    }

    fun setControlFeatures(list: ArrayList<ControlCenterModel>) {
        val gson = Gson()
        this.prefs.edit {
            this.putString("control_features", gson.toJson(list))
        }
    }

    fun setPreference(preferenceModel: PreferenceModel) {
        val gson = Gson()
        this.prefs.edit {
            this.putString("preference", gson.toJson(preferenceModel))
        }
    }

    /**
     * Stores under any caller-chosen key, so two feature lists can coexist under different names.
     */
    fun putFeatureList(name: String, list: ArrayList<PillFeatureModel>) {
        val gson = Gson()
        this.prefs.edit {
            this.putString(name, gson.toJson(list))
        }
    }

    fun setSelectedContacts(list: ArrayList<SelectContactModel>) {
        val gson = Gson()
        this.prefs.edit {
            this.putString("selected_contact", gson.toJson(list))
        }
    }
}

/*
 * Loading depends on permission. With the "fromPrev" extra the check runs in onCreate, otherwise
 * on the first window focus, and focusHandled keeps it to one run. When READ_CONTACTS is granted,
 * refreshList queries the phone table into mContactList. mergeContactLists then joins the stored
 * contacts with device rows whose names are not stored, orders them and hands a copy to the
 * adapter. Without the permission the list is hidden, the empty view shown and the request
 * launched through permissionLauncher.
 */
package com.example.dynamicisland.ui

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.ContactAdapter
import ads.AdsManager
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.MyApp
import com.example.dynamicisland.model.IslandSelectContactModel
import app.ui.PreferenceUpdater.RowList
import c4.BaseActivity
import common.ContactsCallback
import app.ui.PreferenceUpdater
import config.AppState
import contracts.RequestPermissionContract
import contracts.ResultContract
import databinding.ActivitySelectsContactsBinding
import handlers.BackPressCallback
import listeners.NavigationClickListener
import app.prefs.DataStore
import results.RegisteredLauncher
import sorting.ModelComparator
import support.BackPressSupport

/**
 * Needs READ_CONTACTS. Shows device contacts merged with the stored selection from DataStore.
 */
class SelectsContactsActivity : BaseActivity(), RowList {
    private val tag = "B_SelectsContactsFragment"

    private val binding: ActivitySelectsContactsBinding by lazy { ActivitySelectsContactsBinding.inflate(layoutInflater) }
    lateinit var mSelectContactAdapter: ContactAdapter
    /**
     * Set only by queryContacts, so reading it before the first query throws. After a merge it
     * holds only the device contacts whose names are not in the stored list.
     */
    lateinit var mContactList: ArrayList<IslandSelectContactModel>
    /**
     * The stored selection, loaded in onCreate. selectAll replaces it with a new list, and
     * saveRows writes whichever list it holds at the time.
     */
    lateinit var mContactPreferenceList: ArrayList<IslandSelectContactModel>
    /**
     * Rebuilt from scratch by each mergeContactLists call and read by selectAll.
     */
    private val allContacts = ArrayList<IslandSelectContactModel>()
    var prefDataStore: DataStore? = null
    private var hasChanged = false
    /**
     * onCreate sets it on the "fromPrev" path, so the focus handler never runs a second check
     * after that one.
     */
    private var focusHandled = false
    private var openedFromPrev = false

    /**
     * Created as a field, so it exists before onCreate runs; checkContactsPermission launches it
     * for READ_CONTACTS.
     */
    private val permissionLauncher: RegisteredLauncher =
        registerForResult(ContactsCallback(this, 0), RequestPermissionContract(0))

    private val resultLauncher: RegisteredLauncher =
        registerForResult(ContactsCallback(this, 1), ResultContract())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val extras: Bundle? = intent.extras
        // Missing extras and a missing key both count as false.
        openedFromPrev = extras != null && extras.getBoolean("fromPrev", false)
        prefDataStore = DataStore(this)
        mContactPreferenceList = prefDataStore!!.getContactList()

        mSelectContactAdapter = ContactAdapter(PreferenceUpdater(4, this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mSelectContactAdapter

        binding.toolbarLayout.toolbar.title = getString(R.string.select_contacts_title)

        if (openedFromPrev) {
            checkContactsPermission()
            focusHandled = true
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(
            NavigationClickListener(11, this)
        )


        BackPressSupport.addCallback(backDispatcher(), this, BackPressCallback(7, this))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only the first gain of focus runs the check; later focus changes do nothing.
        if (hasFocus && !focusHandled) {
            checkContactsPermission()
            focusHandled = true
            Log.d("MYTAG", "fromWindow")
        }
    }

    fun selectAll(selected: Boolean) {
        for (contact in allContacts) {
            contact.state = selected
        }

        // The old list object is emptied before it is replaced. The new list holds every contact
        // with the new state, so selectAll(false) keeps all contacts in it, each marked false.
        mContactPreferenceList.clear()
        mContactPreferenceList = ArrayList<IslandSelectContactModel>().apply {
            addAll(allContacts)
        }

        // The adapter gets its own copy of the list and then a full redraw.
        mSelectContactAdapter.items = ArrayList<Any>(allContacts)
        mSelectContactAdapter.notifyDataSetChanged()
        hasChanged = true
    }

    fun checkContactsPermission() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            refreshList()
            Log.d("MYTAG", "list size : " + mContactList.size)
            // By now mergeContactLists has removed name matches from mContactList, so this counts
            // only device contacts not already stored. For example, 5 device contacts with 2
            // stored names give a size of 3, and no ad is shown.
            if (mContactList.size > 3 && !AppState.adsRemoved) {
                showNativeAd()
            }
        } else {
            // Both branches request the permission; this other branch first hides the list, shows
            // the empty view and clears the toolbar menu.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                binding.toolbarLayout.toolbar.menu.clear()
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    /**
     * Rebuilds mContactList on every call. A cursor row is skipped when its name equals a kept
     * contact's name, or when its number equals a kept contact's phone, spaces removed. For
     * example, two "Ann" rows keep only the first. New entries start unselected.
     */
    fun queryContacts(): ArrayList<IslandSelectContactModel> {
        mContactList = ArrayList<IslandSelectContactModel>()

        // All columns, no filter and the provider's default order, so the first row seen for each
        // name or number is the one kept.
        val phones: Cursor? = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            null
        )

        // first query the contact
        try {
            // A null or empty cursor leaves mContactList empty, and refreshList then shows the
            // empty view.
            if (phones != null && phones.count > 0) {
                while (phones.moveToNext()) {
                    // A null name or number fails the non-null String declaration and throws; the
                    // cursor is still closed and refreshList catches the exception.
                    val name: String = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    var phoneNumber: String = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    var isRepeatContacts = false

                    Log.d(tag, "***********************************************************************")
                    for (item in mContactList) {
                        // Only spaces are stripped, so "555 0100" matches "5550100" but "555-0100"
                        // does not.
                        if (item.name == name || item.phone.replace(" ", "") == phoneNumber.replace(" ", "")) {
                            isRepeatContacts = true
                            Log.d(tag, "Repeat contacts")
                            break
                        }
                    }

                    if (isRepeatContacts) {
                        continue
                    }
                    mContactList.add(IslandSelectContactModel(name, phoneNumber, false))
                }
            }
        } finally {
            // Runs whether or not any rows came back, or a row fails. The safe call covers a null cursor.
            phones?.close()
        }
        return mContactList
    }

    fun showNativeAd() {
        val adsManager = (applicationContext as MyApp).adsManager
        if (adsManager != null) {
            AdsManager.showNativeAd(
                adsManager,
                this,
                "native_contact",
                binding.adContainer,
                null,
                binding.adPlaceholder,
                R.layout.native_ad_19_cta_color_green,
                "top"
            )
        }
    }

    fun setupToolbarMenu() {
        // inflateMenu adds to whatever the menu already holds, so clearing it first keeps repeated
        // refreshes from stacking duplicate items.
        binding.toolbarLayout.toolbar.menu.clear()
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.toolbar_option)

        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(ContactsCallback(this, 2))
    }

    fun mergeContactLists(
        contactListFromPref: ArrayList<IslandSelectContactModel>,
        contactListFromDevice: ArrayList<IslandSelectContactModel>
    ) {
        allContacts.clear()

        for (contact in contactListFromPref) {
            allContacts.add(contact)
        }
        allContacts.sortWith(ModelComparator(5))

        val commonItems = ArrayList<IslandSelectContactModel>()

        // Device rows whose name equals a stored name are dropped, so the stored entry and its
        // saved state are shown instead. For example, stored [Ann selected] and device [Ann, Bob]
        // give Ann selected plus Bob unselected.
        for (storedContact in contactListFromPref) {
            for (deviceContact in contactListFromDevice) {
                if (storedContact.name == deviceContact.name) {
                    commonItems.add(deviceContact)
                }
            }
        }

        for (item in commonItems) {
            // This changes the caller's list; refreshList passes mContactList here.
            contactListFromDevice.remove(item)
        }

        for (contact in contactListFromDevice) {
            allContacts.add(contact)
        }

        // The final order is the reverse of the ModelComparator(5) order.
        allContacts.sortWith(ModelComparator(5))
        allContacts.reverse()
        mSelectContactAdapter.items = ArrayList<Any>(allContacts)
        mSelectContactAdapter.notifyDataSetChanged()
    }


    fun refreshList() {
        try {
            // Stored contacts are shown only when the device query returns at least one row; with
            // none, only the empty view appears.
            if (queryContacts().size > 0) {
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                setupToolbarMenu()
                mergeContactLists(mContactPreferenceList, mContactList)
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                binding.toolbarLayout.toolbar.menu.clear()
            }
        } catch (_: Exception) {
            // Any exception from the query or the merge leaves the screen in the same state as
            // having no contacts.
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.toolbarLayout.toolbar.menu.clear()
        }
    }

    /** The chosen contacts, as PreferenceUpdater kind 4 keeps them, stored under "selected_contact". */
    override fun keptRows() = mContactPreferenceList

    /**
     * !! throws if this is called before onCreate sets prefDataStore.
     */
    override fun saveRows() = prefDataStore!!.saveContacts(mContactPreferenceList)
}

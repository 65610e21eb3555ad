/*
 * Shows the phone numbers in the device's contacts as a list the user can select from, merged with
 * selections already saved in a DataStore. onAttach keeps the context, onCreateView builds the
 * view binding by hand, and onViewCreated creates the DataStore, loads the saved list and attaches
 * the adapter. On each start the READ_CONTACTS permission is checked: if granted, showContacts
 * reads the rows (readContacts), merges them with the saved list (mergeContacts) and hands the
 * result to the adapter; otherwise a request is launched. setAllSelected changes the state of
 * every row and saves the result. Several fields are set in only one lifecycle step, so the
 * methods work only in that order.
 */
package com.example.dynamicisland.fragment;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.contacts.ContactAdapter;

import bindings.FragmentSelectsContactsBinding;

import c.b_2;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.IslandSelectContactModel;

import comparators.ContactComparator;

import h3.AppSupport;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.ClickListener;
import listeners.ContactsCallbacks;
import app.ui.PreferenceUpdater;

import app.prefs.DataStore;

import app.binding.ToolbarBinding;




public final class SelectsContactsFragment extends Fragment {
    /**
     * Rebuilt on each readContacts call, and reduced in place by mergeContacts, which gets this
     * same list as newContacts.
     */
    public ArrayList contactList;
    /**
     * Loaded from the DataStore in onViewCreated and replaced by setAllSelected; showContacts
     * passes it to mergeContacts as the saved side.
     */
    public ArrayList contactPreferenceList;
    /**
     * Set in onAttach; the methods that read it throw an uninitialized-property exception if it is
     * still null.
     */
    public Context context;
    /**
     * Assigned in onCreateView; showContacts, setupToolbarMenu and onStart use it without a null
     * check, so they must run after the view exists.
     */
    public FragmentSelectsContactsBinding binding;
    public DataStore prefDataStore;
    public RecyclerView recyclerView;
    public ContactAdapter selectContactAdapter;
    public final String tag = "B_SelectsContactsFragment";

    /**
     * The list the adapter shows, cleared and refilled by mergeContacts; the adapter's items field
     * is set to this same instance, not to a copy.
     */
    public final ArrayList<IslandSelectContactModel> selectedContacts;

    public final ActivityResultLauncher permissionLauncher;

    public SelectsContactsFragment() {

        this.selectedContacts = new ArrayList<IslandSelectContactModel>();
        // Registered in the constructor because a Fragment must register result callers before it
        // reaches the created state.
        this.permissionLauncher = registerForActivityResult(new b_2(0), new ContactsCallbacks(this));

    }

    /**
     * Queries the phone-number table with no projection, filter or sort order, so every column and
     * row comes back in the provider's order, one row per number. A person with two numbers gives
     * two rows, and the second is dropped because the name repeats.
     */
    public final ArrayList readContacts() {
        // A fresh list on each call, so starting the fragment again does not pile up earlier rows.
        this.contactList = new ArrayList();
        Context ctx = this.context;


        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        } else {
            ContentResolver cr = ctx.getContentResolver();

            Intrinsics.checkNotNullExpressionValue(cr, "mContext.contentResolver");
            Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            // A null cursor or one with no rows leaves the list empty, and showContacts then shows
            // the empty state.
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                            String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            ArrayList existing = this.contactList;
                            if (existing == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContactList");
                                throw null;
                            }

                            Log.d(this.tag, "***********************************************************************");
                            // A row counts as a repeat if any earlier entry has the same name, or if
                            // that entry's stored phone equals this row's number, spaces removed from both.
                            // The check scans the whole list, so the cost grows with the square of the
                            // row count.
                            boolean isNewContact = true;
                            Iterator iterator = existing.iterator();

                            while (iterator.hasNext()) {
                                // Example: with "Ann" stored as "555 1234", a row "Bob" with
                                // "5551234" is skipped because the numbers match once spaces are
                                // removed.
                                IslandSelectContactModel model = (IslandSelectContactModel) iterator.next();
                                if (!Intrinsics.areEqual(model.getName(), name)) {
                                    String phone = model.getPhone();
                                    // Reached only when the names differ; a row with no number
                                    // then throws, and showContacts falls back to the empty state.
                                    Intrinsics.checkNotNull(phoneNumber);
                                    if (!Intrinsics.areEqual(StringsKt.replace(phone, " ", "", false), StringsKt.replace(phoneNumber, " ", "", false))) {
                                        continue;
                                    }
                                }

                                Log.d(this.tag, "Repeat contacts");
                                isNewContact = false;
                                break;
                            }
                            if (isNewContact) {
                                ArrayList list = this.contactList;
                                if (list == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContactList");
                                    throw null;
                                }

                                // A row whose display name is null throws here, and the whole read
                                // fails into showContacts' catch.
                                Intrinsics.checkNotNullExpressionValue(name, "name");
                                Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumber");
                                list.add(new IslandSelectContactModel(name, phoneNumber, false));
                            }
                        }
                    }
                } finally {
                    // Closed only when the query returned a cursor, even when a row throws.
                    cursor.close();
                }
            }

            ArrayList result = this.contactList;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContactList");
                throw null;
            }

            return result;
        }
    }

    public final void showContacts() {
        try {
            // With at least one contact the list replaces the empty-state layout. Otherwise, or on
            // any exception while reading or merging, the empty state shows and the toolbar menu is
            // cleared.
            if (this.readContacts().size() > 0) {
                this.binding.noContactsLt.setVisibility(View.GONE);
                this.binding.selectContactRecyclerView.setVisibility(View.VISIBLE);
                // The menu is put back only when there are contacts, because the empty branch and
                // the catch clear it.
                this.setupToolbarMenu();
                ArrayList preferenceList = this.contactPreferenceList;
                if (preferenceList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContactPreferenceList");
                    throw null;
                }

                ArrayList contacts = this.contactList;
                if (contacts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContactList");
                    throw null;
                }

                this.mergeContacts(preferenceList, contacts);
            } else {
                this.binding.selectContactRecyclerView.setVisibility(View.GONE);
                this.binding.noContactsLt.setVisibility(View.VISIBLE);
                this.binding.selectContactToolbar.toolbar.getMenu().clear();
            }

        } catch (Exception e) {
            this.binding.selectContactRecyclerView.setVisibility(View.GONE);
            this.binding.noContactsLt.setVisibility(View.VISIBLE);
            this.binding.selectContactToolbar.toolbar.getMenu().clear();

        }
    }

    public final void setupToolbarMenu() {
        // Clearing before inflating keeps the menu from getting a second copy of its items, since
        // this runs on every start that finds contacts.
        this.binding.selectContactToolbar.toolbar.getMenu().clear();
        this.binding.selectContactToolbar.toolbar.inflateMenu(R.menu.toolbar_option);
        this.binding.selectContactToolbar.toolbar.setOnMenuItemClickListener(new ContactsCallbacks(this));
    }

    public final void mergeContacts(ArrayList savedContacts, ArrayList newContacts) {
        // each start reads the contacts afresh, so the rows are rebuilt, not appended
        this.selectedContacts.clear();
        Iterator iterator = savedContacts.iterator();
        while (iterator.hasNext()) {
            this.selectedContacts.add((IslandSelectContactModel) iterator.next());
        }
        // Sorted with the same comparator as the full list at the end of the method.
        CollectionsKt.sortWith(this.selectedContacts, new ContactComparator(3));

        // Contacts already stored in preferences are dropped from the freshly read list
        ArrayList duplicates = new ArrayList();
        // Matching here compares names only, unlike readContacts, which also matches on phone
        // number. Example: saved [Ann], read [Ann, Bob]. The read Ann is dropped, so the saved Ann
        // keeps its stored state, and the shown list is the saved Ann followed by Bob, then
        // sorted.
        for (IslandSelectContactModel savedContact : (ArrayList<IslandSelectContactModel>) savedContacts) {
            for (IslandSelectContactModel newContact : (ArrayList<IslandSelectContactModel>) newContacts) {
                if (savedContact.getName().equals(newContact.getName())) {
                    duplicates.add(newContact);
                }
            }
        }

        for (IslandSelectContactModel duplicate : (ArrayList<IslandSelectContactModel>) duplicates) {
            // Removes from the caller's list, so contactList itself loses these rows.
            newContacts.remove(duplicate);
        }

        for (IslandSelectContactModel newContact : (ArrayList<IslandSelectContactModel>) newContacts) {
            this.selectedContacts.add(newContact);
        }

        CollectionsKt.sortWith(this.selectedContacts, new ContactComparator(3));
        // Points the adapter at selectedContacts itself, and the full refresh redraws every row.
        this.selectContactAdapter.items = (ArrayList) this.selectedContacts;
        this.selectContactAdapter.notifyDataSetChanged();
    }

    public final void setAllSelected(boolean isAllSelected) {
        int index = 0;

        // Every shown row takes the new state, whether it came from the saved list or the fresh
        // read.
        for (int size = this.selectedContacts.size(); index < size; ++index) {
            ((IslandSelectContactModel) this.selectedContacts.get(index)).setState(isAllSelected);
        }

        this.selectContactAdapter.items = (ArrayList) this.selectedContacts;
        this.selectContactAdapter.notifyDataSetChanged();
        DataStore dataStore = this.prefDataStore;
        if (dataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPrefDataStore");
            throw null;
        }

        // Saves the whole shown list, so clearing the selection stores every row with its state
        // set to false, not an empty list.
        dataStore.setSelectedContacts(this.selectedContacts);
        // row ticks go on from this selection
        this.contactPreferenceList = isAllSelected ? new ArrayList(this.selectedContacts) : new ArrayList();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Keeps the host context for the DataStore, the content resolver, the layout manager and
        // the permission check.
        this.context = context;
        Log.d("B_SelectsContactsFragment", "Contacts -> onAttach");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Log.d(this.tag, "Contacts -> onCreateView");
        View inflate = inflater.inflate(R.layout.fragment_selects_contacts, container, false);
        // Tracks the id being looked up, so the exception names the first required child that was
        // missing. Example: if the recycler view is absent, missingId has just been set to
        // select_contact_recycler_view when the lookup fails.
        int missingId = R.id.no_contacts_lt;
        LinearLayout noContactsLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.no_contacts_lt);
        if (noContactsLayout != null) {
            missingId = R.id.select_contact_recycler_view;
            RecyclerView contactRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.select_contact_recycler_view);
            if (contactRecyclerView != null) {
                missingId = R.id.select_contact_toolbar;
                View toolbarView = ViewBindings.findChildViewById(inflate, R.id.select_contact_toolbar);
                if (toolbarView != null) {
                    ToolbarBinding contactToolbar = ToolbarBinding.bind(toolbarView);
                    this.binding = new FragmentSelectsContactsBinding((ConstraintLayout) inflate, noContactsLayout, contactRecyclerView, contactToolbar, 6);
                    // Stored separately for onViewCreated, which throws if this is still null.
                    this.recyclerView = contactRecyclerView;
                    return this.binding.getRoot();
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Log.d(this.tag, "Contacts -> onViewCreated");
        Context ctx = this.context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        } else {
            // The DataStore, the saved list and the adapter are created only here, so showContacts
            // and setAllSelected depend on this step having run.
            DataStore dataStore = new DataStore(ctx);
            this.prefDataStore = dataStore;
            this.contactPreferenceList = dataStore.getSelectedContacts();
            this.selectContactAdapter = new ContactAdapter(new PreferenceUpdater(4, this));
            RecyclerView contactRecyclerView = this.recyclerView;
            if (contactRecyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                throw null;
            } else {
                // Checked again because the layout manager needs the context.
                if (this.context != null) {
                    contactRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                    ContactAdapter adapter = this.selectContactAdapter;
                    if (adapter != null) {
                        contactRecyclerView.setAdapter(adapter);
                        this.binding.selectContactToolbar.toolbar.setTitle("Select contacts");
                        this.binding.selectContactToolbar.toolbar.setNavigationOnClickListener(new ClickListener(8, this));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSelectContactAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Context ctx = this.context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        } else {
            // Without the permission the list is not read at all, and a request is always launched.
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                // Runs on every start, so contacts added or edited while the fragment was stopped
                // appear when it comes back.
                this.showContacts();
            } else {
                FragmentActivity host = getActivity();
                String notificationPermission = Manifest.permission.POST_NOTIFICATIONS;

                // The empty state is shown unless a permission rationale is expected
                boolean showEmptyState = (host != null && (AppSupport.isAtLeastTiramisu() || !TextUtils.equals(notificationPermission, Manifest.permission.READ_CONTACTS)) ? !ActivityCompat.shouldShowRequestPermissionRationale(host, Manifest.permission.READ_CONTACTS) : true);
                // When a rationale is expected the views are left as they were.
                if (showEmptyState) {
                    this.binding.selectContactRecyclerView.setVisibility(View.GONE);
                    this.binding.noContactsLt.setVisibility(View.VISIBLE);
                    this.binding.selectContactToolbar.toolbar.getMenu().clear();
                }

                this.permissionLauncher.launch(Manifest.permission.READ_CONTACTS);
            }

            Log.d(this.tag, "Contacts -> onStart");
        }
    }

    /**
     * Only logs; the list is refreshed in onStart, not here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Log.d(this.tag, "Contacts -> onResume");
    }

}

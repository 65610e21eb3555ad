/*
 * Serves as a single click listener for several adapters. kind decides which adapter type owner is
 * cast to and what the click reports. position is fixed when the listener is created at bind time.
 * A kind that is paired with the wrong adapter type throws ClassCastException in onClick.
 */
package app.color.picker;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

import functions.SelectionListener;

import app.contacts.MenuAdapter;

import smart.SmartAppsAdapter;
import smart.SmartListAdapter;

public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    public RowClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.Adapter adapter = this.owner;
        int clickedPosition = this.position;
        switch (this.kind) {
            case 0:
                ColorAdapter colorAdapter = (ColorAdapter) adapter;
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                // The old row is notified, then the index is set, then the new row is notified.
                // This makes both rows rebind, so the old frame hides and the new one shows.
                colorAdapter.notifyItemChanged(colorAdapter.selectedPosition);
                colorAdapter.selectedPosition = clickedPosition;
                colorAdapter.notifyItemChanged(clickedPosition);
                colorAdapter.listener.onSelected(Integer.valueOf(clickedPosition));
                return;
            case 1:
                SelectedColorAdapter selectedColorAdapter = (SelectedColorAdapter) adapter;
                Intrinsics.checkNotNullParameter(selectedColorAdapter, "this$0");
                // Only the index is stored here. The selected-item button follows it when rows are
                // next bound.
                selectedColorAdapter.selectedIndex = clickedPosition;
                selectedColorAdapter.colorListener.invoke(Integer.valueOf(clickedPosition), Boolean.FALSE);
                return;
            case 2:
                MenuAdapter menuAdapter = (MenuAdapter) adapter;
                Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
                // The reported value is one-based: a click on the first row reports 1.
                menuAdapter.listener.onSelected(Integer.valueOf(clickedPosition + 1));
                return;
            case 3:
                MenuAdapter menuAdapter2 = (MenuAdapter) adapter;
                Intrinsics.checkNotNullParameter(menuAdapter2, "this$0");
                menuAdapter2.listener.onSelected(Integer.valueOf(clickedPosition + 1));
                return;
            case 4:
                SmartAppsAdapter smartAppsAdapter = (SmartAppsAdapter) adapter;
                Intrinsics.checkNotNullParameter(smartAppsAdapter, "this$0");
                // The item is read from the adapter's list at click time, using the position from
                // bind time.
                Object app = smartAppsAdapter.apps.get(clickedPosition);
                Intrinsics.checkNotNullExpressionValue(app, "smartSelectedAppsList[position]");
                smartAppsAdapter.listener.onSelected(app);
                return;
            case 5:
                SmartListAdapter contactsAdapter = (SmartListAdapter) adapter;
                Intrinsics.checkNotNullParameter(contactsAdapter, "this$0");
                SelectionListener contactListener = contactsAdapter.listener;
                Object contact = contactsAdapter.items.get(clickedPosition);
                Intrinsics.checkNotNullExpressionValue(contact, "smartContactsList[position]");
                contactListener.onSelected(contact);
                return;
            // Kind 6 and any higher value end up here and behave like kind 5, reporting the
            // clicked item from a SmartListAdapter.
            default:
                SmartListAdapter featuresAdapter = (SmartListAdapter) adapter;
                Intrinsics.checkNotNullParameter(featuresAdapter, "this$0");
                SelectionListener featureListener = featuresAdapter.listener;
                Object feature = featuresAdapter.items.get(clickedPosition);
                Intrinsics.checkNotNullExpressionValue(feature, "smartControlCenterFeatureList[position]");
                featureListener.onSelected(feature);
                return;
        }
    }
}

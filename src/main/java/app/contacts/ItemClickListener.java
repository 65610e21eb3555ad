/*
 * Handles a click on a row's switch for four row types chosen by kind: 0 is a control-center row,
 * 1 a pill-feature row, 2 an app row, and any other value a contact row. Each branch casts the
 * stored holder and adapter to that row type, reads the switch's new checked state, and writes it
 * into the model at position. It then calls PreferenceUpdater.a with the position, that model and
 * the state. Because the model is updated before that call, the listener sees the new state in the
 * object it receives. Kind 2 then rebuilds the app list so that rows with state true come first,
 * and hands the result to SelectAppAdapter.setItems.
 */
package app.contacts;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


import com.example.dynamicisland.model.IslandControlCenterModel;
import com.example.dynamicisland.model.IslandPillFeatureModel;
import com.example.dynamicisland.model.IslandSelectAppModel;
import com.example.dynamicisland.model.IslandSelectContactModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.adapter.SelectAppAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import o3.q_2;
import app.ui.PreferenceUpdater;
import solver.RowComparator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Holder and adapter are kept as base types so one class serves every row. onClick casts them
     * back according to kind, so holder, adapter and kind must agree or a ClassCastException
     * follows.
     */
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter adapter;
    /**
     * Position captured when the row was bound; at click time it indexes the adapter's items.
     */
    public final int position;
    public final int kind;

    public ItemClickListener(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                final ControlViewHolder holder = (ControlViewHolder) this.holder;
                final FeatureListAdapter adapter = (FeatureListAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // A switch toggles itself before its click listener runs, so isChecked already
                // holds the new state.
                final boolean state = holder.binding.toggle.isChecked();
                Intrinsics.checkNotNull(adapter.items);
                // The model object in the adapter's list is changed in place, so a later bind of
                // this row shows the new state from the same list.
                final IslandControlCenterModel islandControlCenterModel = (IslandControlCenterModel) adapter.items.get(this.position);
                islandControlCenterModel.setState(state);
                final PreferenceUpdater listener = (PreferenceUpdater) adapter.listener;
                final int position = this.position;
                final ArrayList items = adapter.items;
                Intrinsics.checkNotNull(items);
                final Object value = items.get(this.position);
                Intrinsics.checkNotNullExpressionValue(value, "controlFeatureList!![position]");
                // The object just updated is passed, together with its position and the new state.
                listener.a(position, value, state);
                return;
            }
            case 1: {
                final PillFeatureHolder holder1 = (PillFeatureHolder) this.holder;
                final FeatureListAdapter adapter1 = (FeatureListAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(holder1, "this$0");
                Intrinsics.checkNotNullParameter(adapter1, "this$1");
                // Pill rows keep their switch in actionView, so it needs a cast here.
                final boolean state1 = ((SwitchMaterial) holder1.binding.actionView).isChecked();
                final ArrayList pillItems = adapter1.items;
                Intrinsics.checkNotNull(pillItems);
                ((IslandPillFeatureModel) pillItems.get(this.position)).setState(state1);
                final PreferenceUpdater listener1 = (PreferenceUpdater) adapter1.listener;
                final int position1 = this.position;
                final ArrayList pillValues = adapter1.items;
                Intrinsics.checkNotNull(pillValues);
                final Object value1 = pillValues.get(this.position);
                Intrinsics.checkNotNullExpressionValue(value1, "pillFeatureList!![position]");
                listener1.a(position1, value1, state1);
                return;
            }
            case 2: {
                final AppListHolder holder2 = (AppListHolder) this.holder;
                final SelectAppAdapter adapter2 = (SelectAppAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Intrinsics.checkNotNullParameter(adapter2, "this$1");
                final boolean state2 = holder2.binding.toggle.isChecked();
                Intrinsics.checkNotNull(adapter2.items);
                ((IslandSelectAppModel) adapter2.items.get(this.position)).setState(state2);
                // SelectAppAdapter stores this listener as q_2, and it is cast to
                // PreferenceUpdater for the call.
                final q_2 listener2 = (q_2) adapter2.listener;
                final int position2 = this.position;
                final ArrayList items2 = adapter2.items;
                Intrinsics.checkNotNull(items2);
                final Object value2 = items2.get(this.position);
                Intrinsics.checkNotNullExpressionValue(value2, "appsList!![position]");
                ((PreferenceUpdater) listener2).a(position2, value2, state2);
                // After reporting, the app list is regrouped. Example: [A off, B on, C off, D on]
                // splits into enabled [B, D] and disabled [A, C]. Each group is sorted and then
                // appended, giving enabled followed by disabled.
                final ArrayList enabledApps = new ArrayList<IslandSelectAppModel>();
                final ArrayList disabledApps = new ArrayList<IslandSelectAppModel>();
                final ArrayList items3 = adapter2.items;
                Intrinsics.checkNotNull(items3);
                // enabled apps first, then the rest, each part sorted separately
                for (final IslandSelectAppModel islandSelectAppModel : (ArrayList<IslandSelectAppModel>) items3) {
                    if (islandSelectAppModel.getState()) {
                        enabledApps.add(islandSelectAppModel);
                    } else {
                        disabledApps.add(islandSelectAppModel);
                    }
                }
                // Each group is sorted on its own by app name.
                CollectionsKt.sortWith(enabledApps, new RowComparator(3, adapter2));
                CollectionsKt.sortWith(disabledApps, new RowComparator(3, adapter2));
                // Disabled apps are appended after the enabled ones, so enabledApps becomes the
                // complete new list.
                final Iterator<Object> disabledIterator = disabledApps.iterator();
                while (disabledIterator.hasNext()) {
                    enabledApps.add(disabledIterator.next());
                }
                // The regrouped list replaces the adapter's list. position2, already passed to the
                // listener above, refers to the order before this regrouping.
                adapter2.setItems((ArrayList<IslandSelectAppModel>)enabledApps);
                return;
            }
            default: {
                // Any kind other than 0 to 2 is handled as a contact row, and its listener comes
                // from adapter3.host.
                final ContactHolder holder3 = (ContactHolder) this.holder;
                final ContactAdapter adapter3 = (ContactAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(holder3, "this$0");
                Intrinsics.checkNotNullParameter(adapter3, "this$1");
                // As in the other branches, the switch has already toggled, so this is the new
                // state.
                final boolean state3 = holder3.binding.toggle.isChecked();
                Intrinsics.checkNotNull(adapter3.items);
                ((IslandSelectContactModel) adapter3.items.get(this.position)).setState(state3);
                final q_2 listener3 = (q_2) adapter3.getHost();
                final int position3 = this.position;
                final ArrayList items4 = adapter3.items;
                Intrinsics.checkNotNull(items4);
                final Object value3 = items4.get(this.position);
                Intrinsics.checkNotNullExpressionValue(value3, "contactList!![position]");
                ((PreferenceUpdater) listener3).a(position3, value3, state3);
                return;
            }
        }
    }
}

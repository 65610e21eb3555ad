/*
 * Supplies spinner rows for a list of items. With spinnerType 0 each row shows the item as
 * gradient text. With spinnerType 1 it shows the item followed by " %". Any other type falls back
 * to ArrayAdapter's simple_spinner_item rows. For types 0 and 1, both the closed view and the
 * drop-down view inflate a new row on every call and ignore the view passed in for reuse.
 */
package app.color.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.dynamic.island.lighting.notch.R;

import java.util.ArrayList;

public final class SpinnerItemAdapter extends ArrayAdapter {
    public final int spinnerType;
    /**
     * Stores the same context that is passed to the superclass.
     */
    public final Object context;
    /**
     * Stores the same list that is passed to ArrayAdapter, which getItem reads from.
     */
    public final Object items;

    public SpinnerItemAdapter(Context context, ArrayList list, int spinnerType) {
        super(context, android.R.layout.simple_spinner_item, list);
        this.spinnerType = spinnerType;
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.items = list;
    }

    /**
     * Only getView and getDropDownView call this, and only for types 0 and 1, so the default
     * branch serves type 1. An item of 20 shows as "20 %". Type 0 casts the item to CharSequence,
     * so its items must be text.
     */
    public final View inflateItemView(int position, ViewGroup parent) {
        View itemView;
        switch (this.spinnerType) {
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.battery_spinner_item, parent, false);
                ((TextView) itemView.findViewById(R.id.battery_percentage)).setText(getItem(position) + " %");
                break;
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gradient_spinner_item, parent, false);
                ((TextView) itemView.findViewById(R.id.gradient_type)).setText((CharSequence) getItem(position));
                break;
        }
        return itemView;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup parent) {
        switch (this.spinnerType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return inflateItemView(position, parent);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return inflateItemView(position, parent);
            default:
                // Other types get ArrayAdapter's standard drop-down row.
                return super.getDropDownView(position, view, parent);
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        switch (this.spinnerType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return inflateItemView(position, parent);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return inflateItemView(position, parent);
            default:
                // Other types get ArrayAdapter's standard row.
                return super.getView(position, view, parent);
        }
    }
}

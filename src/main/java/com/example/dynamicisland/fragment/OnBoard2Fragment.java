/*
 * Shows the second onboarding page, with the same structure as the first page but with different
 * text. onAttach keeps the context, onCreateView inflates a layout with an intro text and a next
 * button into an OnBoardBinding, and onViewCreated builds a DataStore, gives the button a
 * ClickListener built with selector 5 and sets a two-colour headline. The framework order of
 * onAttach, then onCreateView, then onViewCreated is required, because each step reads what the
 * previous one stored.
 */
package com.example.dynamicisland.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.OnBoardBinding;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.dynamic.island.lighting.notch.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ClickListener;

import app.prefs.DataStore;


public final class OnBoard2Fragment extends Fragment {
    public OnBoardBinding binding;
    /**
     * Stored in onAttach; onViewCreated throws if it is still null.
     */
    public Context mContext;
    public DataStore preferenceStore;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.mContext = context;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_on_board2, viewGroup, false);
        int i = R.id.intro_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.intro_text);
        if (textView != null) {
            i = R.id.next_btn;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.next_btn);
            if (frameLayout != null) {
                // Here the root is cast to FrameLayout, which must match the root element of this
                // layout or a ClassCastException follows.
                this.binding = new OnBoardBinding((FrameLayout) inflate, textView, frameLayout, 11);
                return this.binding.root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = this.mContext;
        Intrinsics.checkNotNull(context);
        // Created before the next button gets its listener, so preferenceStore already exists by
        // the time a click can happen.
        this.preferenceStore = new DataStore(context);
        OnBoardBinding onBoardBinding = this.binding;
        if (onBoardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener receives this fragment, along with selector 5.
        onBoardBinding.nextBtn.setOnClickListener(new ClickListener(5, this));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("Allow permissions to\nget started its ");
        // End 37 is the full length of "Allow permissions to\nget started its ": the words add 33
        // characters, the spaces and the newline add 4 more. Edit the text and the number
        // together, because setSpan throws if the end passes the length.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 37, 0);
        spannableStringBuilder.append(spannableString);
        SpannableString spannableString2 = new SpannableString("Safe");
        // End 4 covers all of "Safe", which is shown in the accent colour after the black text.
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#83A6FE")), 0, 4, 0);
        spannableStringBuilder.append(spannableString2);
        OnBoardBinding onBoardBinding2 = this.binding;
        if (onBoardBinding2 != null) {
            ((TextView) onBoardBinding2.introText).setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

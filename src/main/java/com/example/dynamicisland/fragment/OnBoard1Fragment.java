/*
 * Shows the first onboarding page. onCreateView inflates a layout that holds an intro text and a
 * next button into an OnBoardBinding, and onViewCreated gives the button a ClickListener built
 * with selector 4 and sets a two-colour headline. The framework runs onCreateView before
 * onViewCreated, and onViewCreated reads the binding that onCreateView stores, so it throws if
 * that binding is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.dynamic.island.lighting.notch.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ClickListener;


public final class OnBoard1Fragment extends Fragment {
    public OnBoardBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        OnBoardBinding onBoardBinding = this.binding;
        if (onBoardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener receives this fragment, along with selector 4.
        onBoardBinding.nextBtn.setOnClickListener(new ClickListener(4, this));
        // The builder keeps each piece's span when it is appended, so both colours survive in the
        // final text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("Get notified with style\nusing ");
        // The span end 30 is the full length of the first string: 23 for "Get notified with
        // style", 1 for the newline and 6 for "using ". setSpan throws if the end passes the
        // length, so edit the text and the number together.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 30, 0);
        spannableStringBuilder.append(spannableString);
        SpannableString spannableString2 = new SpannableString("Dynamic Island");
        // End 14 is the length of "Dynamic Island" (7 + 1 + 6), so the accent colour covers the
        // whole word pair.
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#83A6FE")), 0, 14, 0);
        spannableStringBuilder.append(spannableString2);
        OnBoardBinding onBoardBinding2 = this.binding;
        if (onBoardBinding2 != null) {
            ((TextView) onBoardBinding2.introText).setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_on_board1, viewGroup, false);
        // i follows the view being looked up, so the exception below names whichever of the two
        // views is missing.
        int i = R.id.intro_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.intro_text);
        if (textView != null) {
            i = R.id.next_btn;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.next_btn);
            if (frameLayout != null) {
                // The cast to ConstraintLayout fails with ClassCastException if the root of the
                // layout is changed to another type.
                this.binding = new OnBoardBinding((ConstraintLayout) inflate, textView, frameLayout, 10);
                return this.binding.getRoot();
            }
        }
        // Reached only when intro_text or next_btn is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

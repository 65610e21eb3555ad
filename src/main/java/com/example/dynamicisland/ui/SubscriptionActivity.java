/*
 * Shows the premium plan screen. onCreate builds three styled texts, fills the weekly, monthly and
 * yearly prices from Prices, and marks the plan held in selectedPlan. updatePlanSelection matches
 * that product id against three literals: the matching card gets the stroked background, the
 * filled tick and the lighter label colour, and the other two get the plain look. The three cards
 * and the close button get PlanClickListener with indexes 0 to 3, and the subscribe button gets an
 * ActionClickListener along with the binding. onCreate reaches every view through getBinding.
 */
package com.example.dynamicisland.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import c4.BaseActivity;
import c4.PlanLinkSpan;
import c4.PlanClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.dynamic.island.lighting.notch.R;

import f0.Prices;


import v3.ActionClickListener;

import w0.ViewBindingFactory;

import w3.ActivitySubscriptionBinding;

public final class SubscriptionActivity extends BaseActivity {

    /**
     * Created on first access and then cached by Kotlin's lazy.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(19, this));

    /**
     * Starts as the monthly id, so the monthly card is highlighted on first display. To get any
     * highlight it must equal one of the three ids that updatePlanSelection compares.
     */
    public String selectedPlan = "dynamicisland_monthly_subscription";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        String description = getString(R.string.pr_description);
        Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.pr_description)");
        String appName = getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "getString(R.string.app_name)");
        String titleStart = getString(R.string.pr_title_start);
        Intrinsics.checkNotNullExpressionValue(titleStart, "getString(R.string.pr_title_start)");
        String titleSpecial = getString(R.string.pr_title_special);
        Intrinsics.checkNotNullExpressionValue(titleSpecial, "getString(R.string.pr_title_special)");
        // The color span covers only the text after the joining space. With a 10-character
        // description and a 6-character app name the line is 17 characters long and the span runs
        // from 11 to 17.
        String descriptionLine = description + " " + appName;
        SpannableString descriptionSpan = new SpannableString(descriptionLine);
        // The span starts one past the description to skip the joining space and runs to the end.
        // An empty app name gives an empty range.
        descriptionSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#83A6FE")), description.length() + 1, descriptionLine.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String titleLine = titleStart + " " + titleSpecial;
        SpannableString titleSpan = new SpannableString(titleLine);
        // Same pattern for the title. A 5-character start and a 7-character special text make a
        // 13-character line, coloured from 6 to 13.
        titleSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#0E84FE")), titleStart.length() + 1, titleLine.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the terms text is guarded. If setSpan throws IndexOutOfBoundsException, termsText
        // stays unset while the rest of the screen still fills.
        try {
            String subscriptionText = getString(R.string.subscription_text_2);
            Intrinsics.checkNotNullExpressionValue(subscriptionText, "getString(R.string.subscription_text_2)");
            String termsText = getString(R.string.term_services);
            Intrinsics.checkNotNullExpressionValue(termsText, "getString(R.string.term_services)");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(subscriptionText + " " + termsText);
            int spanStart = subscriptionText.length() + 1;
            int spanEnd = spannableStringBuilder.length();
            // All three spans cover the same range, the terms text after the space.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new PlanLinkSpan(this), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod routes taps to clickable spans in termsText; without it the spans
            // would only be drawn.
            getBinding().termsText.setMovementMethod(LinkMovementMethod.getInstance());
            getBinding().termsText.setText(spannableStringBuilder);
        } catch (IndexOutOfBoundsException ignored) {
        }
        getBinding().descriptionText.setText(descriptionSpan);
        getBinding().titleText.setText(titleSpan);
        // The prices are read from the static fields on Prices at this moment. A later change to
        // them is not shown until setText runs again.
        getBinding().weeklyPrice.setText(Prices.weeklyPrice);
        getBinding().monthlyPrice.setText(Prices.monthlyPrice);
        getBinding().yearlyPrice.setText(Prices.yearlyPrice);
        // Applied before any click listener is attached, so the first highlight comes only from
        // the initial selectedPlan.
        updatePlanSelection(this.selectedPlan);
        // Indexes 0, 1 and 2 go with the weekly, monthly and yearly cards, and 3 goes with the
        // close button.
        getBinding().weeklyCard.setOnClickListener(new PlanClickListener(this, 0));
        getBinding().monthlyCard.setOnClickListener(new PlanClickListener(this, 1));
        getBinding().yearlyCard.setOnClickListener(new PlanClickListener(this, 2));
        getBinding().subscribeButton.setOnClickListener(new ActionClickListener(this, 2, getBinding()));
        getBinding().closeButton.setOnClickListener(new PlanClickListener(this, 3));
    }

    /**
     * Each call returns the same cached binding, cast to the subscription layout's binding type.
     */
    public final ActivitySubscriptionBinding getBinding() {
        return (ActivitySubscriptionBinding) this.binding.getValue();
    }

    /**
     * Each matching branch sets all nine views, so the result never depends on the previous
     * selection. A plan that matches none of the three ids, including null since areEqual treats
     * null as unequal to each literal, leaves every view as it was.
     */
    public final void updatePlanSelection(String plan) {
        if (Intrinsics.areEqual(plan, "dynamicisland_weekly_subscription")) {
            getBinding().weeklyCard.setBackgroundResource(R.drawable.item_premium_round_stroke);
            getBinding().monthlyCard.setBackgroundResource(R.drawable.item_premium_round);
            getBinding().yearlyCard.setBackgroundResource(R.drawable.item_premium_round);
            getBinding().weeklyTick.setBackgroundResource(R.drawable.ic_tick2);
            getBinding().monthlyTick.setBackgroundResource(R.drawable.ic_empty_tick);
            getBinding().yearlyTick.setBackgroundResource(R.drawable.ic_empty_tick);
            // #E0E0E0 marks the selected plan's label and #B3B3B3 marks the other two.
            getBinding().weeklyLabel.setTextColor(Color.parseColor("#E0E0E0"));
            getBinding().monthlyLabel.setTextColor(Color.parseColor("#B3B3B3"));
            getBinding().yearlyLabel.setTextColor(Color.parseColor("#B3B3B3"));
            return;
        }
        if (Intrinsics.areEqual(plan, "dynamicisland_monthly_subscription")) {
            getBinding().weeklyCard.setBackgroundResource(R.drawable.item_premium_round);
            getBinding().monthlyCard.setBackgroundResource(R.drawable.item_premium_round_stroke);
            getBinding().yearlyCard.setBackgroundResource(R.drawable.item_premium_round);
            getBinding().weeklyTick.setBackgroundResource(R.drawable.ic_empty_tick);
            getBinding().monthlyTick.setBackgroundResource(R.drawable.ic_tick2);
            getBinding().yearlyTick.setBackgroundResource(R.drawable.ic_empty_tick);
            getBinding().weeklyLabel.setTextColor(Color.parseColor("#B3B3B3"));
            getBinding().monthlyLabel.setTextColor(Color.parseColor("#E0E0E0"));
            getBinding().yearlyLabel.setTextColor(Color.parseColor("#B3B3B3"));
            return;
        }
        // This literal must match, character for character, the id stored in selectedPlan for the
        // yearly plan. This branch ends the method without an explicit return.
        if (Intrinsics.areEqual(plan, "dynamicisland_yeaarly_subscription")) {
            getBinding().weeklyCard.setBackgroundResource(R.drawable.item_premium_round);
            getBinding().monthlyCard.setBackgroundResource(R.drawable.item_premium_round);
            getBinding().yearlyCard.setBackgroundResource(R.drawable.item_premium_round_stroke);
            getBinding().weeklyTick.setBackgroundResource(R.drawable.ic_empty_tick);
            getBinding().monthlyTick.setBackgroundResource(R.drawable.ic_empty_tick);
            getBinding().yearlyTick.setBackgroundResource(R.drawable.ic_tick2);
            getBinding().weeklyLabel.setTextColor(Color.parseColor("#B3B3B3"));
            getBinding().monthlyLabel.setTextColor(Color.parseColor("#B3B3B3"));
            getBinding().yearlyLabel.setTextColor(Color.parseColor("#E0E0E0"));
        }
    }
}

package com.example.dynamicisland.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c4.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.dynamic.island.lighting.notch.R;
import com.example.dynamicisland.model.FaqModel;

import java.util.ArrayList;

import u3.ClickHandler;


import v3.FaqAdapter;

import w0.ViewBindingFactory;

import w3.ActivityFaqBinding;

/**
 * Displays a list of Frequently Asked Questions (FAQ) to the user.
 */
public final class FaqActivity extends BaseActivity {

    /**
     * Lazy initialization of the view binding for [FaqActivity].
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(8, this));

    /**
     * RecyclerView adapter for rendering FAQ items.
     */
    public FaqAdapter faqAdapter;

    /**
     * Data list containing questions and answers.
     */
    public final ArrayList<FaqModel> faqItems = new ArrayList<>();

    /**
     * Initializes the layout, sets up the adapter, and populates the FAQ list with data.
     *
     * @param bundle Saved instance state bundle.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ActivityFaqBinding) this.binding.getValue()).root);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        // light status bar: dark status bar icons
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The adapter starts with an empty list so its items are never null before the FAQ list is
        // attached below.
        FaqAdapter adapter = new FaqAdapter();
        adapter.items = new ArrayList<>();
        this.faqAdapter = adapter;
        
        // Each entry pairs the matching qN and aN string resources, and ids run "1" to "7" in
        // display order. A new question needs both strings and a line here.
        faqItems.add(new FaqModel("1", getString(R.string.q1), getString(R.string.a1)));
        faqItems.add(new FaqModel("2", getString(R.string.q2), getString(R.string.a2)));
        faqItems.add(new FaqModel("3", getString(R.string.q3), getString(R.string.a3)));
        faqItems.add(new FaqModel("4", getString(R.string.q4), getString(R.string.a4)));
        faqItems.add(new FaqModel("5", getString(R.string.q5), getString(R.string.a5)));
        faqItems.add(new FaqModel("6", getString(R.string.q6), getString(R.string.a6)));
        faqItems.add(new FaqModel("7", getString(R.string.q7), getString(R.string.a7)));
        
        ActivityFaqBinding binding = (ActivityFaqBinding) this.binding.getValue();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        
        recyclerView.setAdapter(this.faqAdapter);
        
        // The adapter is given this field's own list, not a copy, so later changes to faqItems are
        // what it holds.
        this.faqAdapter.items = faqItems;
        this.faqAdapter.notifyDataSetChanged();
        
        ((ActivityFaqBinding) this.binding.getValue()).backButton.setOnClickListener(new ClickHandler(6, this));
    }
}

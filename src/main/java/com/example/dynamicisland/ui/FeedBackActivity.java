/*
 * Collects feedback text and up to five attached images. onCreate wires the attach views, the
 * submit button and a text watcher, and sets up the adapter for the image list. openImagePicker
 * starts a chooser with request code 1000, and onActivityResult appends the returned URIs to
 * selectedImages, then points the adapter at that same list and refreshes it. A second picking
 * route is registered in the constructor through pickImagesLauncher, whose callback is given this
 * activity. The adapter must be set before any result arrives, because onActivityResult throws
 * while it is still unset.
 */
package com.example.dynamicisland.ui;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.FeedbackTextWatcher;
import androidx.recyclerview.widget.RecyclerView;

import c4.BaseActivity;
import c4.AttachClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.dynamic.island.lighting.notch.R;


import g.PickMultipleContract;

import java.util.ArrayList;

import t0.PickedImagesCallback;

import u3.ClickHandler;


import v3.ImagesAdapter;

import w0.ViewBindingFactory;
import w0.RemoveImageCallback;

import w3.ActivityFeedbackBinding;

public final class FeedBackActivity extends BaseActivity {

    /**
     * Kotlin's lazy builds the binding on the first getValue call inside onCreate and returns that
     * same cached instance on every later call.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(9, this));

    /**
     * Assigned in onCreate; both branches of onActivityResult throw if it is still null.
     */
    public ImagesAdapter imagesAdapter;

    public final String supportEmail = "feedback@mail.example";

    /**
     * The adapter's images field is set to this very list after each result, so adding here and
     * then notifying keeps the shown images in step. onActivityResult caps it at five entries.
     */
    public final ArrayList<Uri> selectedImages = new ArrayList<>();

    public final String storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";

    /**
     * Registering in the constructor puts registration ahead of the activity's start, which the
     * Activity Result API needs.
     */
    public final ActivityResultLauncher pickImagesLauncher;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1000 must match the request code used in openImagePicker.
        // Cancelled results and null intents are ignored.
        if (resultCode == RESULT_OK && requestCode == 1000 && intent != null) {
            ImagesAdapter imagesAdapter = null;
            // Several picked images come back as ClipData. A single pick comes only through
            // getData, which must then be non-null or checkNotNull throws.
            if (intent.getClipData() != null) {
                ClipData clipData = intent.getClipData();
                Intrinsics.checkNotNull(clipData);
                int itemCount = clipData.getItemCount();
                // Each item past the limit is dropped with its own toast. Picking 8 images with
                // none attached adds 5 and shows 3 toasts.
                for (int i = 0; i < itemCount; i++) {
                    ClipData clipData2 = intent.getClipData();
                    Intrinsics.checkNotNull(clipData2);
                    Uri uri = clipData2.getItemAt(i).getUri();
                    Intrinsics.checkNotNullExpressionValue(uri, "data.clipData!!.getItemAt(i).uri");
                    if (selectedImages.size() < 5) {
                        selectedImages.add(uri);
                    } else {
                        Toast.makeText(this, getString(R.string.max_attached_limit), Toast.LENGTH_SHORT).show();
                    }
                }
                // Copies the adapter into the local variable so that the shared refresh after the
                // if/else can use it; an unset adapter throws here instead.
                ImagesAdapter imagesAdapter2 = this.imagesAdapter;
                if (imagesAdapter2 != null) {
                    imagesAdapter = imagesAdapter2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imagesAdapter");
                    throw null;
                }
            } else {
                Uri data = intent.getData();
                Intrinsics.checkNotNull(data);
                // Uses the same limit of five as the multi-select branch, so with 5 already
                // attached the pick is rejected with a toast.
                if (selectedImages.size() < 5) {
                    selectedImages.add(data);
                } else {
                    Toast.makeText(this, getString(R.string.max_attached_limit), Toast.LENGTH_SHORT).show();
                }
                ImagesAdapter imagesAdapter3 = this.imagesAdapter;
                if (imagesAdapter3 != null) {
                    imagesAdapter3.images = selectedImages;
                    imagesAdapter3.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imagesAdapter");
                    throw null;
                }
            }
            // Only the ClipData branch reaches this refresh, because the single-item branch
            // refreshes and returns on its own.
            imagesAdapter.images = selectedImages;
            imagesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ActivityFeedbackBinding) this.binding.getValue()).root);
        Window window = getWindow();
        window.setStatusBarColor(Color.WHITE);
        // light status bar: dark status bar icons
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // keyboard does not resize or pan the window
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // Created before the list is bound and before the attach listeners can start a pick.
        this.imagesAdapter = new ImagesAdapter(new RemoveImageCallback(3, this));
        RecyclerView recyclerView = ((ActivityFeedbackBinding) this.binding.getValue()).imagesList;
        recyclerView.setAdapter(this.imagesAdapter);
        ActivityFeedbackBinding feedbackBinding = (ActivityFeedbackBinding) this.binding.getValue();
        // The attach text and the attach image share one listener type and differ only in the last
        // argument.
        feedbackBinding.attachTextView.setOnClickListener(new AttachClickListener(feedbackBinding, this, 0));
        feedbackBinding.attachImageView.setOnClickListener(new AttachClickListener(feedbackBinding, this, 1));
        feedbackBinding.submitButton.setOnClickListener(new ClickHandler(7, this));
        feedbackBinding.feedbackInput.addTextChangedListener(new FeedbackTextWatcher(4, feedbackBinding));
    }

    public FeedBackActivity() {
        // Runs during construction, before onCreate or any lifecycle callback.
        PickMultipleContract contract = new PickMultipleContract(0);
        this.pickImagesLauncher = registerForActivityResult(contract, new PickedImagesCallback(3, this));
    }

    /**
     * Goes through startActivityForResult, not pickImagesLauncher, so its result lands in
     * onActivityResult. ALLOW_MULTIPLE lets pickers that honour it return ClipData, which
     * onActivityResult checks first.
     */
    public final void openImagePicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.setAction("android.intent.action.PICK");
        Intent createChooser = Intent.createChooser(intent, "Select images");
        Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(intent, \"Select images\")");
        // This request code must equal the 1000 that onActivityResult checks, or the picked images
        // are ignored.
        startActivityForResult(createChooser, 1000);
    }
}

/*
 * Shows a single chat photo full screen, drawn edge to edge, with buttons to save it or share it.
 * The URL arrives as an intent extra in onCreate. init binds the views and starts an asynchronous
 * load that later fills the bitmap field. The download button compresses that bitmap into a new
 * image file and tells the gallery about it. The share button sends the URL, not the image, as
 * plain text through a bottom-sheet app picker.
 */
package com.melnevex.garvato.flow.chat.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.flipboard.bottomsheet.commons.IntentPickerSheetView;
import com.melnevex.garvato.R;
import com.melnevex.garvato.base.GarvatoActivity;
import com.melnevex.garvato.databinding.ActivityChatPhotoPreviewBinding;
import com.melnevex.garvato.helper.FileHelper;
import com.melnevex.garvato.helper.ImageLoaderHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.BitmapLoadTarget;
import unnamed.ShareIntentPickedListener;
import unnamed.SortMethodComparator;
import unnamed.SwitchingCallbackListener;

public class PhotoPreviewActivity extends GarvatoActivity implements View.OnClickListener {
    public static final int NO_FLAG = 0;
    public ActivityChatPhotoPreviewBinding binding;
    public String imageUrl;
    // Filled in by the bitmap load target once the image has been loaded
    public Bitmap bitmap;

    public PhotoPreviewActivity() {
        super();
    }

    @java.lang.Override()
    @Nullable
    public Toolbar getToolBar() {
        return null;
    }

    @java.lang.Override()
    @NonNull
    public View getLayout() {
        // The binding is assigned here, and init dereferences it, so getLayout must run before
        // init.
        binding = ActivityChatPhotoPreviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @java.lang.Override()
    public void init() {
        Window window = getWindow();
        // Colour 0 is fully transparent ARGB, which lets content show behind the system bars once
        // decor fitting is turned off below.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new SwitchingCallbackListener(this, 4));
        binding.imgShare.setOnClickListener(this);
        binding.imgDownload.setOnClickListener(this);
        // With no URL extra, no load starts and bitmap stays null, so a later save takes the
        // failure path.
        if (imageUrl != null) {
            ImageLoaderHelper.INSTANCE.loadWithBitmap(this, new BitmapLoadTarget(this, binding.photoView), imageUrl);
        }
    }

    @java.lang.Override()
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The field is set before super.onCreate, so anything the base class runs during that
            // call already sees the URL.
            imageUrl = getIntent().getStringExtra("chat_photo_view_url");
        }
        super.onCreate(savedInstanceState);
    }

    @java.lang.Override()
    public void onClick(View v) {
        int id = v.getId();
        // Save path: create the file, stream the PNG into it, then register it with the gallery.
        // Any exception along the way deletes the file, so no empty or partial image is left
        // behind. PNG is lossless, so the quality argument of 100 has no effect on it.
        if (id == R.id.img_download) {
            FileOutputStream stream = null;
            File file = null;
            try {
                FileHelper helper = FileHelper.INSTANCE;
                file = helper.createImageFile();
                stream = new FileOutputStream(file);
                // If the image has not finished loading, bitmap is null. The resulting exception
                // is logged, the partial file is removed and a failure toast appears.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                helper.notifySystemGallery(this, file);
                Toast.makeText(this, "Save success", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                if (file != null) {
                    file.delete();
                }
                Toast.makeText(this, "Save failed", Toast.LENGTH_LONG).show();
            } finally {
                // The finally block closes the stream on both the success and failure paths, and a
                // close error is only logged.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (id == R.id.img_share) {
            // Only the URL string is shared, as text/plain, so receiving apps get a link rather
            // than image bytes.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", imageUrl);
            intent.setType("text/plain");
            IntentPickerSheetView sheetView = new IntentPickerSheetView(this, intent, "Share with...",
                    new ShareIntentPickedListener(this, intent));
            sheetView.setFilter(new SwitchingCallbackListener(15));
            sheetView.setSortMethod(new SortMethodComparator(14));
            // The picker is shown inside the layout's bottom-sheet view, and the chosen app is
            // handled by the listener given to the sheet.
            binding.bottomSheet.showWithSheetView(sheetView);
        }
    }
}

/*
 * Binds the views of the feed_media_image_view layout, whose root is a LinearLayout, into typed
 * fields for a media item with an image and a delete control. inflate builds the tree and passes
 * its root to bind. bind finds the five required children in a fixed order and throws on the first
 * one missing, so a returned binding never holds a null view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FeedMediaImageViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final ImageView closeBg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView textView27;

  public FeedMediaImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnDelete, @NonNull ImageView closeBg, @NonNull ImageView image,
      @NonNull ImageView imgDelete, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.closeBg = closeBg;
    this.image = image;
    this.imgDelete = imgDelete;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedMediaImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedMediaImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so the returned view is the layout root that bind expects;
    // attachment to parent, which must then be non-null, happens on the next line.
    View root = inflater.inflate(R.layout.feed_media_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedMediaImageViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that is reported.
    int id;
    missingId: {
      // The lookups run btn_delete, close_bg, image, img_delete, textView27, and id is set before
      // each so that a failure reports that view. For example, a missing close_bg yields "Missing
      // required view with ID: " followed by its package:id/close_bg name.
      id = R.id.btn_delete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.close_bg;
      ImageView closeBg = ViewBindings.findChildViewById(rootView, id);
      if (closeBg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // The root is cast only once all five children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FeedMediaImageViewBinding((LinearLayout) rootView, btnDelete, closeBg, image,
          imgDelete, textView27);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

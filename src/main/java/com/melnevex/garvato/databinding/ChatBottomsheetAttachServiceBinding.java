/*
 * Binds the chat_bottomsheet_attach_service layout, a LinearLayout root holding a close ImageView,
 * an AVLoadingIndicatorView and a RecyclerView. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up each child by id and builds this holder, and callers then
 * reach the widgets through its final fields and getRoot. If any child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ChatBottomsheetAttachServiceBinding implements ViewBinding {
  @NonNull
  public final ImageView imgCloseBottomSheet;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  public ChatBottomsheetAttachServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseBottomSheet, @NonNull AVLoadingIndicatorView loading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgCloseBottomSheet = imgCloseBottomSheet;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomsheetAttachServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomsheetAttachServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.chat_bottomsheet_attach_service, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomsheetAttachServiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break it still holds the id that was not
    // found, for the message below.
    int id;
    missingId: {
      id = R.id.img_close_bottom_sheet;
      ImageView imgCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all three
      // lookups have succeeded.
      return new ChatBottomsheetAttachServiceBinding((LinearLayout) rootView, imgCloseBottomSheet,
          loading, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

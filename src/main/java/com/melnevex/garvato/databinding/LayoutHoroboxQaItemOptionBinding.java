/*
 * Holds typed references to the six child views of an inflated layout_horobox_qa_item_option
 * layout, whose root is a LinearLayout. inflate builds the tree and passes its root to bind. bind
 * finds each child by id, stops at the first one it cannot find and throws with that id's resource
 * name; otherwise it hands the views to the constructor to store. deleteTv is the only TextView,
 * and the other five children are LinearLayouts.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutHoroboxQaItemOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final LinearLayout layoutOptionArchive;

  @NonNull
  public final LinearLayout layoutOptionDelete;

  @NonNull
  public final LinearLayout layoutOptionReject;

  @NonNull
  public final LinearLayout layoutOptionUnArchive;

  @NonNull
  public final LinearLayout layoutOptionWaiting;

  public LayoutHoroboxQaItemOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteTv, @NonNull LinearLayout layoutOptionArchive,
      @NonNull LinearLayout layoutOptionDelete, @NonNull LinearLayout layoutOptionReject,
      @NonNull LinearLayout layoutOptionUnArchive, @NonNull LinearLayout layoutOptionWaiting) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.layoutOptionArchive = layoutOptionArchive;
    this.layoutOptionDelete = layoutOptionDelete;
    this.layoutOptionReject = layoutOptionReject;
    this.layoutOptionUnArchive = layoutOptionUnArchive;
    this.layoutOptionWaiting = layoutOptionWaiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHoroboxQaItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works like the single-argument form, except that the parent supplies layout params for the
   * root. The root is added to parent only when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull
  public static LayoutHoroboxQaItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_horobox_qa_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoroboxQaItemOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from delete_tv to layout_option_waiting. For example, if layout_option_reject
    // and layout_option_waiting were both absent, only layout_option_reject would be named,
    // because the first break ends the search.
    missingId: {
      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.layout_option_archive;
      LinearLayout layoutOptionArchive = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionArchive == null) {
        break missingId;
      }

      id = R.id.layout_option_delete;
      LinearLayout layoutOptionDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionDelete == null) {
        break missingId;
      }

      id = R.id.layout_option_reject;
      LinearLayout layoutOptionReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionReject == null) {
        break missingId;
      }

      id = R.id.layout_option_un_archive;
      LinearLayout layoutOptionUnArchive = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionUnArchive == null) {
        break missingId;
      }

      id = R.id.layout_option_waiting;
      LinearLayout layoutOptionWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionWaiting == null) {
        break missingId;
      }

      // The root itself is never looked up by id. It is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new LayoutHoroboxQaItemOptionBinding((LinearLayout) rootView, deleteTv,
          layoutOptionArchive, layoutOptionDelete, layoutOptionReject, layoutOptionUnArchive,
          layoutOptionWaiting);
    }
    // id still holds the lookup that failed, so the message names exactly that view in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

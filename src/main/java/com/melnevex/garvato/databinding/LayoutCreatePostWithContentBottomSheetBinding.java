/*
 * Binds the content bottom sheet for creating a post: a LinearLayoutCompat root with a close icon,
 * a ContentLoadingProgressBar, a RecyclerView, a RelativeLayout, a type-selection text and an
 * edit-name button. Each inflate overload builds the layout, and bind resolves the six children in
 * a fixed order. The first absent id stops the search and is thrown as a NullPointerException with
 * its resource name. Otherwise bind returns a binding holding the root and all six views.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutCreatePostWithContentBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate view from recyclerView, found under the root by its own id.
   */
  @NonNull
  public final RelativeLayout rootRecyclerview;

  @NonNull
  public final AppCompatTextView txtSelectType;

  @NonNull
  public final AppCompatButton startEditNameButton;

  public LayoutCreatePostWithContentBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootRecyclerview,
      @NonNull AppCompatTextView txtSelectType, @NonNull AppCompatButton startEditNameButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootRecyclerview = rootRecyclerview;
    this.txtSelectType = txtSelectType;
    this.startEditNameButton = startEditNameButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatePostWithContentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: there is no parent and no attaching, so the caller adds
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatePostWithContentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets this layout's root; attaching, when asked, happens
    // through addView afterwards.
    View root = inflater.inflate(R.layout.layout_create_post_with_content_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatePostWithContentBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.close_image_view;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Assigned as RecyclerView, so the view with this id must be a RecyclerView or a subclass,
      // else ClassCastException is thrown.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_recyclerview;
      RelativeLayout rootRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rootRecyclerview == null) {
        break missingId;
      }

      id = R.id.txt_select_type;
      AppCompatTextView txtSelectType = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectType == null) {
        break missingId;
      }
      // Looked up last, so it is only searched once the five earlier views have been found; a
      // layout lacking only this button still throws.
      id = R.id.start_edit_name_button;
      AppCompatButton startEditNameButton = ViewBindings.findChildViewById(rootView, id);
      if (startEditNameButton == null) {
        break missingId;
      }

      // The argument order must match the constructor, which stores each view in the field of the
      // same name.
      return new LayoutCreatePostWithContentBottomSheetBinding((LinearLayoutCompat) rootView,
          closeImageView, progressBar, recyclerView, rootRecyclerview, txtSelectType, startEditNameButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the feed_post_menu_bottom_sheet layout. Its root LinearLayout holds the block, delete,
 * hide, report and show action rows plus a text view. inflate creates the tree and always passes
 * it to bind. bind looks up each required child by ID in alphabetical order and throws a
 * NullPointerException naming the first missing one. The root is exposed twice, as rootView and
 * rootBottomSheet, and all fields are final once built.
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

public final class FeedPostMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBlockUser;

  @NonNull
  public final LinearLayout btnDeletePost;

  @NonNull
  public final LinearLayout btnHidePost;

  @NonNull
  public final LinearLayout btnReportPost;

  @NonNull
  public final LinearLayout btnShowPost;

  /**
   * Refers to the same object as rootView, not to a child found by ID.
   */
  @NonNull
  public final LinearLayout rootBottomSheet;

  @NonNull
  public final TextView textView30;

  /**
   * Six LinearLayout arguments come in a row. Passing them in another order would compile but
   * point the action fields at the wrong rows.
   */
  public FeedPostMenuBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBlockUser, @NonNull LinearLayout btnDeletePost,
      @NonNull LinearLayout btnHidePost, @NonNull LinearLayout btnReportPost,
      @NonNull LinearLayout btnShowPost, @NonNull LinearLayout rootBottomSheet,
      @NonNull TextView textView30) {
    this.rootView = rootView;
    this.btnBlockUser = btnBlockUser;
    this.btnDeletePost = btnDeletePost;
    this.btnHidePost = btnHidePost;
    this.btnReportPost = btnReportPost;
    this.btnShowPost = btnShowPost;
    this.rootBottomSheet = rootBottomSheet;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout params. The caller decides where to add
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.feed_post_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostMenuBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_block_user;
      LinearLayout btnBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockUser == null) {
        break missingId;
      }

      id = R.id.btn_delete_post;
      LinearLayout btnDeletePost = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePost == null) {
        break missingId;
      }

      id = R.id.btn_hide_post;
      LinearLayout btnHidePost = ViewBindings.findChildViewById(rootView, id);
      if (btnHidePost == null) {
        break missingId;
      }

      id = R.id.btn_report_post;
      LinearLayout btnReportPost = ViewBindings.findChildViewById(rootView, id);
      if (btnReportPost == null) {
        break missingId;
      }

      id = R.id.btn_show_post;
      LinearLayout btnShowPost = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPost == null) {
        break missingId;
      }

      // This field is taken from the root without a lookup, so id keeps the value from
      // btn_show_post until textView30 is assigned next.
      LinearLayout rootBottomSheet = (LinearLayout) rootView;

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // The root is cast only after all five action rows and textView30 were found. A root of
      // another type throws ClassCastException rather than the missing-view error.
      return new FeedPostMenuBottomSheetBinding((LinearLayout) rootView, btnBlockUser,
          btnDeletePost, btnHidePost, btnReportPost, btnShowPost, rootBottomSheet, textView30);
    }
    // The message names the ID of the lookup that failed. If btn_hide_post and textView30 were
    // both missing, btn_hide_post is reported because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

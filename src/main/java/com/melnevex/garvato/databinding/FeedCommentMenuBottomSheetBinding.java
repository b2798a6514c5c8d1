/*
 * Binds the feed_comment_menu_bottom_sheet layout, whose LinearLayout root must contain a
 * btn_delete_comment LinearLayout. The root itself is exposed twice, as rootView and as
 * rootBottomSheet, so in a binding made by bind both fields are the same object.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FeedCommentMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDeleteComment;

  @NonNull
  public final LinearLayout rootBottomSheet;

  public FeedCommentMenuBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDeleteComment, @NonNull LinearLayout rootBottomSheet) {
    this.rootView = rootView;
    this.btnDeleteComment = btnDeleteComment;
    this.rootBottomSheet = rootBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCommentMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCommentMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_comment_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCommentMenuBottomSheetBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block; a missing view throws at once,
    // naming btn_delete_comment by its full resource name.
    LinearLayout btnDeleteComment = ViewBindings.findChildViewById(rootView, R.id.btn_delete_comment);
    if (btnDeleteComment == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_delete_comment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view serves as rootBottomSheet. This cast throws ClassCastException if the layout's
    // root is not a LinearLayout, and it runs only after the child lookup has succeeded.
    LinearLayout rootBottomSheet = (LinearLayout) rootView;

    return new FeedCommentMenuBottomSheetBinding(rootBottomSheet, btnDeleteComment,
        rootBottomSheet);
  }
}

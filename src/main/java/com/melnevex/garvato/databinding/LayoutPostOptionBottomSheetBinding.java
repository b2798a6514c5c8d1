/*
 * Binds R.layout.layout_post_option_bottom_sheet, whose LinearLayoutCompat root contains three
 * LinearLayoutCompat children found by id. bind looks up btn_post_now, btn_save_draft_article and
 * btn_schedule_post in that order and throws NullPointerException on the first one missing. The
 * fourth field is never looked up: bind sets it to the root view itself, so in a binding from bind
 * it is the same object as rootView.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutPostOptionBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnPostNow;

  @NonNull
  public final LinearLayoutCompat btnSaveDraftArticle;

  @NonNull
  public final LinearLayoutCompat btnSchedulePost;

  /**
   * Filled from the root, not by a lookup, so it and rootView are one view; a change made through
   * either field affects both.
   */
  @NonNull
  public final LinearLayoutCompat postBottomMenuLayout;

  public LayoutPostOptionBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnPostNow, @NonNull LinearLayoutCompat btnSaveDraftArticle,
      @NonNull LinearLayoutCompat btnSchedulePost,
      @NonNull LinearLayoutCompat postBottomMenuLayout) {
    this.rootView = rootView;
    this.btnPostNow = btnPostNow;
    this.btnSaveDraftArticle = btnSaveDraftArticle;
    this.btnSchedulePost = btnSchedulePost;
    this.postBottomMenuLayout = postBottomMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_post_option_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostOptionBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_post_now;
      LinearLayoutCompat btnPostNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPostNow == null) {
        break missingId;
      }

      id = R.id.btn_save_draft_article;
      LinearLayoutCompat btnSaveDraftArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraftArticle == null) {
        break missingId;
      }

      id = R.id.btn_schedule_post;
      LinearLayoutCompat btnSchedulePost = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedulePost == null) {
        break missingId;
      }

      // No lookup or null check happens here, only the root cast, so this view can never be the
      // one named as missing. A root that is not a LinearLayoutCompat throws ClassCastException at
      // this line.
      LinearLayoutCompat postBottomMenuLayout = (LinearLayoutCompat) rootView;

      return new LayoutPostOptionBottomSheetBinding((LinearLayoutCompat) rootView, btnPostNow,
          btnSaveDraftArticle, btnSchedulePost, postBottomMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

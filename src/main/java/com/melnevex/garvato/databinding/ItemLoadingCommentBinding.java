/*
 * Gives typed access to a ConstraintLayout row holding a LinearLayoutCompat, an AppCompatImageView
 * and a ProgressBar. inflate delegates to bind, which looks up btn_reload_comment, img_reload and
 * loading in that order. bind stops at the first absent view and throws with its resource name.
 * The binding only holds references and sets no visibility or listeners itself.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemLoadingCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnReloadComment;

  @NonNull
  public final AppCompatImageView imgReload;

  @NonNull
  public final ProgressBar loading;

  public ItemLoadingCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnReloadComment, @NonNull AppCompatImageView imgReload,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.btnReloadComment = btnReloadComment;
    this.imgReload = imgReload;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's own root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_loading_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_reload_comment;
      LinearLayoutCompat btnReloadComment = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadComment == null) {
        break missingId;
      }

      id = R.id.img_reload;
      // The lookup searches descendants, not only direct children, so img_reload is found even if
      // nested inside btn_reload_comment.
      AppCompatImageView imgReload = ViewBindings.findChildViewById(rootView, id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLoadingCommentBinding((ConstraintLayout) rootView, btnReloadComment, imgReload,
          loading);
    }
    // id holds the ID of the lookup that failed. For example, if btn_reload_comment and loading
    // are both absent, only btn_reload_comment is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

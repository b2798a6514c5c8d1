/*
 * Binds the fragment_share_service_answer_dialog layout. bind looks up three text views, two image
 * views and a ConstraintLayout named btnShare, stopping at the first one that is absent. It stores
 * them with the root in final fields. The root is exposed twice, as rootView through getRoot and
 * as rootLayout, and both are the same object. inflate only creates the tree and hands it to bind.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentShareServiceAnswerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final AppCompatImageView imgHart;

  @NonNull
  public final AppCompatImageView imgTeller;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNameTeeler;

  public FragmentShareServiceAnswerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull ConstraintLayout btnShare,
      @NonNull AppCompatImageView imgHart, @NonNull AppCompatImageView imgTeller,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvNameTeeler) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnShare = btnShare;
    this.imgHart = imgHart;
    this.imgTeller = imgTeller;
    this.rootLayout = rootLayout;
    this.tvMessage = tvMessage;
    this.tvNameTeeler = tvNameTeeler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareServiceAnswerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareServiceAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below. This means a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_share_service_answer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareServiceAnswerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      // btn_share is typed as a ConstraintLayout. The generic lookup casts on assignment, so if
      // the layout declares this id on another view type, it throws ClassCastException rather than
      // reporting a missing view.
      id = R.id.btn_share;
      ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_hart;
      AppCompatImageView imgHart = ViewBindings.findChildViewById(rootView, id);
      if (imgHart == null) {
        break missingId;
      }

      id = R.id.img_teller;
      AppCompatImageView imgTeller = ViewBindings.findChildViewById(rootView, id);
      if (imgTeller == null) {
        break missingId;
      }

      // rootLayout needs no lookup and cannot be missing, because it is the root cast to
      // ConstraintLayout. It is therefore the same object as rootView. A root of another type
      // fails here, before tv_message and tv_name_teeler are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name_teeler;
      AppCompatTextView tvNameTeeler = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTeeler == null) {
        break missingId;
      }

      return new FragmentShareServiceAnswerDialogBinding((ConstraintLayout) rootView,
          appCompatTextView2, btnShare, imgHart, imgTeller, rootLayout, tvMessage, tvNameTeeler);
    }
    // id holds whichever lookup failed last. If only tv_name_teeler is absent, every earlier check
    // has passed, so the message ends in id/tv_name_teeler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

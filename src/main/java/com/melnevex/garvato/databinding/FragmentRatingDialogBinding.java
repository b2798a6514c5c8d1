/*
 * Holds typed references to the rating dialog layout's views so callers can skip repeated lookups.
 * inflate builds the fragment_rating_dialog tree and passes its root to bind. bind looks up five
 * required children by ID and throws a NullPointerException naming the first one it cannot find.
 * The root view is stored twice, as both rootLayout and rootView.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.EditTextCounter;

public final class FragmentRatingDialogBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditTextCounter edtRating;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSendReview;

  /**
   * Stores each view exactly as given. bind is the only shown caller, and it passes the same root
   * view for both the first and the sixth argument.
   */
  public FragmentRatingDialogBinding(ConstraintLayout rootLayout, TextView dialogTitle,
      EditTextCounter edtRating, ImageView imgClose, RatingBar ratingBar, ConstraintLayout rootView,
      TextView txtSendReview) {
    this.rootLayout = rootLayout;
    this.dialogTitle = dialogTitle;
    this.edtRating = edtRating;
    this.imgClose = imgClose;
    this.ratingBar = ratingBar;
    this.rootView = rootView;
    this.txtSendReview = txtSendReview;
  }

  @NonNull
  public static FragmentRatingDialogBinding bind(@NonNull View view) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID it was searching for,
    // so the error path names that view. If several views are absent, the order here decides which
    // one is reported.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(view, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.edt_rating;
      EditTextCounter edtRating = ViewBindings.findChildViewById(view, id);
      if (edtRating == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(view, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(view, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout. The cast result
      // is what fills the rootView field.
      ConstraintLayout rootLayout = (ConstraintLayout) view;

      id = R.id.txt_send_review;
      TextView txtSendReview = ViewBindings.findChildViewById(view, id);
      if (txtSendReview == null) {
        break missingId;
      }

      return new FragmentRatingDialogBinding((ConstraintLayout) view, dialogTitle, edtRating,
          imgClose, ratingBar, rootLayout, txtSendReview);
    }
    // For example, if img_close is absent, dialog_title and edt_rating are found first, and the
    // message ends in the package-qualified name id/img_close.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters and bind
    // always receives the layout's own root. Passing true for attachToParent needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}

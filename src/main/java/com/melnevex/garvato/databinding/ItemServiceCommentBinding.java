/*
 * Binds the item_service_comment layout, a LinearLayout root holding a rating bar, comment text, a
 * time view and a user ID text. The inflate overloads create the tree from the layout resource and
 * delegate to bind. bind looks up the four children by ID and builds the binding only when every
 * one is found. Otherwise it throws a NullPointerException that names the resource of the first
 * missing ID.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.CustomRelativeTimeTextView;

public final class ItemServiceCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final CustomRelativeTimeTextView txtTime;

  @NonNull
  public final TextView txtUserId;

  public ItemServiceCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar ratingBar, @NonNull TextView txtComment,
      @NonNull CustomRelativeTimeTextView txtTime, @NonNull TextView txtUserId) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.txtComment = txtComment;
    this.txtTime = txtTime;
    this.txtUserId = txtUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for the three-argument form with no parent and no attachment, so the
    // returned root is detached and has no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater returns the layout's root
    // rather than the parent. The manual addView then attaches it only on request, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_service_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCommentBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so the error names the missing one
    int id;
    // If the layout lacks any of the four IDs, control leaves the labelled block with id still set
    // to that ID, and the exception below reports it.
    missingId: {
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_time;
      // ViewBindings.findChildViewById is generic, so the result is cast to
      // CustomRelativeTimeTextView on assignment. A view of another class under txt_time fails
      // here with ClassCastException rather than with the missing-view error.
      CustomRelativeTimeTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      // Every child was found, so the only remaining requirement is that the root is a
      // LinearLayout.
      return new ItemServiceCommentBinding((LinearLayout) rootView, ratingBar, txtComment, txtTime,
          txtUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

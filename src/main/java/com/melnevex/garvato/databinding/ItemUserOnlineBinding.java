/*
 * Holds typed references to the item_user_online layout: two ImageViews, four TextViews and a
 * VerifiedBadgeView under a LinearLayout root. The inflate overloads create the tree and forward
 * its root to bind. bind resolves all seven children by id in a fixed order. It returns a binding
 * only if every child exists, and otherwise throws with the first missing id. Fields never change
 * after construction.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemUserOnlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView txtAnswerCount;

  @NonNull
  public final TextView txtFollowerCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  public ItemUserOnlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProfile,
      @NonNull ImageView imgStatus, @NonNull TextView txtAnswerCount,
      @NonNull TextView txtFollowerCount, @NonNull TextView txtName, @NonNull TextView txtRating,
      @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.imgStatus = imgStatus;
    this.txtAnswerCount = txtAnswerCount;
    this.txtFollowerCount = txtFollowerCount;
    this.txtName = txtName;
    this.txtRating = txtRating;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gains a container's layout params only when the caller later
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the inflated root rather than the parent; the
    // parent only supplies layout params, and addView attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOnlineBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Lookups run in declaration order, and id is updated before each one, so the error names the
    // first absent view even when later ones are also absent.
    missingId: {
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.txt_answer_count;
      TextView txtAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerCount == null) {
        break missingId;
      }

      id = R.id.txt_follower_count;
      TextView txtFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowerCount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      // This child must be a VerifiedBadgeView; a view of another class under this id would throw
      // ClassCastException when assigned, not trigger the missing-view path.
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root itself must be a LinearLayout for
      // the cast to pass.
      return new ItemUserOnlineBinding((LinearLayout) rootView, imgProfile, imgStatus,
          txtAnswerCount, txtFollowerCount, txtName, txtRating, verifiedBadgeView);
    }
    // getResourceName maps the failing numeric id back to its resource name so the message
    // identifies the view, for example one ending in verified_badge_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

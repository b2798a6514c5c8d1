/*
 * Binds the quiz_teller_info_view resource to typed fields: a profile image, seven text views and
 * a VerifiedBadgeView below a LinearLayout root. Control runs from inflate, which inflates the
 * layout and can add it to a parent, to bind, which resolves the nine ids in order and then calls
 * the constructor. The binding keeps only these final references.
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

public final class QuizTellerInfoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgTellerProfile;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCommentNum;

  @NonNull
  public final TextView txtPlayCount;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtShareCount;

  @NonNull
  public final TextView txtTellerName;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  /**
   * Stores the references without checks; bind is the path that ensures each argument was found in
   * one inflated tree.
   */
  public QuizTellerInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTellerProfile, @NonNull TextView textView42,
      @NonNull TextView txtCategory, @NonNull TextView txtCommentNum,
      @NonNull TextView txtPlayCount, @NonNull TextView txtRating, @NonNull TextView txtShareCount,
      @NonNull TextView txtTellerName, @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootView = rootView;
    this.imgTellerProfile = imgTellerProfile;
    this.textView42 = textView42;
    this.txtCategory = txtCategory;
    this.txtCommentNum = txtCommentNum;
    this.txtPlayCount = txtPlayCount;
    this.txtRating = txtRating;
    this.txtShareCount = txtShareCount;
    this.txtTellerName = txtTellerName;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizTellerInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizTellerInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters for that container
    // while still returning the layout's own root for bind; a null parent with attachToParent true
    // makes the addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.quiz_teller_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizTellerInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.img_teller_profile;
      ImageView imgTellerProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgTellerProfile == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_comment_num;
      TextView txtCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentNum == null) {
        break missingId;
      }

      id = R.id.txt_play_count;
      TextView txtPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayCount == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_share_count;
      TextView txtShareCount = ViewBindings.findChildViewById(rootView, id);
      if (txtShareCount == null) {
        break missingId;
      }

      id = R.id.txt_teller_name;
      TextView txtTellerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTellerName == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      // The lookup result is typed by this assignment, so a view with this id that is not a
      // VerifiedBadgeView throws a ClassCastException here.
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the root cast to LinearLayout happens last, so a
      // wrong root type fails with a ClassCastException, not the missing-view message.
      return new QuizTellerInfoViewBinding((LinearLayout) rootView, imgTellerProfile, textView42,
          txtCategory, txtCommentNum, txtPlayCount, txtRating, txtShareCount, txtTellerName,
          verifiedBadgeView);
    }
    // Example: if txt_rating is absent, id holds R.id.txt_rating and the message names it, while
    // txt_share_count, txt_teller_name and verified_badge_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

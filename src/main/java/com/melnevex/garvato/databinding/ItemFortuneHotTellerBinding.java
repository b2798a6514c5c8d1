/*
 * Wraps the item_fortune_hot_teller layout in an object of typed references to its views. inflate
 * creates the view tree with a LayoutInflater and always finishes through bind. bind walks a fixed
 * list of ten child IDs, checks each lookup, and builds the holder only when all of them were
 * found. Any gap aborts with an exception naming the resource, so a layout that drops or renames
 * one of these IDs fails on the first bind rather than later, when a field is used.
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
import com.melnevex.garvato.custom.view.FollowButtonView;
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemFortuneHotTellerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FollowButtonView btnFollowView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout rootTopTellerItem;

  @NonNull
  public final LinearLayout tellerInfoContainer;

  @NonNull
  public final TextView txtAnswerCount;

  @NonNull
  public final TextView txtFollowerCount;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserSignature;

  @NonNull
  public final SimpleProfileWithFrameView userProfileWithFrame;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  public ItemFortuneHotTellerBinding(@NonNull LinearLayout root,
      @NonNull FollowButtonView btnFollowView, @NonNull ImageView imgStatus,
      @NonNull LinearLayout rootTopTellerItem, @NonNull LinearLayout tellerInfoContainer,
      @NonNull TextView txtAnswerCount, @NonNull TextView txtFollowerCount,
      @NonNull TextView txtRating, @NonNull TextView txtUserName,
      @NonNull TextView txtUserSignature, @NonNull SimpleProfileWithFrameView userProfileWithFrame,
      @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.root = root;
    this.btnFollowView = btnFollowView;
    this.imgStatus = imgStatus;
    // Holds the same LinearLayout as root; both come from casting rootView in bind.
    this.rootTopTellerItem = rootTopTellerItem;
    this.tellerInfoContainer = tellerInfoContainer;
    this.txtAnswerCount = txtAnswerCount;
    this.txtFollowerCount = txtFollowerCount;
    this.txtRating = txtRating;
    this.txtUserName = txtUserName;
    this.txtUserSignature = txtUserSignature;
    this.userProfileWithFrame = userProfileWithFrame;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFortuneHotTellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFortuneHotTellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and addView below does the attaching, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fortune_hot_teller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFortuneHotTellerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path; lookups run in
    // field order and stop at the first null.
    missingId: {
      id = R.id.btn_follow_view;
      FollowButtonView btnFollowView = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowView == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // Cast rather than looked up, since the search covers only descendants of rootView; a root
      // of another type fails here with ClassCastException.
      LinearLayout rootTopTellerItem = (LinearLayout) rootView;

      id = R.id.teller_info_container;
      LinearLayout tellerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tellerInfoContainer == null) {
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

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_signature;
      TextView txtUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtUserSignature == null) {
        break missingId;
      }

      id = R.id.user_profile_with_frame;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view under this ID of an unrelated class throws ClassCastException instead of yielding
      // null.
      SimpleProfileWithFrameView userProfileWithFrame = ViewBindings.findChildViewById(rootView, id);
      if (userProfileWithFrame == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      return new ItemFortuneHotTellerBinding((LinearLayout) rootView, btnFollowView, imgStatus,
          rootTopTellerItem, tellerInfoContainer, txtAnswerCount, txtFollowerCount, txtRating,
          txtUserName, txtUserSignature, userProfileWithFrame, verifiedBadgeView);
    }
    // Only a break reaches here. With txt_rating missing, for instance, id is R.id.txt_rating and
    // the exception text ends in package:id/txt_rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

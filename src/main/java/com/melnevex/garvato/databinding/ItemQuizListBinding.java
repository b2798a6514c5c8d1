/*
 * Wraps one inflated quiz list row and exposes its LinearLayout root and eleven named descendants,
 * covering price group, premium tag, cover image, info container, play count, name, owner,
 * verified badge and viewer frame. The inflate overloads create the tree and delegate to bind.
 * bind resolves each descendant by ID in a fixed order and stops at the first one missing, turning
 * it into an exception that carries that resource name. Construction succeeds only when every one
 * of the eleven lookups returns a view, so every field is non-null afterwards.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.RoundedCornerImageView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemQuizListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout groupPrice;

  @NonNull
  public final ImageView imgPremiumTag;

  @NonNull
  public final RoundedCornerImageView imgQuizCover;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * A separate view from rootLayout: it is found among the root's descendants under
   * root_quiz_item, while rootLayout is the view passed to bind itself.
   */
  @NonNull
  public final LinearLayout rootQuizItem;

  @NonNull
  public final TextView txtPlayCount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQuizName;

  @NonNull
  public final TextView txtQuizOwner;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  @NonNull
  public final FrameLayout viewerLayout;

  public ItemQuizListBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout groupPrice,
      @NonNull ImageView imgPremiumTag, @NonNull RoundedCornerImageView imgQuizCover,
      @NonNull LinearLayout infoContainer, @NonNull LinearLayout rootQuizItem,
      @NonNull TextView txtPlayCount, @NonNull TextView txtPrice, @NonNull TextView txtQuizName,
      @NonNull TextView txtQuizOwner, @NonNull VerifiedBadgeView verifiedBadgeView,
      @NonNull FrameLayout viewerLayout) {
    this.rootLayout = rootLayout;
    this.groupPrice = groupPrice;
    this.imgPremiumTag = imgPremiumTag;
    this.imgQuizCover = imgQuizCover;
    this.infoContainer = infoContainer;
    this.rootQuizItem = rootQuizItem;
    this.txtPlayCount = txtPlayCount;
    this.txtPrice = txtPrice;
    this.txtQuizName = txtQuizName;
    this.txtQuizOwner = txtQuizOwner;
    this.verifiedBadgeView = verifiedBadgeView;
    this.viewerLayout = viewerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, not rootQuizItem; code that sizes or attaches the row must
    // use this one.
    return rootLayout;
  }

  @NonNull
  public static ItemQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's own layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot false lets the inflater build layout params
    // for the root without adding it. The explicit addView then attaches it only on request, and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The lookups run in the order group_price, img_premium_tag, img_quiz_cover, info_container,
    // root_quiz_item, txt_play_count, txt_price, txt_quiz_name, txt_quiz_owner,
    // verified_badge_view, viewer_layout. That order decides which ID is reported when several are
    // absent.
    missingId: {
      id = R.id.group_price;
      LinearLayout groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.img_premium_tag;
      ImageView imgPremiumTag = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumTag == null) {
        break missingId;
      }

      id = R.id.img_quiz_cover;
      RoundedCornerImageView imgQuizCover = ViewBindings.findChildViewById(rootView, id);
      if (imgQuizCover == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.root_quiz_item;
      LinearLayout rootQuizItem = ViewBindings.findChildViewById(rootView, id);
      if (rootQuizItem == null) {
        break missingId;
      }

      id = R.id.txt_play_count;
      TextView txtPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayCount == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_quiz_name;
      TextView txtQuizName = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizName == null) {
        break missingId;
      }

      id = R.id.txt_quiz_owner;
      TextView txtQuizOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizOwner == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      id = R.id.viewer_layout;
      FrameLayout viewerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewerLayout == null) {
        break missingId;
      }

      // All eleven views were found. The root itself is never looked up by ID, only cast, so a
      // layout whose root is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ItemQuizListBinding((LinearLayout) rootView, groupPrice, imgPremiumTag,
          imgQuizCover, infoContainer, rootQuizItem, txtPlayCount, txtPrice, txtQuizName,
          txtQuizOwner, verifiedBadgeView, viewerLayout);
    }
    // id still holds the ID of the lookup that broke out of the block. For example, if
    // img_quiz_cover is absent, the first two lookups pass and the message names img_quiz_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

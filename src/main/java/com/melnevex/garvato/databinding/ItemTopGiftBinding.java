/*
 * Holds typed references to the views of the item_top_gift layout so callers avoid repeated id
 * lookups. Both inflate overloads build the layout and pass the new root to bind. bind finds each
 * required child by id, or throws naming the first one it cannot find. bind can also wrap a view
 * tree inflated elsewhere. All fields are final and point into the one tree whose top getRoot
 * returns.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.ProfileWithFrameView;

public final class ItemTopGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgRankType;

  @NonNull
  public final ProfileWithFrameView imgUserProfile;

  /**
   * bind does not look this view up by id; it is the root view cast to LinearLayoutCompat, so it
   * is the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootTopGiftItem;

  @NonNull
  public final AppCompatTextView txtGiftAmount;

  @NonNull
  public final AppCompatTextView txtNumberItem;

  @NonNull
  public final AppCompatTextView txtUserName;

  public ItemTopGiftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgRankType, @NonNull ProfileWithFrameView imgUserProfile,
      @NonNull LinearLayoutCompat rootTopGiftItem, @NonNull AppCompatTextView txtGiftAmount,
      @NonNull AppCompatTextView txtNumberItem, @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.imgRankType = imgRankType;
    this.imgUserProfile = imgUserProfile;
    this.rootTopGiftItem = rootTopGiftItem;
    this.txtGiftAmount = txtGiftAmount;
    this.txtNumberItem = txtNumberItem;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout params from a container and is left
    // detached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off during inflation, so the parent only supplies layout params; the
    // explicit addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopGiftBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the child that was
    // absent; if several are absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.img_rank_type;
      AppCompatImageView imgRankType = ViewBindings.findChildViewById(rootView, id);
      if (imgRankType == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ProfileWithFrameView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      // The root must really be a LinearLayoutCompat, or this cast throws ClassCastException
      // before any binding is built.
      LinearLayoutCompat rootTopGiftItem = (LinearLayoutCompat) rootView;

      id = R.id.txt_gift_amount;
      AppCompatTextView txtGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftAmount == null) {
        break missingId;
      }

      id = R.id.txt_number_item;
      AppCompatTextView txtNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberItem == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new ItemTopGiftBinding((LinearLayoutCompat) rootView, imgRankType, imgUserProfile,
          rootTopGiftItem, txtGiftAmount, txtNumberItem, txtUserName);
    }
    // getResourceName turns the numeric id into its "package:type/name" text, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

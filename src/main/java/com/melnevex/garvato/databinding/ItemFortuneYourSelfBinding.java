/*
 * Gives typed access to the views of the item_fortune_your_self layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and end in bind, or callers can call
 * bind directly on an already inflated root. bind looks up five required child views by ID and
 * throws an exception naming the first one it cannot find, so a binding returned by bind holds all
 * five views.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemFortuneYourSelfBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupFortuneCategoryItem;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final TextView txtFortuneCategoryDetail;

  @NonNull
  public final TextView txtFortuneCategoryTitle;

  /**
   * Parameters are not in field order, and the two ImageView parameters share a type, so swapping
   * imgArrowRight and imgCard would still compile; bind passes them in the order declared here.
   */
  public ItemFortuneYourSelfBinding(@NonNull ImageView imgArrowRight, @NonNull ImageView imgCard,
      @NonNull LinearLayout rootView, @NonNull RelativeLayout groupFortuneCategoryItem,
      @NonNull TextView txtFortuneCategoryDetail, @NonNull TextView txtFortuneCategoryTitle) {
    this.rootView = rootView;
    this.groupFortuneCategoryItem = groupFortuneCategoryItem;
    this.imgArrowRight = imgArrowRight;
    this.imgCard = imgCard;
    this.txtFortuneCategoryDetail = txtFortuneCategoryDetail;
    this.txtFortuneCategoryTitle = txtFortuneCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFortuneYourSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFortuneYourSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the new root. Attaching happens
    // by hand below because inflating with attach set would return the parent instead of the item
    // root that bind needs. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_fortune_your_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFortuneYourSelfBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view. Lookups run in the order written and stop at the first
    // failure.
    missingId: {
      id = R.id.group_fortune_category_item;
      RelativeLayout groupFortuneCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (groupFortuneCategoryItem == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.txt_fortune_category_detail;
      TextView txtFortuneCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtFortuneCategoryDetail == null) {
        break missingId;
      }

      id = R.id.txt_fortune_category_title;
      TextView txtFortuneCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFortuneCategoryTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even after every
      // lookup succeeded.
      return new ItemFortuneYourSelfBinding(imgArrowRight, imgCard, (LinearLayout) rootView,
          groupFortuneCategoryItem, txtFortuneCategoryDetail, txtFortuneCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

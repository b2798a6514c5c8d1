/*
 * Binds the item_inventory layout to typed fields: a ConstraintLayout root with seven named
 * children, among them a card, a checkbox, two image views and three text views. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the seven children in
 * alphabetical id order and throws, naming the first one it cannot find. When all are found, bind
 * casts the root and builds a binding whose fields never change.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemInventoryBinding implements ViewBinding {
  /**
   * Held apart from the children; getRoot returns it, and bind fills it by casting the view it was
   * given.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeImageView;

  @NonNull
  public final AppCompatTextView bottomLabelTextView;

  @NonNull
  public final CardView cardItemInventory;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView iconInventory;

  @NonNull
  public final AppCompatTextView stackTextView;

  @NonNull
  public final AppCompatTextView timeTextView;

  /**
   * Assigns fields without checking them; the three AppCompatTextView and two AppCompatImageView
   * parameters share types, so passing them out of order still compiles, and the order must follow
   * the field order.
   */
  public ItemInventoryBinding(ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeImageView, @NonNull AppCompatTextView bottomLabelTextView,
      @NonNull CardView cardItemInventory, @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatImageView iconInventory, @NonNull AppCompatTextView stackTextView,
      @NonNull AppCompatTextView timeTextView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.bottomLabelTextView = bottomLabelTextView;
    this.cardItemInventory = cardItemInventory;
    this.checkBox = checkBox;
    this.iconInventory = iconInventory;
    this.stackTextView = stackTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view stays the layout
    // root that bind expects; a true flag with a null parent fails on the addView call below.
    View root = inflater.inflate(R.layout.item_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step records the id first, so a break leaves the failing view's id for the message; for
    // example, a layout without check_box passes the first three lookups and stops at the fourth.
    missingId: {
      id = R.id.badge_image_view;
      AppCompatImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.bottom_label_text_view;
      AppCompatTextView bottomLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabelTextView == null) {
        break missingId;
      }

      id = R.id.card_item_inventory;
      CardView cardItemInventory = ViewBindings.findChildViewById(rootView, id);
      if (cardItemInventory == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.icon_inventory;
      AppCompatImageView iconInventory = ViewBindings.findChildViewById(rootView, id);
      if (iconInventory == null) {
        break missingId;
      }

      id = R.id.stack_text_view;
      AppCompatTextView stackTextView = ViewBindings.findChildViewById(rootView, id);
      if (stackTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Built only after all seven children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemInventoryBinding((ConstraintLayout) rootView, badgeImageView,
          bottomLabelTextView, cardItemInventory, checkBox, iconInventory, stackTextView,
          timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

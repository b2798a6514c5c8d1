/*
 * Binds the item_tab_inventory layout, a ConstraintLayout root with a badge image and a tab title.
 * The inflate methods build the tree from the layout resource and hand the root to bind. bind
 * resolves the two children by ID in order and builds the binding, or throws a
 * NullPointerException carrying the first missing ID's resource name.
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

public final class ItemTabInventoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeImageView;

  @NonNull
  public final AppCompatTextView titleTab;

  public ItemTabInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeImageView, @NonNull AppCompatTextView titleTab) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, and addView attaches the root only when
    // asked, so bind always searches the item's own tree.
    View root = inflater.inflate(R.layout.item_tab_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabInventoryBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so the error names the missing one
    int id;
    // badge_image_view is checked before title_tab. If both are missing, the error names
    // badge_image_view.
    missingId: {
      id = R.id.badge_image_view;
      AppCompatImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.title_tab;
      AppCompatTextView titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemTabInventoryBinding((ConstraintLayout) rootView, badgeImageView, titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

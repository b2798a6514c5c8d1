/*
 * Binds the three ID-bearing child views of the item_horobox_qa_section_title layout, whose root
 * is a ConstraintLayout. inflate builds the tree and passes it to bind, which looks up each child
 * and fails with a NullPointerException naming the first missing ID.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemHoroboxQaSectionTitleBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvHourglassIcon;

  @NonNull
  public final AppCompatImageView imvToggleIcon;

  @NonNull
  public final TextView txtTitle;

  public ItemHoroboxQaSectionTitleBinding(ConstraintLayout rootView,
      AppCompatImageView imvHourglassIcon, AppCompatImageView imvToggleIcon,
      TextView txtTitle) {
    this.rootView = rootView;
    this.imvHourglassIcon = imvHourglassIcon;
    this.imvToggleIcon = imvToggleIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoroboxQaSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoroboxQaSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always receives the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_horobox_qa_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoroboxQaSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run hourglass icon, toggle icon, then title. id keeps the last ID tried, so a break
    // reports the first missing view in that order.
    missingId: {
      id = R.id.imv_hourglass_icon;
      AppCompatImageView imvHourglassIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvHourglassIcon == null) {
        break missingId;
      }

      id = R.id.imv_toggle_icon;
      AppCompatImageView imvToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvToggleIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only after all three children are found.
      return new ItemHoroboxQaSectionTitleBinding((ConstraintLayout) rootView, imvHourglassIcon,
          imvToggleIcon, txtTitle);
    }
    // Turns the numeric ID into its package:type/name form so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the six child views of the village rank item layout: a join button,
 * profile and point images, and rank, title and point texts. inflate builds the layout and hands
 * its root to bind, while bind alone wraps a view inflated elsewhere; bind looks up every child by
 * id and throws a NullPointerException naming the first one absent.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.melnevex.garvato.R;

public final class ViewVillageRankItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnJoin;

  @NonNull
  public final AppCompatImageView imvPointIcon;

  @NonNull
  public final ShapeableImageView imvProfile;

  @NonNull
  public final AppCompatTextView txtPoint;

  @NonNull
  public final AppCompatTextView txtRank;

  @NonNull
  public final AppCompatTextView txtTitle;

  public ViewVillageRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnJoin, @NonNull AppCompatImageView imvPointIcon,
      @NonNull ShapeableImageView imvProfile, @NonNull AppCompatTextView txtPoint,
      @NonNull AppCompatTextView txtRank, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.imvPointIcon = imvPointIcon;
    this.imvProfile = imvProfile;
    this.txtPoint = txtPoint;
    this.txtRank = txtRank;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVillageRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVillageRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params that fit it, and attachToRoot stays
    // false so the inflater returns the root itself, not the parent; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_village_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVillageRankItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Every lookup sets id first and breaks out of this block on null, skipping the return and
    // landing on the throw. For example, if btn_join is found but imv_point_icon is not, id stays
    // R.id.imv_point_icon and the message names that resource.
    missingId: {
      id = R.id.btn_join;
      MaterialButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.imv_point_icon;
      AppCompatImageView imvPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvPointIcon == null) {
        break missingId;
      }

      id = R.id.imv_profile;
      ShapeableImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.txt_point;
      AppCompatTextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      AppCompatTextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException even when all six children were found.
      return new ViewVillageRankItemBinding((ConstraintLayout) rootView, btnJoin, imvPointIcon,
          imvProfile, txtPoint, txtRank, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the clan profile image, the tab layout and three text views of
 * item_garvato_village_detail, rooted at a ConstraintLayout. Inflation always produces a detached
 * root that bind then resolves; attaching to a parent happens only afterwards, by addView. Lookups
 * run in order, with imv_clan_profile first and txt_read_more last.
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

import com.google.android.material.tabs.TabLayout;
import com.melnevex.garvato.R;

/**
 * Binds item_garvato_village_detail. bind builds an instance only after all five child views are
 * found.
 */
public final class ItemGarvatoVillageDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvClanProfile;

  /**
   * A Material TabLayout; the binding only holds the reference and adds no tabs to it.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtClanDescription;

  @NonNull
  public final AppCompatTextView txtClanTitle;

  @NonNull
  public final AppCompatTextView txtReadMore;

  public ItemGarvatoVillageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvClanProfile, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView txtClanDescription, @NonNull AppCompatTextView txtClanTitle,
      @NonNull AppCompatTextView txtReadMore) {
    this.rootView = rootView;
    this.imvClanProfile = imvClanProfile;
    this.tabLayout = tabLayout;
    this.txtClanDescription = txtClanDescription;
    this.txtClanTitle = txtClanTitle;
    this.txtReadMore = txtReadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarvatoVillageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's XML layout parameters are not applied until some
    // parent sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarvatoVillageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the item root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_garvato_village_detail, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarvatoVillageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.imv_clan_profile;
      AppCompatImageView imvClanProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvClanProfile == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // A view with this id that is not a TabLayout throws ClassCastException at this assignment
      // instead of taking the missing-view path.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_clan_description;
      AppCompatTextView txtClanDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtClanDescription == null) {
        break missingId;
      }

      id = R.id.txt_clan_title;
      AppCompatTextView txtClanTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtClanTitle == null) {
        break missingId;
      }

      id = R.id.txt_read_more;
      AppCompatTextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      // Built only when all five lookups succeed; a root that is not a ConstraintLayout fails at
      // this cast.
      return new ItemGarvatoVillageDetailBinding((ConstraintLayout) rootView, imvClanProfile,
          tabLayout, txtClanDescription, txtClanTitle, txtReadMore);
    }
    // Turns the id left in id into its resource name, for example one ending in id/txt_clan_title
    // when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

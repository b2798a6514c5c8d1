/*
 * Holds typed references to the views of the shimmer_village_detail layout, whose root is a
 * ShimmerFrameLayout containing numbered member rows and village title and subtitle views. There
 * are two ways in: the inflate methods create the layout and pass its root to bind, or bind is
 * called on a root that already exists. bind resolves every view once and stops at the first
 * missing one, so a constructed binding has every field set and callers never repeat the lookups.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.melnevex.garvato.R;

public final class ShimmerVillageDetailBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind fills it with the same object as shimmerLayout, so both
   * fields refer to one view.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Not a child lookup: bind casts the root itself to fill this field, so calls made through it
   * act on the whole layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The member, info, name and profile fields share the numbering 1 to 3, and each number matches
   * the suffix of the ID that bind looks it up by.
   */
  @NonNull
  public final ConstraintLayout shimmerMember1;

  @NonNull
  public final ConstraintLayout shimmerMember2;

  @NonNull
  public final ConstraintLayout shimmerMember3;

  @NonNull
  public final View shimmerMemberInfo1;

  @NonNull
  public final View shimmerMemberInfo2;

  @NonNull
  public final View shimmerMemberInfo3;

  @NonNull
  public final View shimmerMemberName1;

  @NonNull
  public final View shimmerMemberName2;

  @NonNull
  public final View shimmerMemberName3;

  /**
   * The view found under R.id.shimmer_member_profile_1 must be a ShapeableImageView or a subclass;
   * otherwise bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ShapeableImageView shimmerMemberProfile1;

  @NonNull
  public final ShapeableImageView shimmerMemberProfile2;

  @NonNull
  public final ShapeableImageView shimmerMemberProfile3;

  @NonNull
  public final View shimmerVillageOver;

  @NonNull
  public final View shimmerVillageSubtitle1;

  @NonNull
  public final View shimmerVillageSubtitle2;

  @NonNull
  public final View shimmerVillageSubtitle3;

  @NonNull
  public final View shimmerVillageSubtitle4;

  @NonNull
  public final View shimmerVillageTitle;

  public ShimmerVillageDetailBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ConstraintLayout shimmerMember1,
      @NonNull ConstraintLayout shimmerMember2, @NonNull ConstraintLayout shimmerMember3,
      @NonNull View shimmerMemberInfo1, @NonNull View shimmerMemberInfo2,
      @NonNull View shimmerMemberInfo3, @NonNull View shimmerMemberName1,
      @NonNull View shimmerMemberName2, @NonNull View shimmerMemberName3,
      @NonNull ShapeableImageView shimmerMemberProfile1,
      @NonNull ShapeableImageView shimmerMemberProfile2,
      @NonNull ShapeableImageView shimmerMemberProfile3, @NonNull View shimmerVillageOver,
      @NonNull View shimmerVillageSubtitle1, @NonNull View shimmerVillageSubtitle2,
      @NonNull View shimmerVillageSubtitle3, @NonNull View shimmerVillageSubtitle4,
      @NonNull View shimmerVillageTitle) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.shimmerMember1 = shimmerMember1;
    this.shimmerMember2 = shimmerMember2;
    this.shimmerMember3 = shimmerMember3;
    this.shimmerMemberInfo1 = shimmerMemberInfo1;
    this.shimmerMemberInfo2 = shimmerMemberInfo2;
    this.shimmerMemberInfo3 = shimmerMemberInfo3;
    this.shimmerMemberName1 = shimmerMemberName1;
    this.shimmerMemberName2 = shimmerMemberName2;
    this.shimmerMemberName3 = shimmerMemberName3;
    this.shimmerMemberProfile1 = shimmerMemberProfile1;
    this.shimmerMemberProfile2 = shimmerMemberProfile2;
    this.shimmerMemberProfile3 = shimmerMemberProfile3;
    this.shimmerVillageOver = shimmerVillageOver;
    this.shimmerVillageSubtitle1 = shimmerVillageSubtitle1;
    this.shimmerVillageSubtitle2 = shimmerVillageSubtitle2;
    this.shimmerVillageSubtitle3 = shimmerVillageSubtitle3;
    this.shimmerVillageSubtitle4 = shimmerVillageSubtitle4;
    this.shimmerVillageTitle = shimmerVillageTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerVillageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then adds the root by hand. Parent still supplies layout
   * params, but bind receives the new root rather than parent, which inflating with attach set to
   * true would have returned. When attachToParent is true, parent must not be null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ShimmerVillageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_village_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root first, so a root that is not a ShimmerFrameLayout fails with ClassCastException
   * before any lookup. The required views are then looked up under the root in a fixed order, and
   * only the first missing one is reported, even when several are absent.
   */
  @NonNull
  public static ShimmerVillageDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit: each failed lookup breaks out of it and skips the
    // return, while id still holds the ID just tried.
    missingId: {
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      // id is set before each lookup so the code after the block can name the missing view. For
      // example, if shimmer_member_2 is absent, the break leaves id equal to
      // R.id.shimmer_member_2, and that resource is the one named in the message.
      id = R.id.shimmer_member_1;
      ConstraintLayout shimmerMember1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMember1 == null) {
        break missingId;
      }

      id = R.id.shimmer_member_2;
      ConstraintLayout shimmerMember2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMember2 == null) {
        break missingId;
      }

      id = R.id.shimmer_member_3;
      ConstraintLayout shimmerMember3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMember3 == null) {
        break missingId;
      }

      id = R.id.shimmer_member_info_1;
      View shimmerMemberInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMemberInfo1 == null) {
        break missingId;
      }

      id = R.id.shimmer_member_info_2;
      View shimmerMemberInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMemberInfo2 == null) {
        break missingId;
      }

      id = R.id.shimmer_member_info_3;
      View shimmerMemberInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMemberInfo3 == null) {
        break missingId;
      }

      id = R.id.shimmer_member_name_1;
      View shimmerMemberName1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMemberName1 == null) {
        break missingId;
      }

      id = R.id.shimmer_member_name_2;
      View shimmerMemberName2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMemberName2 == null) {
        break missingId;
      }

      id = R.id.shimmer_member_name_3;
      View shimmerMemberName3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMemberName3 == null) {
        break missingId;
      }

      id = R.id.shimmer_member_profile_1;
      ShapeableImageView shimmerMemberProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMemberProfile1 == null) {
        break missingId;
      }

      id = R.id.shimmer_member_profile_2;
      ShapeableImageView shimmerMemberProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMemberProfile2 == null) {
        break missingId;
      }

      id = R.id.shimmer_member_profile_3;
      ShapeableImageView shimmerMemberProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMemberProfile3 == null) {
        break missingId;
      }

      id = R.id.shimmer_village_over;
      View shimmerVillageOver = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVillageOver == null) {
        break missingId;
      }

      id = R.id.shimmer_village_subtitle1;
      View shimmerVillageSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVillageSubtitle1 == null) {
        break missingId;
      }

      id = R.id.shimmer_village_subtitle2;
      View shimmerVillageSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVillageSubtitle2 == null) {
        break missingId;
      }

      id = R.id.shimmer_village_subtitle3;
      View shimmerVillageSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVillageSubtitle3 == null) {
        break missingId;
      }

      id = R.id.shimmer_village_subtitle4;
      View shimmerVillageSubtitle4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVillageSubtitle4 == null) {
        break missingId;
      }

      id = R.id.shimmer_village_title;
      View shimmerVillageTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVillageTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and, through
      // shimmerLayout, as the same object.
      return new ShimmerVillageDetailBinding((ShimmerFrameLayout) rootView, shimmerLayout,
          shimmerMember1, shimmerMember2, shimmerMember3, shimmerMemberInfo1, shimmerMemberInfo2,
          shimmerMemberInfo3, shimmerMemberName1, shimmerMemberName2, shimmerMemberName3,
          shimmerMemberProfile1, shimmerMemberProfile2, shimmerMemberProfile3, shimmerVillageOver,
          shimmerVillageSubtitle1, shimmerVillageSubtitle2, shimmerVillageSubtitle3,
          shimmerVillageSubtitle4, shimmerVillageTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example one ending in id/shimmer_village_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

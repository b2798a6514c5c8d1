/*
 * Holds typed references to the views of the shimmer_village_ranking layout: a ShimmerFrameLayout
 * root with a header and three numbered items, each with its own photo, title and subtitle views.
 * The inflate methods create the layout and hand its root to bind, and bind can also wrap an
 * existing root. bind resolves every view once and throws at the first missing one, so a
 * constructed binding has all fields set.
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

public final class ShimmerVillageRankingBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the same object that bind stores in shimmerLayout.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final View shimmerHeader;

  /**
   * The item, photo, title and subtitle fields share the numbering 1 to 3, and each number matches
   * the suffix of the ID that bind uses to find it.
   */
  @NonNull
  public final ConstraintLayout shimmerItem1;

  @NonNull
  public final ConstraintLayout shimmerItem2;

  @NonNull
  public final ConstraintLayout shimmerItem3;

  /**
   * bind fills this field by casting the root itself, not by looking up a child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShapeableImageView shimmerPhoto1;

  @NonNull
  public final ShapeableImageView shimmerPhoto2;

  @NonNull
  public final ShapeableImageView shimmerPhoto3;

  @NonNull
  public final View shimmerSubTitle1;

  @NonNull
  public final View shimmerSubTitle2;

  @NonNull
  public final View shimmerSubTitle3;

  @NonNull
  public final View shimmerTitle1;

  @NonNull
  public final View shimmerTitle2;

  @NonNull
  public final View shimmerTitle3;

  /**
   * Stores the views unchecked; bind supplies only views it has already found non-null.
   */
  public ShimmerVillageRankingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View shimmerHeader, @NonNull ConstraintLayout shimmerItem1,
      @NonNull ConstraintLayout shimmerItem2, @NonNull ConstraintLayout shimmerItem3,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ShapeableImageView shimmerPhoto1,
      @NonNull ShapeableImageView shimmerPhoto2, @NonNull ShapeableImageView shimmerPhoto3,
      @NonNull View shimmerSubTitle1, @NonNull View shimmerSubTitle2,
      @NonNull View shimmerSubTitle3, @NonNull View shimmerTitle1, @NonNull View shimmerTitle2,
      @NonNull View shimmerTitle3) {
    this.rootView = rootView;
    this.shimmerHeader = shimmerHeader;
    this.shimmerItem1 = shimmerItem1;
    this.shimmerItem2 = shimmerItem2;
    this.shimmerItem3 = shimmerItem3;
    this.shimmerLayout = shimmerLayout;
    this.shimmerPhoto1 = shimmerPhoto1;
    this.shimmerPhoto2 = shimmerPhoto2;
    this.shimmerPhoto3 = shimmerPhoto3;
    this.shimmerSubTitle1 = shimmerSubTitle1;
    this.shimmerSubTitle2 = shimmerSubTitle2;
    this.shimmerSubTitle3 = shimmerSubTitle3;
    this.shimmerTitle1 = shimmerTitle1;
    this.shimmerTitle2 = shimmerTitle2;
    this.shimmerTitle3 = shimmerTitle3;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerVillageRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root afterwards, so bind gets the new root rather than
   * parent; attachToParent true requires a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ShimmerVillageRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_village_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of steps decides which error a broken layout gives. The header and the three items
   * are checked first, then the root is cast, then the rest are checked. A missing header or item
   * is therefore reported even if the root has the wrong class; a later missing view is reported
   * only once the cast has succeeded.
   */
  @NonNull
  public static ShimmerVillageRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the ID just tried.
    missingId: {
      // Setting id before every lookup lets the error path name the view. For example, if
      // shimmer_photo_3 is missing, the break leaves id equal to R.id.shimmer_photo_3.
      id = R.id.shimmer_header;
      View shimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHeader == null) {
        break missingId;
      }

      id = R.id.shimmer_item_1;
      ConstraintLayout shimmerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem1 == null) {
        break missingId;
      }

      id = R.id.shimmer_item_2;
      ConstraintLayout shimmerItem2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem2 == null) {
        break missingId;
      }

      id = R.id.shimmer_item_3;
      ConstraintLayout shimmerItem3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem3 == null) {
        break missingId;
      }

      // A root that is not a ShimmerFrameLayout throws ClassCastException here, after the item
      // checks have passed.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.shimmer_photo_1;
      ShapeableImageView shimmerPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPhoto1 == null) {
        break missingId;
      }

      id = R.id.shimmer_photo_2;
      ShapeableImageView shimmerPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPhoto2 == null) {
        break missingId;
      }

      id = R.id.shimmer_photo_3;
      ShapeableImageView shimmerPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPhoto3 == null) {
        break missingId;
      }

      id = R.id.shimmer_sub_title_1;
      View shimmerSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubTitle1 == null) {
        break missingId;
      }

      id = R.id.shimmer_sub_title_2;
      View shimmerSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubTitle2 == null) {
        break missingId;
      }

      id = R.id.shimmer_sub_title_3;
      View shimmerSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubTitle3 == null) {
        break missingId;
      }

      id = R.id.shimmer_title_1;
      View shimmerTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle1 == null) {
        break missingId;
      }

      id = R.id.shimmer_title_2;
      View shimmerTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle2 == null) {
        break missingId;
      }

      id = R.id.shimmer_title_3;
      View shimmerTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle3 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again and passed both as
      // rootView and, through shimmerLayout, as the same object.
      return new ShimmerVillageRankingBinding((ShimmerFrameLayout) rootView, shimmerHeader,
          shimmerItem1, shimmerItem2, shimmerItem3, shimmerLayout, shimmerPhoto1, shimmerPhoto2,
          shimmerPhoto3, shimmerSubTitle1, shimmerSubTitle2, shimmerSubTitle3, shimmerTitle1,
          shimmerTitle2, shimmerTitle3);
    }
    // The message carries the full resource name of the ID left in id, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

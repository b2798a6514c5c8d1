/*
 * Gives typed references to the eleven child views of the village top rank flag layout: three
 * Space views, which take layout room but draw nothing, a point container, profile, ribbon and
 * point icon images, name and point texts, and two views typed only as View. inflate creates the
 * layout and binds its root; bind resolves every child by id in a fixed order and throws a
 * NullPointerException naming the first one absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevex.garvato.R;

public final class ViewVillageTopRankFlagBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A Space draws nothing, so this field and the other two Space fields are useful only for their
   * bounds and position, not their appearance.
   */
  @NonNull
  public final Space backgroundPosition;

  @NonNull
  public final AppCompatImageView imvPointIcon;

  @NonNull
  public final ShapeableImageView imvProfile;

  @NonNull
  public final AppCompatImageView imvRibbon;

  @NonNull
  public final ConstraintLayout pointContainer;

  @NonNull
  public final Space ribbonMeasurement;

  @NonNull
  public final Space ribbonPosition;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPoint;

  /**
   * This field and viewFlag are typed as plain View, so callers get only base View methods without
   * a cast, and bind accepts whatever view class carries these ids.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewFlag;

  public ViewVillageTopRankFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space backgroundPosition, @NonNull AppCompatImageView imvPointIcon,
      @NonNull ShapeableImageView imvProfile, @NonNull AppCompatImageView imvRibbon,
      @NonNull ConstraintLayout pointContainer, @NonNull Space ribbonMeasurement,
      @NonNull Space ribbonPosition, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtPoint, @NonNull View viewBackground, @NonNull View viewFlag) {
    this.rootView = rootView;
    this.backgroundPosition = backgroundPosition;
    this.imvPointIcon = imvPointIcon;
    this.imvProfile = imvProfile;
    this.imvRibbon = imvRibbon;
    this.pointContainer = pointContainer;
    this.ribbonMeasurement = ribbonMeasurement;
    this.ribbonPosition = ribbonPosition;
    this.txtName = txtName;
    this.txtPoint = txtPoint;
    this.viewBackground = viewBackground;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVillageTopRankFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVillageTopRankFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False for attachToRoot keeps the return value the inflated root rather than the parent,
    // while the parent still supplies layout params; attaching is left to the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_village_top_rank_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVillageTopRankFlagBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // With eleven lookups, id always carries the last one tried, and a null breaks here to the
    // throw after the block; a root missing only view_flag passes ten checks, then the error names
    // view_flag.
    missingId: {
      id = R.id.background_position;
      Space backgroundPosition = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPosition == null) {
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

      id = R.id.imv_ribbon;
      AppCompatImageView imvRibbon = ViewBindings.findChildViewById(rootView, id);
      if (imvRibbon == null) {
        break missingId;
      }

      id = R.id.point_container;
      ConstraintLayout pointContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointContainer == null) {
        break missingId;
      }

      id = R.id.ribbon_measurement;
      Space ribbonMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (ribbonMeasurement == null) {
        break missingId;
      }

      id = R.id.ribbon_position;
      Space ribbonPosition = ViewBindings.findChildViewById(rootView, id);
      if (ribbonPosition == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_point;
      AppCompatTextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.view_background;
      // The type argument is View, so any view class with this id satisfies the lookup; only a
      // null result fails.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a root of another type throws
      // ClassCastException only after every child lookup has succeeded.
      return new ViewVillageTopRankFlagBinding((ConstraintLayout) rootView, backgroundPosition,
          imvPointIcon, imvProfile, imvRibbon, pointContainer, ribbonMeasurement, ribbonPosition,
          txtName, txtPoint, viewBackground, viewFlag);
    }
    // Turns the int id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the header and background views of the village widget layout. inflate
 * always inflates without attaching, adds the root to the parent only when asked, and then calls
 * bind. bind resolves five required children by id in a fixed sequence; the first absent one
 * aborts with a NullPointerException naming its resource, and otherwise the root is cast to
 * ConstraintLayout and stored with them.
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

public final class LayoutVillageWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both this header container and the root are ConstraintLayouts, but this one is located by id,
   * whereas the root comes straight from bind's argument.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatImageView imvBackground;

  @NonNull
  public final AppCompatImageView imvHeaderSeeMore;

  @NonNull
  public final AppCompatTextView txtHeaderSeeMore;

  @NonNull
  public final AppCompatTextView txtHeaderTitle;

  public LayoutVillageWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerContainer, @NonNull AppCompatImageView imvBackground,
      @NonNull AppCompatImageView imvHeaderSeeMore,
      @NonNull AppCompatTextView txtHeaderSeeMore, @NonNull AppCompatTextView txtHeaderTitle) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.imvBackground = imvBackground;
    this.imvHeaderSeeMore = imvHeaderSeeMore;
    this.txtHeaderSeeMore = txtHeaderSeeMore;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVillageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the returned root has no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVillageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the explicit addView keeps bind working on the layout
    // root, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_village_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVillageWidgetBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets every failed lookup jump to the shared error path with id still set to
    // the view that was missing.
    missingId: {
      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // Lookups are checked in this order, so if both imv_background and txt_header_title are
      // absent, only imv_background is reported.
      id = R.id.imv_background;
      AppCompatImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.imv_header_see_more;
      AppCompatImageView imvHeaderSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (imvHeaderSeeMore == null) {
        break missingId;
      }

      id = R.id.txt_header_see_more;
      AppCompatTextView txtHeaderSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderSeeMore == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      AppCompatTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new LayoutVillageWidgetBinding((ConstraintLayout) rootView, headerContainer,
          imvBackground, imvHeaderSeeMore, txtHeaderSeeMore, txtHeaderTitle);
    }
    // The resource name is package-qualified, e.g. com.melnevex.garvato:id/txt_header_see_more
    // when that fourth lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the two banner cards, their images and a barrier in the referral widget
 * layout. inflate inflates detached, attaches to the parent only on request, then passes the root
 * to bind. bind finds five required children by id in a fixed order and throws a
 * NullPointerException naming the first one missing; otherwise it casts the root to
 * ConstraintLayout and builds the binding.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutWidgetRefrralBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than visible content, yet bind still
   * requires it and fails if its id is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imgPackageBanner;

  @NonNull
  public final AppCompatImageView imgReferralBanner;

  /**
   * The card and the image inside it are looked up separately by id, so nothing checks that
   * imgPackageBanner is a child of this card.
   */
  @NonNull
  public final CardView layoutPackageBanner;

  @NonNull
  public final CardView layoutReferralBanner;

  public LayoutWidgetRefrralBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView imgPackageBanner,
      @NonNull AppCompatImageView imgReferralBanner, @NonNull CardView layoutPackageBanner,
      @NonNull CardView layoutReferralBanner) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imgPackageBanner = imgPackageBanner;
    this.imgReferralBanner = imgReferralBanner;
    this.layoutPackageBanner = layoutPackageBanner;
    this.layoutReferralBanner = layoutReferralBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetRefrralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetRefrralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView by hand makes the inflated root, not the parent, the view
    // handed to bind; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_widget_refrral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetRefrralBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still holding that lookup's value,
    // which the shared error path reports.
    missingId: {
      // The barrier is checked first, so a layout missing both it and a banner reports the
      // barrier's id.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.img_package_banner;
      AppCompatImageView imgPackageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgPackageBanner == null) {
        break missingId;
      }

      id = R.id.img_referral_banner;
      AppCompatImageView imgReferralBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgReferralBanner == null) {
        break missingId;
      }

      id = R.id.layout_package_banner;
      CardView layoutPackageBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackageBanner == null) {
        break missingId;
      }

      id = R.id.layout_referral_banner;
      CardView layoutReferralBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferralBanner == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new LayoutWidgetRefrralBinding((ConstraintLayout) rootView, barrier,
          imgPackageBanner, imgReferralBanner, layoutPackageBanner, layoutReferralBanner);
    }
    // The reported name is package-qualified, e.g. com.melnevex.garvato:id/layout_package_banner
    // when that fourth lookup was the first to come back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

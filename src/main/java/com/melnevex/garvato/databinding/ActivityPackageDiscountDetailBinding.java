/*
 * Inflates the activity_package_discount_detail layout and exposes its ConstraintLayout root with
 * ten required descendants: description label and text, a wrapped item card binding, a package
 * container, a purchase button with its icon and text, a SwipeRefreshLayout, a Toolbar and a title
 * text view. The two inflate overloads hand the inflated view to bind. bind finds each child by
 * id, wraps the card in ItemPackageDiscountCodeBinding, and builds the holder only if every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityPackageDiscountDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * Stores the binding of the included card rather than its view, so the card's inner views are
   * accessed through this nested object.
   */
  @NonNull
  public final ItemPackageDiscountCodeBinding packageDetailCardView;

  @NonNull
  public final LinearLayoutCompat packageLayout;

  /**
   * The purchase button is itself a ConstraintLayout, separate from rootView; its icon and text
   * are the next two fields.
   */
  @NonNull
  public final ConstraintLayout purchaseButton;

  @NonNull
  public final AppCompatImageView purchaseIcon;

  @NonNull
  public final AppCompatTextView purchaseTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleToolbar;

  public ActivityPackageDiscountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionLabel, @NonNull AppCompatTextView descriptionTextView,
      @NonNull ItemPackageDiscountCodeBinding packageDetailCardView,
      @NonNull LinearLayoutCompat packageLayout, @NonNull ConstraintLayout purchaseButton,
      @NonNull AppCompatImageView purchaseIcon, @NonNull AppCompatTextView purchaseTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtTitleToolbar) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.descriptionTextView = descriptionTextView;
    this.packageDetailCardView = packageDetailCardView;
    this.packageLayout = packageLayout;
    this.purchaseButton = purchaseButton;
    this.purchaseIcon = purchaseIcon;
    this.purchaseTextView = purchaseTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives correct layout params yet returns the inflated
    // root, not the parent, for bind. The explicit addView that follows needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_package_discount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageDiscountDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a break leaves the id of the first failure. Order
    // matters for the report: if purchase_icon and toolbar are both absent, the exception names
    // purchase_icon because it is checked earlier.
    missingId: {
      id = R.id.description_label;
      AppCompatTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.package_detail_card_view;
      // Found as a generic View and converted into ItemPackageDiscountCodeBinding below. Any
      // exception from that nested bind propagates immediately, so later ids such as
      // package_layout are not checked.
      View packageDetailCardView = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailCardView == null) {
        break missingId;
      }
      ItemPackageDiscountCodeBinding binding_packageDetailCardView = ItemPackageDiscountCodeBinding.bind(packageDetailCardView);

      id = R.id.package_layout;
      LinearLayoutCompat packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      ConstraintLayout purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchase_icon;
      AppCompatImageView purchaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIcon == null) {
        break missingId;
      }

      id = R.id.purchase_text_view;
      AppCompatTextView purchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTextView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      TextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a ConstraintLayout; any other root type raises a
      // ClassCastException here after all children resolved.
      return new ActivityPackageDiscountDetailBinding((ConstraintLayout) rootView,
          descriptionLabel, descriptionTextView, binding_packageDetailCardView, packageLayout,
          purchaseButton, purchaseIcon, purchaseTextView, swipeRefreshLayout, toolbar,
          txtTitleToolbar);
    }
    // Only a break reaches this point; getResourceName converts the stored id into its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the feed service card layout to typed references for its price group, its images and its
 * text fields. inflate creates the view tree and passes the root to bind, which resolves all nine
 * required children in a fixed order. bind stops at the first one that is not found and throws,
 * naming that id. A returned binding therefore never holds a null field, and its references stay
 * fixed for its lifetime.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemFeedPostServiceBinding implements ViewBinding {
  /**
   * Same object passed to bind; getRoot returns it for the caller to attach or recycle.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view with id group_price must be a LinearLayout, since bind assigns the lookup result to
   * this type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final LinearLayout groupPrice;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  /**
   * Only looked up here; bind loads no image into it.
   */
  @NonNull
  public final ImageView imgService;

  @NonNull
  public final TextView txtCreatorName;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtSeeService;

  @NonNull
  public final TextView txtServiceName;

  @NonNull
  public final TextView txtServicePrice;

  public ItemFeedPostServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupPrice, @NonNull ImageView imageView40,
      @NonNull ImageView imageView41, @NonNull ImageView imgService,
      @NonNull TextView txtCreatorName, @NonNull TextView txtRating,
      @NonNull TextView txtSeeService, @NonNull TextView txtServiceName,
      @NonNull TextView txtServicePrice) {
    this.rootView = rootView;
    this.groupPrice = groupPrice;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imgService = imgService;
    this.txtCreatorName = txtCreatorName;
    this.txtRating = txtRating;
    this.txtSeeService = txtSeeService;
    this.txtServiceName = txtServiceName;
    this.txtServicePrice = txtServicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPostServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes produce no layout params until
    // something else sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPostServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches through the inflater, because that
    // form returns the parent instead of the card root.
    View root = inflater.inflate(R.layout.item_feed_post_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPostServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both txt_rating and txt_service_price are missing,
      // only txt_rating is reported.
      id = R.id.group_price;
      LinearLayout groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.txt_creator_name;
      TextView txtCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatorName == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_see_service;
      TextView txtSeeService = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeService == null) {
        break missingId;
      }

      id = R.id.txt_service_name;
      TextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      id = R.id.txt_service_price;
      TextView txtServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtServicePrice == null) {
        break missingId;
      }

      // Cast rather than found, so a layout whose root is not a LinearLayout throws
      // ClassCastException after all nine lookups succeed.
      return new ItemFeedPostServiceBinding((LinearLayout) rootView, groupPrice, imageView40,
          imageView41, imgService, txtCreatorName, txtRating, txtSeeService, txtServiceName,
          txtServicePrice);
    }
    // id still names the view whose lookup failed; getResourceName gives the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

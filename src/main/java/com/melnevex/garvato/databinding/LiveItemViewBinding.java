/*
 * Binds the live_item_view layout under its LinearLayout root: cover, frame, gradient, lock,
 * status and viewer-icon images, category, status and view-count groups, a card, and text views
 * for category, name, owner name, status, tag and view count. The inflate methods create the tree
 * and pass it to bind, which looks up eighteen descendants by id in a fixed order and stops at the
 * first one it cannot find. Every binding bind returns therefore holds a reference to each of
 * those views plus the root, so later updates need no further lookups.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LiveItemViewBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; it is distinct from rootWidgetLive, which is a CardView
   * found beneath it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout groupLiveCategory;

  @NonNull
  public final LinearLayout groupLiveStatus;

  @NonNull
  public final LinearLayout groupViewCount;

  @NonNull
  public final ImageView imgGradientBgBottom;

  @NonNull
  public final ImageView imgGradientBgTop;

  @NonNull
  public final ImageView imgLiveCategoryBg;

  @NonNull
  public final ImageView imgLiveCover;

  /**
   * The only field typed AppCompatImageView, so code using it gets that class's methods without a
   * cast.
   */
  @NonNull
  public final AppCompatImageView imgLiveFrame;

  @NonNull
  public final ImageView imgLiveStatus;

  @NonNull
  public final ImageView imgLockLive;

  @NonNull
  public final ImageView imgViewerIcon;

  /**
   * Despite its name this is a child found by id, not the binding's root; getRoot returns root
   * instead.
   */
  @NonNull
  public final CardView rootWidgetLive;

  @NonNull
  public final TextView txtLiveCategory;

  @NonNull
  public final TextView txtLiveName;

  @NonNull
  public final TextView txtLiveOwnerName;

  @NonNull
  public final TextView txtLiveStatus;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtViewCount;

  /**
   * Takes the root and all eighteen child views in field order; nothing here checks for null, so
   * bind is the route that guarantees every field is set.
   */
  public LiveItemViewBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout groupLiveCategory, @NonNull LinearLayout groupLiveStatus,
      @NonNull LinearLayout groupViewCount, @NonNull ImageView imgGradientBgBottom,
      @NonNull ImageView imgGradientBgTop, @NonNull ImageView imgLiveCategoryBg,
      @NonNull ImageView imgLiveCover, @NonNull AppCompatImageView imgLiveFrame,
      @NonNull ImageView imgLiveStatus, @NonNull ImageView imgLockLive,
      @NonNull ImageView imgViewerIcon, @NonNull CardView rootWidgetLive,
      @NonNull TextView txtLiveCategory, @NonNull TextView txtLiveName,
      @NonNull TextView txtLiveOwnerName, @NonNull TextView txtLiveStatus, @NonNull TextView txtTag,
      @NonNull TextView txtViewCount) {
    this.root = root;
    this.groupLiveCategory = groupLiveCategory;
    this.groupLiveStatus = groupLiveStatus;
    this.groupViewCount = groupViewCount;
    this.imgGradientBgBottom = imgGradientBgBottom;
    this.imgGradientBgTop = imgGradientBgTop;
    this.imgLiveCategoryBg = imgLiveCategoryBg;
    this.imgLiveCover = imgLiveCover;
    this.imgLiveFrame = imgLiveFrame;
    this.imgLiveStatus = imgLiveStatus;
    this.imgLockLive = imgLockLive;
    this.imgViewerIcon = imgViewerIcon;
    this.rootWidgetLive = rootWidgetLive;
    this.txtLiveCategory = txtLiveCategory;
    this.txtLiveName = txtLiveName;
    this.txtLiveOwnerName = txtLiveOwnerName;
    this.txtLiveStatus = txtLiveStatus;
    this.txtTag = txtTag;
    this.txtViewCount = txtViewCount;
  }

  /**
   * Returns the exact LinearLayout passed to the constructor, typed narrower than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind needs;
    // attaching is done afterwards by addView only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.live_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Lookups run from group_live_category to txt_view_count; the first null breaks out with id
    // set to that lookup's id, so if only img_live_cover is missing, the six lookups before it
    // succeed and the exception names img_live_cover.
    missingId: {
      id = R.id.group_live_category;
      ConstraintLayout groupLiveCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveCategory == null) {
        break missingId;
      }

      id = R.id.group_live_status;
      LinearLayout groupLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveStatus == null) {
        break missingId;
      }

      id = R.id.group_view_count;
      LinearLayout groupViewCount = ViewBindings.findChildViewById(rootView, id);
      if (groupViewCount == null) {
        break missingId;
      }

      id = R.id.img_gradient_bg_bottom;
      ImageView imgGradientBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgGradientBgBottom == null) {
        break missingId;
      }

      id = R.id.img_gradient_bg_top;
      ImageView imgGradientBgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgGradientBgTop == null) {
        break missingId;
      }

      id = R.id.img_live_category_bg;
      ImageView imgLiveCategoryBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveCategoryBg == null) {
        break missingId;
      }

      id = R.id.img_live_cover;
      ImageView imgLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveCover == null) {
        break missingId;
      }

      id = R.id.img_live_frame;
      // Assigning to AppCompatImageView casts the result, so a plain ImageView under this id
      // throws ClassCastException here rather than breaking out.
      AppCompatImageView imgLiveFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveFrame == null) {
        break missingId;
      }

      id = R.id.img_live_status;
      ImageView imgLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveStatus == null) {
        break missingId;
      }

      id = R.id.img_lock_live;
      ImageView imgLockLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLockLive == null) {
        break missingId;
      }

      id = R.id.img_viewer_icon;
      ImageView imgViewerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewerIcon == null) {
        break missingId;
      }

      id = R.id.root_widget_live;
      CardView rootWidgetLive = ViewBindings.findChildViewById(rootView, id);
      if (rootWidgetLive == null) {
        break missingId;
      }

      id = R.id.txt_live_category;
      TextView txtLiveCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveCategory == null) {
        break missingId;
      }

      id = R.id.txt_live_name;
      TextView txtLiveName = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveName == null) {
        break missingId;
      }

      id = R.id.txt_live_owner_name;
      TextView txtLiveOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveOwnerName == null) {
        break missingId;
      }

      id = R.id.txt_live_status;
      TextView txtLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveStatus == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      TextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast requires rootView itself
      // to be a LinearLayout.
      return new LiveItemViewBinding((LinearLayout) rootView, groupLiveCategory, groupLiveStatus,
          groupViewCount, imgGradientBgBottom, imgGradientBgTop, imgLiveCategoryBg, imgLiveCover,
          imgLiveFrame, imgLiveStatus, imgLockLive, imgViewerIcon, rootWidgetLive, txtLiveCategory,
          txtLiveName, txtLiveOwnerName, txtLiveStatus, txtTag, txtViewCount);
    }
    // The message carries the full resource name of the failing id rather than its number, and the
    // exception replaces any binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

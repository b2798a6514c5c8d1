/*
 * Binds item_garvato_service_vertical_view, a LinearLayout-rooted item with views for price, cover
 * image, rating, comment and answer counts, owner, status and a verified badge. Both inflate
 * overloads end in bind, so a binding obtained either way has passed the same sixteen lookups
 * under the root. bind keeps the current id in a local that the labelled block leaves set to the
 * failed lookup, and the code after the block turns it into the exception message.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.RoundedCornerImageView;
import com.melnevex.garvato.custom.view.GarvatoPriceView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

/**
 * Holds direct references to the seventeen views of item_garvato_service_vertical_view, so callers
 * avoid repeated lookups. An instance normally comes from bind, which refuses to build one while
 * any of these views is absent.
 */
public final class ItemGarvatoServiceVerticalViewBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it, and bind casts it to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GarvatoPriceView garvatoPriceView;

  @NonNull
  public final LinearLayout groupFlashSaleImageTagView;

  @NonNull
  public final LinearLayout groupServiceAnswerCount;

  @NonNull
  public final LinearLayout groupServiceCommentCount;

  @NonNull
  public final LinearLayout groupServiceRatingCount;

  @NonNull
  public final RoundedCornerImageView imgServiceCover;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView txtAnswerCount;

  @NonNull
  public final TextView txtAsked;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtFlashSaleReducePercent;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtServiceName;

  @NonNull
  public final TextView txtServiceOwner;

  @NonNull
  public final TextView txtStatusActiveService;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  public ItemGarvatoServiceVerticalViewBinding(@NonNull LinearLayout rootView,
      @NonNull GarvatoPriceView garvatoPriceView,
      @NonNull LinearLayout groupFlashSaleImageTagView,
      @NonNull LinearLayout groupServiceAnswerCount, @NonNull LinearLayout groupServiceCommentCount,
      @NonNull LinearLayout groupServiceRatingCount,
      @NonNull RoundedCornerImageView imgServiceCover, @NonNull View lineView,
      @NonNull TextView txtAnswerCount, @NonNull TextView txtAsked, @NonNull TextView txtCommentCount,
      @NonNull TextView txtFlashSaleReducePercent, @NonNull TextView txtRating,
      @NonNull TextView txtServiceName, @NonNull TextView txtServiceOwner,
      @NonNull TextView txtStatusActiveService, @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootView = rootView;
    this.garvatoPriceView = garvatoPriceView;
    this.groupFlashSaleImageTagView = groupFlashSaleImageTagView;
    this.groupServiceAnswerCount = groupServiceAnswerCount;
    this.groupServiceCommentCount = groupServiceCommentCount;
    this.groupServiceRatingCount = groupServiceRatingCount;
    this.imgServiceCover = imgServiceCover;
    this.lineView = lineView;
    this.txtAnswerCount = txtAnswerCount;
    this.txtAsked = txtAsked;
    this.txtCommentCount = txtCommentCount;
    this.txtFlashSaleReducePercent = txtFlashSaleReducePercent;
    this.txtRating = txtRating;
    this.txtServiceName = txtServiceName;
    this.txtServiceOwner = txtServiceOwner;
    this.txtStatusActiveService = txtStatusActiveService;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarvatoServiceVerticalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout parameters are not applied
    // until some parent sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarvatoServiceVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so the inflater returns the item's own
    // root for bind to use; attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.item_garvato_service_vertical_view, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarvatoServiceVerticalViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Views are looked up in field order. When several are missing, the error names the first of
      // them: garvato_price_view before group_flash_sale_image_tag_view, and so on.
      id = R.id.garvato_price_view;
      // findChildViewById returns the match typed as the requested class; a null result means
      // nothing under rootView has this id.
      GarvatoPriceView garvatoPriceView = ViewBindings.findChildViewById(rootView, id);
      if (garvatoPriceView == null) {
        break missingId;
      }

      id = R.id.group_flash_sale_image_tag_view;
      LinearLayout groupFlashSaleImageTagView = ViewBindings.findChildViewById(rootView, id);
      if (groupFlashSaleImageTagView == null) {
        break missingId;
      }

      id = R.id.group_service_answer_count;
      LinearLayout groupServiceAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceAnswerCount == null) {
        break missingId;
      }

      id = R.id.group_service_comment_count;
      LinearLayout groupServiceCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceCommentCount == null) {
        break missingId;
      }

      id = R.id.group_service_rating_count;
      LinearLayout groupServiceRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceRatingCount == null) {
        break missingId;
      }

      id = R.id.img_service_cover;
      // A view found under this id but of another class fails at this assignment with
      // ClassCastException instead of reaching the missing-view path.
      RoundedCornerImageView imgServiceCover = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceCover == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Assigning to plain View imposes no type check, so any view with id line_view passes.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.txt_answer_count;
      TextView txtAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerCount == null) {
        break missingId;
      }

      id = R.id.txt_asked;
      TextView txtAsked = ViewBindings.findChildViewById(rootView, id);
      if (txtAsked == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      TextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_flash_sale_reduce_percent;
      TextView txtFlashSaleReducePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtFlashSaleReducePercent == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_service_name;
      TextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      id = R.id.txt_service_owner;
      TextView txtServiceOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceOwner == null) {
        break missingId;
      }

      id = R.id.txt_status_active_service;
      TextView txtStatusActiveService = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusActiveService == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the arguments follow constructor order,
      // and the root cast requires a LinearLayout root.
      return new ItemGarvatoServiceVerticalViewBinding((LinearLayout) rootView, garvatoPriceView,
          groupFlashSaleImageTagView, groupServiceAnswerCount, groupServiceCommentCount,
          groupServiceRatingCount, imgServiceCover, lineView, txtAnswerCount, txtAsked,
          txtCommentCount, txtFlashSaleReducePercent, txtRating, txtServiceName, txtServiceOwner,
          txtStatusActiveService, verifiedBadgeView);
    }
    // id still holds the value set just before the failing lookup. For example, if only txt_rating
    // is absent, id is R.id.txt_rating and the message names txt_rating.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so bind's @NonNull result always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_live_offer layout to typed fields. The layout is a LinearLayout root holding
 * a price view, a view pager with a page indicator, a rating bar, service name, owner and rate
 * texts, a flash sale tag, a close image and a buy text. Both inflate overloads produce a detached
 * root and hand it to bind. bind checks the thirteen child ids in field order and either throws
 * naming the first missing id or builds the binding. The root is stored twice, in root and
 * rootView, and getRoot returns root.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.EnhancedWrapContentViewPager;
import com.melnevex.garvato.custom.view.GarvatoPriceView;
import com.rd.PageIndicatorView;

public final class FragmentLiveOfferBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same LinearLayout here and to rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final GarvatoPriceView garvatoPriceView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout groupFlashSaleTag;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgServiceCoverPlaceholder;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RatingBar ratingBarService;

  /**
   * Same object as root when built by bind; no id is looked up for it, so it is not a separate
   * child view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtReducePercent;

  @NonNull
  public final TextView txtServiceName;

  @NonNull
  public final TextView txtServiceOwner;

  @NonNull
  public final TextView txtServiceRate;

  @NonNull
  public final EnhancedWrapContentViewPager viewPager;

  /**
   * Takes root and rootView as separate parameters, so a caller other than bind could pass two
   * different views; getRoot would then return only the first.
   */
  public FragmentLiveOfferBinding(@NonNull LinearLayout root,
      @NonNull GarvatoPriceView garvatoPriceView, @NonNull TextView dialogTitle,
      @NonNull LinearLayout groupFlashSaleTag, @NonNull ImageView imgClose,
      @NonNull ImageView imgServiceCoverPlaceholder, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull RatingBar ratingBarService, @NonNull LinearLayout rootView, @NonNull TextView txtBuy,
      @NonNull TextView txtReducePercent, @NonNull TextView txtServiceName,
      @NonNull TextView txtServiceOwner, @NonNull TextView txtServiceRate,
      @NonNull EnhancedWrapContentViewPager viewPager) {
    this.root = root;
    this.garvatoPriceView = garvatoPriceView;
    this.dialogTitle = dialogTitle;
    this.groupFlashSaleTag = groupFlashSaleTag;
    this.imgClose = imgClose;
    this.imgServiceCoverPlaceholder = imgServiceCoverPlaceholder;
    this.pageIndicatorView = pageIndicatorView;
    this.ratingBarService = ratingBarService;
    this.rootView = rootView;
    this.txtBuy = txtBuy;
    this.txtReducePercent = txtReducePercent;
    this.txtServiceName = txtServiceName;
    this.txtServiceOwner = txtServiceOwner;
    this.txtServiceRate = txtServiceRate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root, not the parent, reaches
    // bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_live_offer, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Reports only the first absent id in field order, from garvatoPriceView through viewPager.
    missingId: {
      id = R.id.garvato_price_view;
      // findChildViewById searches under the root and yields null when no view has the id; a view
      // that has the id but a different class fails the assignment's cast instead.
      GarvatoPriceView garvatoPriceView = ViewBindings.findChildViewById(rootView, id);
      if (garvatoPriceView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.group_flash_sale_tag;
      LinearLayout groupFlashSaleTag = ViewBindings.findChildViewById(rootView, id);
      if (groupFlashSaleTag == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_service_cover_placeholder;
      ImageView imgServiceCoverPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceCoverPlaceholder == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.rating_bar_service;
      RatingBar ratingBarService = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarService == null) {
        break missingId;
      }

      // The root is cast here, not looked up, between rating_bar_service and txt_buy. A root that
      // is not a LinearLayout throws ClassCastException at this point, so any missing ids after it
      // go unreported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_buy;
      TextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txt_reduce_percent;
      TextView txtReducePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtReducePercent == null) {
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

      id = R.id.txt_service_rate;
      TextView txtServiceRate = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceRate == null) {
        break missingId;
      }

      id = R.id.view_pager;
      EnhancedWrapContentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have found their views; for example, if view_pager
      // alone is absent, every earlier lookup runs and the exception names view_pager.
      return new FragmentLiveOfferBinding(rootLayout, garvatoPriceView, dialogTitle, groupFlashSaleTag,
          imgClose, imgServiceCoverPlaceholder, pageIndicatorView, ratingBarService, rootLayout,
          txtBuy, txtReducePercent, txtServiceName, txtServiceOwner, txtServiceRate, viewPager);
    }
    // getResourceName gives the full package:type/entry name of the id held at the break, which
    // becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_qa_service_detail layout so callers reach
 * them without repeated id lookups. Either inflate overload builds the layout and hands its root
 * to bind, or a caller passes an existing root straight to bind. bind looks up each required id
 * under that root in a fixed order and wraps each included sub-layout in its own binding object.
 * Only after every lookup succeeds does it call the constructor, so an instance from bind has
 * every field set. The first id not found ends the lookups and raises a NullPointerException
 * naming that resource.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.EnhancedWrapContentViewPager;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;
import com.melnevex.garvato.flow.donate.DonateTellerView;
import com.melnevex.garvato.flow.horobox.activity.CustomPriceView;
import com.rd.PageIndicatorView;

/**
 * Instances are fixed holders: every field is final and assigned once in the constructor, and
 * nothing in this class changes the views themselves.
 */
public final class ActivityQaServiceDetailBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts whatever root it receives to LinearLayout, so the layout's
   * root element must be one or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomPriceView customPriceView;

  @NonNull
  public final DonateTellerView donateTellerView;

  @NonNull
  public final LinearLayout flashSalePrice;

  @NonNull
  public final LinearLayout groupComment;

  @NonNull
  public final LinearLayout groupRating;

  @NonNull
  public final LinearLayout groupViewMore;

  @NonNull
  public final ImageView imgServicePlaceholder;

  @NonNull
  public final ImageView imgServiceType;

  @NonNull
  public final ImageView imgTellerProfile;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Wraps the included placeholder layout; its inner views are reached through this nested
   * binding, not as fields of this class.
   */
  @NonNull
  public final PlaceholderQaServiceDetailBinding placeholderQaServiceDetail;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Built inside bind from the plain View found under qa_flash_sale_layout, before the outer
   * constructor runs.
   */
  @NonNull
  public final QaFlashSaleLayoutBinding qaFlashSaleLayout;

  @NonNull
  public final LinearLayout qaFlashSaleTag;

  /**
   * Nested binding for the included bottom view; like the other nested bindings, it is created
   * from the found View before the outer constructor runs.
   */
  @NonNull
  public final QaServiceDetailBottomViewBinding qaServiceDetailBottomView;

  @NonNull
  public final RatingBar ratingBarSum;

  /**
   * A nested binding over the view with id rating_view, separate from ratingBarSum, which is a
   * plain RatingBar in this same layout.
   */
  @NonNull
  public final RatingViewBinding ratingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerviewTag;

  /**
   * Found among the root's descendants like every other view here, so the scroll view and
   * swipeRefresh are never the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout serviceInfoView;

  @NonNull
  public final LinearLayout serviceOwnerView;

  @NonNull
  public final ServicesResponseViewBinding servicesResponseView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Bound through LayoutAppbarLightBinding, while ActivityQuestionHistoryBinding and
   * ActivityQuizChoiceBinding bind the same toolbar_view id with ToolbarMainBinding, so the id
   * alone does not decide the binding type.
   */
  @NonNull
  public final LayoutAppbarLightBinding toolbarView;

  @NonNull
  public final TextView txtAllRate;

  @NonNull
  public final TextView txtCommentTitle;

  @NonNull
  public final TextView txtNoComment;

  @NonNull
  public final TextView txtOldServicePrice;

  @NonNull
  public final TextView txtReducePercent;

  @NonNull
  public final TextView txtServiceDetail;

  @NonNull
  public final TextView txtServicePrice;

  @NonNull
  public final TextView txtServiceTitle;

  @NonNull
  public final TextView txtServiceType;

  @NonNull
  public final TextView txtStatusActiveService;

  @NonNull
  public final TextView txtTellerName;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  @NonNull
  public final EnhancedWrapContentViewPager viewPager;

  /**
   * Assigns each argument to its field with no null checks; the non-null guarantee comes from
   * bind, which reaches this call only after every lookup succeeded.
   */
  public ActivityQaServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomPriceView customPriceView, @NonNull DonateTellerView donateTellerView,
      @NonNull LinearLayout flashSalePrice, @NonNull LinearLayout groupComment,
      @NonNull LinearLayout groupRating, @NonNull LinearLayout groupViewMore,
      @NonNull ImageView imgServicePlaceholder, @NonNull ImageView imgServiceType,
      @NonNull ImageView imgTellerProfile, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull PlaceholderQaServiceDetailBinding placeholderQaServiceDetail,
      @NonNull ProgressBar progressBar, @NonNull QaFlashSaleLayoutBinding qaFlashSaleLayout,
      @NonNull LinearLayout qaFlashSaleTag,
      @NonNull QaServiceDetailBottomViewBinding qaServiceDetailBottomView,
      @NonNull RatingBar ratingBarSum, @NonNull RatingViewBinding ratingView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerviewTag,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout serviceInfoView,
      @NonNull LinearLayout serviceOwnerView,
      @NonNull ServicesResponseViewBinding servicesResponseView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LayoutAppbarLightBinding toolbarView,
      @NonNull TextView txtAllRate, @NonNull TextView txtCommentTitle,
      @NonNull TextView txtNoComment, @NonNull TextView txtOldServicePrice,
      @NonNull TextView txtReducePercent, @NonNull TextView txtServiceDetail,
      @NonNull TextView txtServicePrice, @NonNull TextView txtServiceTitle,
      @NonNull TextView txtServiceType, @NonNull TextView txtStatusActiveService,
      @NonNull TextView txtTellerName, @NonNull VerifiedBadgeView verifiedBadgeView,
      @NonNull EnhancedWrapContentViewPager viewPager) {
    this.rootView = rootView;
    this.customPriceView = customPriceView;
    this.donateTellerView = donateTellerView;
    this.flashSalePrice = flashSalePrice;
    this.groupComment = groupComment;
    this.groupRating = groupRating;
    this.groupViewMore = groupViewMore;
    this.imgServicePlaceholder = imgServicePlaceholder;
    this.imgServiceType = imgServiceType;
    this.imgTellerProfile = imgTellerProfile;
    this.pageIndicatorView = pageIndicatorView;
    this.placeholderQaServiceDetail = placeholderQaServiceDetail;
    this.progressBar = progressBar;
    this.qaFlashSaleLayout = qaFlashSaleLayout;
    this.qaFlashSaleTag = qaFlashSaleTag;
    this.qaServiceDetailBottomView = qaServiceDetailBottomView;
    this.ratingBarSum = ratingBarSum;
    this.ratingView = ratingView;
    this.recyclerView = recyclerView;
    this.recyclerviewTag = recyclerviewTag;
    this.scrollView = scrollView;
    this.serviceInfoView = serviceInfoView;
    this.serviceOwnerView = serviceOwnerView;
    this.servicesResponseView = servicesResponseView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarView = toolbarView;
    this.txtAllRate = txtAllRate;
    this.txtCommentTitle = txtCommentTitle;
    this.txtNoComment = txtNoComment;
    this.txtOldServicePrice = txtOldServicePrice;
    this.txtReducePercent = txtReducePercent;
    this.txtServiceDetail = txtServiceDetail;
    this.txtServicePrice = txtServicePrice;
    this.txtServiceTitle = txtServiceTitle;
    this.txtServiceType = txtServiceType;
    this.txtStatusActiveService = txtStatusActiveService;
    this.txtTellerName = txtTellerName;
    this.verifiedBadgeView = verifiedBadgeView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view that inflate produced or bind received, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ActivityQaServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a true attachToParent needs a non-null parent, because the root is added to it
   * by hand below.
   */
  @NonNull
  public static ActivityQaServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to the
    // parent's type while leaving the adding to this method.
    View root = inflater.inflate(R.layout.activity_qa_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to an instance goes through bind, so inflated and existing roots get the same
    // checks.
    return bind(root);
  }

  /**
   * Checks ids in the order written below, so when several are missing only the first is reported:
   * if both custom_price_view and view_pager are absent, the message names custom_price_view.
   */
  @NonNull
  public static ActivityQaServiceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Reaching the end of this block means every view was found; any break skips the return and
    // falls through to the throw.
    missingId: {
      id = R.id.custom_price_view;
      // ViewBindings.findChildViewById searches the root's children and their descendants and
      // returns null when no view has the id, which is the signal checked next.
      CustomPriceView customPriceView = ViewBindings.findChildViewById(rootView, id);
      if (customPriceView == null) {
        break missingId;
      }

      id = R.id.donate_teller_view;
      DonateTellerView donateTellerView = ViewBindings.findChildViewById(rootView, id);
      if (donateTellerView == null) {
        break missingId;
      }

      id = R.id.flash_sale_price;
      LinearLayout flashSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (flashSalePrice == null) {
        break missingId;
      }

      id = R.id.group_comment;
      LinearLayout groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.group_rating;
      LinearLayout groupRating = ViewBindings.findChildViewById(rootView, id);
      if (groupRating == null) {
        break missingId;
      }

      id = R.id.group_view_more;
      LinearLayout groupViewMore = ViewBindings.findChildViewById(rootView, id);
      if (groupViewMore == null) {
        break missingId;
      }

      id = R.id.img_service_placeholder;
      ImageView imgServicePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgServicePlaceholder == null) {
        break missingId;
      }

      id = R.id.img_service_type;
      ImageView imgServiceType = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceType == null) {
        break missingId;
      }

      id = R.id.img_teller_profile;
      ImageView imgTellerProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgTellerProfile == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.placeholder_qa_service_detail;
      // Included layouts are looked up as plain Views, since the field type is a binding, not a
      // widget.
      View placeholderQaServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (placeholderQaServiceDetail == null) {
        break missingId;
      }
      // The nested bind receives the included view as its own root, so that sub-layout's views are
      // resolved relative to it.
      PlaceholderQaServiceDetailBinding binding_placeholderQaServiceDetail = PlaceholderQaServiceDetailBinding.bind(placeholderQaServiceDetail);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qa_flash_sale_layout;
      View qaFlashSaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaFlashSaleLayout == null) {
        break missingId;
      }
      QaFlashSaleLayoutBinding binding_qaFlashSaleLayout = QaFlashSaleLayoutBinding.bind(qaFlashSaleLayout);

      id = R.id.qa_flash_sale_tag;
      LinearLayout qaFlashSaleTag = ViewBindings.findChildViewById(rootView, id);
      if (qaFlashSaleTag == null) {
        break missingId;
      }

      id = R.id.qa_service_detail_bottom_view;
      View qaServiceDetailBottomView = ViewBindings.findChildViewById(rootView, id);
      if (qaServiceDetailBottomView == null) {
        break missingId;
      }
      QaServiceDetailBottomViewBinding binding_qaServiceDetailBottomView = QaServiceDetailBottomViewBinding.bind(qaServiceDetailBottomView);

      id = R.id.rating_bar_sum;
      RatingBar ratingBarSum = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSum == null) {
        break missingId;
      }

      id = R.id.rating_view;
      View ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }
      RatingViewBinding binding_ratingView = RatingViewBinding.bind(ratingView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview_tag;
      RecyclerView recyclerviewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTag == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_info_view;
      LinearLayout serviceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoView == null) {
        break missingId;
      }

      id = R.id.service_owner_view;
      LinearLayout serviceOwnerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceOwnerView == null) {
        break missingId;
      }

      id = R.id.services_response_view;
      View servicesResponseView = ViewBindings.findChildViewById(rootView, id);
      if (servicesResponseView == null) {
        break missingId;
      }
      ServicesResponseViewBinding binding_servicesResponseView = ServicesResponseViewBinding.bind(servicesResponseView);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutAppbarLightBinding binding_toolbarView = LayoutAppbarLightBinding.bind(toolbarView);

      id = R.id.txt_all_rate;
      TextView txtAllRate = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRate == null) {
        break missingId;
      }

      id = R.id.txt_comment_title;
      TextView txtCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_comment;
      TextView txtNoComment = ViewBindings.findChildViewById(rootView, id);
      if (txtNoComment == null) {
        break missingId;
      }

      id = R.id.txt_old_service_price;
      TextView txtOldServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOldServicePrice == null) {
        break missingId;
      }

      id = R.id.txt_reduce_percent;
      TextView txtReducePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtReducePercent == null) {
        break missingId;
      }

      id = R.id.txt_service_detail;
      TextView txtServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceDetail == null) {
        break missingId;
      }

      id = R.id.txt_service_price;
      TextView txtServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtServicePrice == null) {
        break missingId;
      }

      id = R.id.txt_service_title;
      TextView txtServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceTitle == null) {
        break missingId;
      }

      id = R.id.txt_service_type;
      TextView txtServiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceType == null) {
        break missingId;
      }

      id = R.id.txt_status_active_service;
      TextView txtStatusActiveService = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusActiveService == null) {
        break missingId;
      }

      id = R.id.txt_teller_name;
      TextView txtTellerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTellerName == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      EnhancedWrapContentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups, so a root that is not a LinearLayout fails
      // with ClassCastException even when every id was found.
      return new ActivityQaServiceDetailBinding((LinearLayout) rootView, customPriceView,
          donateTellerView, flashSalePrice, groupComment, groupRating, groupViewMore,
          imgServicePlaceholder, imgServiceType, imgTellerProfile, pageIndicatorView,
          binding_placeholderQaServiceDetail, progressBar, binding_qaFlashSaleLayout, qaFlashSaleTag,
          binding_qaServiceDetailBottomView, ratingBarSum, binding_ratingView, recyclerView,
          recyclerviewTag, scrollView, serviceInfoView, serviceOwnerView, binding_servicesResponseView,
          swipeRefresh, binding_toolbarView, txtAllRate, txtCommentTitle, txtNoComment,
          txtOldServicePrice, txtReducePercent, txtServiceDetail, txtServicePrice, txtServiceTitle,
          txtServiceType, txtStatusActiveService, txtTellerName, verifiedBadgeView, viewPager);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example package:id/txt_no_comment when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The label missingId and this local share a name but live in separate namespaces, so the
    // reuse does not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

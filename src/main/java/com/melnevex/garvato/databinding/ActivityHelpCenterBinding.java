/*
 * Binds the help-center layout. It either inflates the layout or takes a root that is already
 * inflated, finds each required child by id, and passes them all to the constructor, which keeps
 * them in final fields so callers need not look them up again. Both inflate overloads end in bind,
 * so both entry points do the same lookups and fail the same way: a NullPointerException naming
 * the first id, in lookup order, that is not found. Three of the children are included layouts.
 * For those, the found View is wrapped in its own binding class, so their inner views are reached
 * through nested objects. The instance holds references only and does no work after it is built.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.helpcenter.widget.HelpCenterFaqView;
import com.melnevex.garvato.flow.helpcenter.widget.HelpCenterOptionView;
import com.rd.PageIndicatorView;

/**
 * Each public field holds one view found in bind and is named after its id in camel case, so
 * R.id.app_bar becomes appBar. The fields are final, so a newly inflated layout needs a new
 * binding.
 */
public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Barriers and guidelines are ConstraintLayout positioning helpers and draw nothing. bind still
   * requires their ids, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierFaqHeader;

  @NonNull
  public final Barrier barrierOptions;

  @NonNull
  public final HelpCenterFaqView faq1;

  @NonNull
  public final HelpCenterFaqView faq2;

  @NonNull
  public final HelpCenterFaqView faq3;

  @NonNull
  public final HelpCenterFaqView faq4;

  /**
   * The three Group fields are ConstraintLayout helpers. Setting visibility on a Group applies it
   * to every view the Group references, so one call can show or hide a whole set of views.
   */
  @NonNull
  public final Group groupFlashSaleOption;

  @NonNull
  public final Group groupProviderFaq;

  @NonNull
  public final Group groupProviderOptions;

  @NonNull
  public final Guideline guidelineContentEnd;

  @NonNull
  public final Guideline guidelineContentStart;

  /**
   * This is a nested binding, not a view. Its own views are reached as layoutToolbar's fields, not
   * through this class.
   */
  @NonNull
  public final LayoutToolbarLightBinding layoutToolbar;

  /**
   * The three line fields share the type LineViewBinding, but each one is a separate instance
   * bound to a different root found under a different id.
   */
  @NonNull
  public final LineViewBinding lineOptionChat;

  @NonNull
  public final LineViewBinding lineOptionFlashSale;

  @NonNull
  public final LineViewBinding lineOptionReport;

  @NonNull
  public final HelpCenterOptionView optionChat;

  @NonNull
  public final HelpCenterOptionView optionFlashSaleApplication;

  @NonNull
  public final HelpCenterOptionView optionReport;

  @NonNull
  public final ViewPager2 pagerBanners;

  @NonNull
  public final PageIndicatorView piBannerPageIndicator;

  @NonNull
  public final AppCompatTextView txtFaqTitle;

  @NonNull
  public final AppCompatTextView txtFaqViewAll;

  /**
   * The constructor only stores references; it does no lookups and no checks. Code that calls it
   * directly, instead of going through bind, must supply matching views itself.
   */
  public ActivityHelpCenterBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Barrier barrierFaqHeader, @NonNull Barrier barrierOptions,
      @NonNull HelpCenterFaqView faq1, @NonNull HelpCenterFaqView faq2,
      @NonNull HelpCenterFaqView faq3, @NonNull HelpCenterFaqView faq4,
      @NonNull Group groupFlashSaleOption, @NonNull Group groupProviderFaq,
      @NonNull Group groupProviderOptions, @NonNull Guideline guidelineContentEnd,
      @NonNull Guideline guidelineContentStart, @NonNull LayoutToolbarLightBinding layoutToolbar,
      @NonNull LineViewBinding lineOptionChat, @NonNull LineViewBinding lineOptionFlashSale,
      @NonNull LineViewBinding lineOptionReport, @NonNull HelpCenterOptionView optionChat,
      @NonNull HelpCenterOptionView optionFlashSaleApplication,
      @NonNull HelpCenterOptionView optionReport, @NonNull ViewPager2 pagerBanners,
      @NonNull PageIndicatorView piBannerPageIndicator, @NonNull AppCompatTextView txtFaqTitle,
      @NonNull AppCompatTextView txtFaqViewAll) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierFaqHeader = barrierFaqHeader;
    this.barrierOptions = barrierOptions;
    this.faq1 = faq1;
    this.faq2 = faq2;
    this.faq3 = faq3;
    this.faq4 = faq4;
    this.groupFlashSaleOption = groupFlashSaleOption;
    this.groupProviderFaq = groupProviderFaq;
    this.groupProviderOptions = groupProviderOptions;
    this.guidelineContentEnd = guidelineContentEnd;
    this.guidelineContentStart = guidelineContentStart;
    this.layoutToolbar = layoutToolbar;
    this.lineOptionChat = lineOptionChat;
    this.lineOptionFlashSale = lineOptionFlashSale;
    this.lineOptionReport = lineOptionReport;
    this.optionChat = optionChat;
    this.optionFlashSaleApplication = optionFlashSaleApplication;
    this.optionReport = optionReport;
    this.pagerBanners = pagerBanners;
    this.piBannerPageIndicator = piBannerPageIndicator;
    this.txtFaqTitle = txtFaqTitle;
    this.txtFaqViewAll = txtFaqViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent, if given, only supplies
    // layout params here, and addView below does the attaching, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each step writes its id to id before searching, and a miss breaks
    // out. After the block, id therefore names the first missing view in this order. A full
    // success returns from inside the block and never reaches the code after it.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views under rootView, and the result is cast to the
      // declared type by generic inference. A view that has this id but a different class
      // therefore fails with ClassCastException, not with the missing-id error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier_faq_header;
      Barrier barrierFaqHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierFaqHeader == null) {
        break missingId;
      }

      id = R.id.barrier_options;
      Barrier barrierOptions = ViewBindings.findChildViewById(rootView, id);
      if (barrierOptions == null) {
        break missingId;
      }

      id = R.id.faq1;
      HelpCenterFaqView faq1 = ViewBindings.findChildViewById(rootView, id);
      if (faq1 == null) {
        break missingId;
      }

      id = R.id.faq2;
      HelpCenterFaqView faq2 = ViewBindings.findChildViewById(rootView, id);
      if (faq2 == null) {
        break missingId;
      }

      id = R.id.faq3;
      HelpCenterFaqView faq3 = ViewBindings.findChildViewById(rootView, id);
      if (faq3 == null) {
        break missingId;
      }

      id = R.id.faq4;
      HelpCenterFaqView faq4 = ViewBindings.findChildViewById(rootView, id);
      if (faq4 == null) {
        break missingId;
      }

      id = R.id.group_flash_sale_option;
      Group groupFlashSaleOption = ViewBindings.findChildViewById(rootView, id);
      if (groupFlashSaleOption == null) {
        break missingId;
      }

      id = R.id.group_provider_faq;
      Group groupProviderFaq = ViewBindings.findChildViewById(rootView, id);
      if (groupProviderFaq == null) {
        break missingId;
      }

      id = R.id.group_provider_options;
      Group groupProviderOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupProviderOptions == null) {
        break missingId;
      }

      id = R.id.guideline_content_end;
      Guideline guidelineContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContentEnd == null) {
        break missingId;
      }

      id = R.id.guideline_content_start;
      Guideline guidelineContentStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContentStart == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The view is found as a plain View and handed to LayoutToolbarLightBinding.bind only after
      // the null check, so that bind is never given null.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarLightBinding binding_layoutToolbar = LayoutToolbarLightBinding.bind(layoutToolbar);

      id = R.id.line_option_chat;
      View lineOptionChat = ViewBindings.findChildViewById(rootView, id);
      if (lineOptionChat == null) {
        break missingId;
      }
      // The same find-then-bind pattern is used for each of the three line views, and each call
      // yields a separate LineViewBinding for its own root.
      LineViewBinding binding_lineOptionChat = LineViewBinding.bind(lineOptionChat);

      id = R.id.line_option_flash_sale;
      View lineOptionFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (lineOptionFlashSale == null) {
        break missingId;
      }
      LineViewBinding binding_lineOptionFlashSale = LineViewBinding.bind(lineOptionFlashSale);

      id = R.id.line_option_report;
      View lineOptionReport = ViewBindings.findChildViewById(rootView, id);
      if (lineOptionReport == null) {
        break missingId;
      }
      LineViewBinding binding_lineOptionReport = LineViewBinding.bind(lineOptionReport);

      id = R.id.option_chat;
      HelpCenterOptionView optionChat = ViewBindings.findChildViewById(rootView, id);
      if (optionChat == null) {
        break missingId;
      }

      id = R.id.option_flash_sale_application;
      HelpCenterOptionView optionFlashSaleApplication = ViewBindings.findChildViewById(rootView, id);
      if (optionFlashSaleApplication == null) {
        break missingId;
      }

      id = R.id.option_report;
      HelpCenterOptionView optionReport = ViewBindings.findChildViewById(rootView, id);
      if (optionReport == null) {
        break missingId;
      }

      id = R.id.pager_banners;
      ViewPager2 pagerBanners = ViewBindings.findChildViewById(rootView, id);
      if (pagerBanners == null) {
        break missingId;
      }

      id = R.id.pi_banner_page_indicator;
      PageIndicatorView piBannerPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (piBannerPageIndicator == null) {
        break missingId;
      }

      id = R.id.txt_faq_title;
      AppCompatTextView txtFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqTitle == null) {
        break missingId;
      }

      id = R.id.txt_faq_view_all;
      AppCompatTextView txtFaqViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqViewAll == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a ConstraintLayout. Any other root throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityHelpCenterBinding((ConstraintLayout) rootView, appBar, barrierFaqHeader,
          barrierOptions, faq1, faq2, faq3, faq4, groupFlashSaleOption, groupProviderFaq,
          groupProviderOptions, guidelineContentEnd, guidelineContentStart, binding_layoutToolbar,
          binding_lineOptionChat, binding_lineOptionFlashSale, binding_lineOptionReport, optionChat,
          optionFlashSaleApplication, optionReport, pagerBanners, piBannerPageIndicator, txtFaqTitle,
          txtFaqViewAll);
    }
    // Reached only after a break. It turns the numeric id into its resource name, e.g.
    // "com.melnevex.garvato:id/faq3", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so callers
    // handling a failed bind must catch that type. Example: if faq2 is absent, faq1 was found, the
    // block breaks with id = R.id.faq2, the message names faq2, and no later id is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

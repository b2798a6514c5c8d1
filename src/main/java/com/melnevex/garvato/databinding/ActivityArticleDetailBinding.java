/*
 * Binds the article detail layout, whose root is a RelativeLayout, to typed fields. These cover
 * the app bar, web view, cover and owner images, text views, two recycler views, custom views and
 * two included layouts. Inflation feeds bind, which checks each child id in the order the fields
 * are declared, wraps the placeholder and toolbar includes in their own bindings, and hands
 * everything to the constructor. Unlike the other children, rootWebView is taken from the root
 * itself, so rootView and rootWebView end up as the same object. A missing child stops the process
 * with a NullPointerException naming the first missing id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;
import com.melnevex.garvato.flow.donate.DonateTellerView;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final CoordinatorLayout contentWebView;

  @NonNull
  public final DonateTellerView donateTellerView;

  @NonNull
  public final ImageView imgArticleCover;

  @NonNull
  public final ImageView imgArticleOwner;

  @NonNull
  public final PlaceholderArticleBinding includeArticlePlaceholder;

  @NonNull
  public final CustomToolbarCenterTitleBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerviewService;

  @NonNull
  public final RecyclerView recyclerviewTag;

  @NonNull
  public final RelativeLayout rootWebView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtArticleOwnerName;

  @NonNull
  public final TextView txtArticleTitle;

  @NonNull
  public final TextView txtViewerCount;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  @NonNull
  public final WebView webview;

  /**
   * Takes its 18 arguments in field order and checks none of them. bind is the path that
   * guarantees each one is non-null.
   */
  public ActivityArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout contentView,
      @NonNull CoordinatorLayout contentWebView, @NonNull DonateTellerView donateTellerView,
      @NonNull ImageView imgArticleCover, @NonNull ImageView imgArticleOwner,
      @NonNull PlaceholderArticleBinding includeArticlePlaceholder,
      @NonNull CustomToolbarCenterTitleBinding includeToolbar,
      @NonNull RecyclerView recyclerviewService, @NonNull RecyclerView recyclerviewTag,
      @NonNull RelativeLayout rootWebView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtArticleOwnerName, @NonNull TextView txtArticleTitle,
      @NonNull TextView txtViewerCount, @NonNull VerifiedBadgeView verifiedBadgeView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentView = contentView;
    this.contentWebView = contentWebView;
    this.donateTellerView = donateTellerView;
    this.imgArticleCover = imgArticleCover;
    this.imgArticleOwner = imgArticleOwner;
    this.includeArticlePlaceholder = includeArticlePlaceholder;
    this.includeToolbar = includeToolbar;
    this.recyclerviewService = recyclerviewService;
    this.recyclerviewTag = recyclerviewTag;
    this.rootWebView = rootWebView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtArticleOwnerName = txtArticleOwnerName;
    this.txtArticleTitle = txtArticleTitle;
    this.txtViewerCount = txtViewerCount;
    this.verifiedBadgeView = verifiedBadgeView;
    this.webview = webview;
  }

  /**
   * Typed as RelativeLayout, narrower than View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller, so the root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind expects. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The block ends in the return, so control falls out of it only through a break.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.content_web_view;
      CoordinatorLayout contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.donate_teller_view;
      // A child with this id but of another class throws ClassCastException from this typed lookup
      // instead of reaching the missing-view path.
      DonateTellerView donateTellerView = ViewBindings.findChildViewById(rootView, id);
      if (donateTellerView == null) {
        break missingId;
      }

      id = R.id.img_article_cover;
      ImageView imgArticleCover = ViewBindings.findChildViewById(rootView, id);
      if (imgArticleCover == null) {
        break missingId;
      }

      id = R.id.img_article_owner;
      ImageView imgArticleOwner = ViewBindings.findChildViewById(rootView, id);
      if (imgArticleOwner == null) {
        break missingId;
      }

      id = R.id.include_article_placeholder;
      View includeArticlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (includeArticlePlaceholder == null) {
        break missingId;
      }
      // Both includes are bound as soon as they are found. An exception from their own bind stops
      // the lookups that follow.
      PlaceholderArticleBinding binding_includeArticlePlaceholder = PlaceholderArticleBinding.bind(includeArticlePlaceholder);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      CustomToolbarCenterTitleBinding binding_includeToolbar = CustomToolbarCenterTitleBinding.bind(includeToolbar);

      id = R.id.recyclerview_service;
      RecyclerView recyclerviewService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewService == null) {
        break missingId;
      }

      id = R.id.recyclerview_tag;
      RecyclerView recyclerviewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTag == null) {
        break missingId;
      }

      // No lookup happens, so this step can never break. The cast does run before the remaining
      // lookups, so a root that is not a RelativeLayout throws ClassCastException here even if
      // later children are missing.
      RelativeLayout rootWebView = (RelativeLayout) rootView;

      // This lookup comes after the root cast above, so its absence is reported only when the root
      // is a RelativeLayout.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_article_owner_name;
      TextView txtArticleOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleOwnerName == null) {
        break missingId;
      }

      id = R.id.txt_article_title;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      id = R.id.txt_viewer_count;
      TextView txtViewerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewerCount == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      id = R.id.webview;
      // This is the last lookup. Passing it means every required child exists and the constructor
      // call follows.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; by now it has already passed the same
      // cast above.
      return new ActivityArticleDetailBinding((RelativeLayout) rootView, appBar, contentView,
          contentWebView, donateTellerView, imgArticleCover, imgArticleOwner,
          binding_includeArticlePlaceholder, binding_includeToolbar, recyclerviewService,
          recyclerviewTag, rootWebView, swipeRefreshLayout, txtArticleOwnerName, txtArticleTitle,
          txtViewerCount, verifiedBadgeView, webview);
    }
    // Reached only through a break. For example, if only webview is absent, id still holds
    // R.id.webview, the last lookup, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it. The
    // failure reaches the caller of inflate unchanged, since nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the feed_post_article_view layout, whose root is a ConstraintLayout, to typed references
 * for its eleven required child views. These include the app's CustomPriceView. inflate creates
 * the tree and always delegates to bind. bind resolves every child by ID in a fixed order and only
 * then calls the constructor. So a binding either has every field set or is never created: the
 * first missing ID ends bind with a NullPointerException naming that resource.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.horobox.activity.CustomPriceView;

public final class FeedPostArticleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final ImageView closeBg;

  /**
   * This is an app view class rather than a platform widget. It is still required like the others,
   * so the layout must contain it under custom_price_view with a matching type.
   */
  @NonNull
  public final CustomPriceView customPriceView;

  @NonNull
  public final ConstraintLayout groupArticleContent;

  @NonNull
  public final ImageView imgArticleCover;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPremiumTag;

  /**
   * Required like every other child even though its name gives no role. Removing this ID from the
   * layout makes bind throw.
   */
  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  public FeedPostArticleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnClose, @NonNull ImageView closeBg,
      @NonNull CustomPriceView customPriceView, @NonNull ConstraintLayout groupArticleContent,
      @NonNull ImageView imgArticleCover, @NonNull ImageView imgClose,
      @NonNull ImageView imgPremiumTag, @NonNull LinearLayout linearLayout16,
      @NonNull TextView txtDetail, @NonNull TextView txtTitle, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.closeBg = closeBg;
    this.customPriceView = customPriceView;
    this.groupArticleContent = groupArticleContent;
    this.imgArticleCover = imgArticleCover;
    this.imgClose = imgClose;
    this.imgPremiumTag = imgPremiumTag;
    this.linearLayout16 = linearLayout16;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, even when a parent is given. If attachToParent is
    // true, the parent must not be null, because the addView call below dereferences it.
    View root = inflater.inflate(R.layout.feed_post_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostArticleViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in alphabetical order of the IDs. If both img_close and txt_title were missing,
    // img_close is reported because it is checked first.
    missingId: {
      id = R.id.btn_close;
      FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.close_bg;
      ImageView closeBg = ViewBindings.findChildViewById(rootView, id);
      if (closeBg == null) {
        break missingId;
      }

      id = R.id.custom_price_view;
      CustomPriceView customPriceView = ViewBindings.findChildViewById(rootView, id);
      if (customPriceView == null) {
        break missingId;
      }

      id = R.id.group_article_content;
      ConstraintLayout groupArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (groupArticleContent == null) {
        break missingId;
      }

      id = R.id.img_article_cover;
      ImageView imgArticleCover = ViewBindings.findChildViewById(rootView, id);
      if (imgArticleCover == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_premium_tag;
      ImageView imgPremiumTag = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumTag == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child was found. A layout root of
      // another type throws ClassCastException instead of the missing-view error.
      return new FeedPostArticleViewBinding((ConstraintLayout) rootView, btnClose, closeBg,
          customPriceView, groupArticleContent, imgArticleCover, imgClose, imgPremiumTag,
          linearLayout16, txtDetail, txtTitle, txtType);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. This only
    // runs after a break, when id is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_activity_article layout, a LinearLayout root holding a RelativeLayout named
 * article_root_view, two images and four text views. The inflate overloads create the tree and
 * pass it to bind. bind resolves the seven children in a fixed order, fails on the first one
 * missing, then casts the root and builds the instance. getRoot returns the outer LinearLayout,
 * while articleRootView is a child found by id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.RoundedCornerImageView;

public final class ItemActivityArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout articleRootView;

  @NonNull
  public final RoundedCornerImageView imgArticle;

  @NonNull
  public final ImageView imgArticleMore;

  @NonNull
  public final TextView txtArticleAuthor;

  @NonNull
  public final TextView txtArticleDetail;

  @NonNull
  public final TextView txtArticlePostTime;

  @NonNull
  public final TextView txtArticleTitle;

  /**
   * The arguments are positional with four TextView parameters in a row. Swapping author, detail,
   * post time or title still compiles and binds the wrong view.
   */
  public ItemActivityArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout articleRootView, @NonNull RoundedCornerImageView imgArticle,
      @NonNull ImageView imgArticleMore, @NonNull TextView txtArticleAuthor,
      @NonNull TextView txtArticleDetail, @NonNull TextView txtArticlePostTime,
      @NonNull TextView txtArticleTitle) {
    this.rootView = rootView;
    this.articleRootView = articleRootView;
    this.imgArticle = imgArticle;
    this.imgArticleMore = imgArticleMore;
    this.txtArticleAuthor = txtArticleAuthor;
    this.txtArticleDetail = txtArticleDetail;
    this.txtArticlePostTime = txtArticlePostTime;
    this.txtArticleTitle = txtArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps only to build layout params; attaching is done separately so bind gets the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.article_root_view;
      // Only descendants of the root are searched, so article_root_view must sit below the
      // LinearLayout and cannot be the root itself.
      RelativeLayout articleRootView = ViewBindings.findChildViewById(rootView, id);
      if (articleRootView == null) {
        break missingId;
      }

      id = R.id.img_article;
      RoundedCornerImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.img_article_more;
      ImageView imgArticleMore = ViewBindings.findChildViewById(rootView, id);
      if (imgArticleMore == null) {
        break missingId;
      }

      id = R.id.txt_article_author;
      TextView txtArticleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleAuthor == null) {
        break missingId;
      }

      id = R.id.txt_article_detail;
      TextView txtArticleDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleDetail == null) {
        break missingId;
      }

      id = R.id.txt_article_post_time;
      TextView txtArticlePostTime = ViewBindings.findChildViewById(rootView, id);
      if (txtArticlePostTime == null) {
        break missingId;
      }

      id = R.id.txt_article_title;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ItemActivityArticleBinding((LinearLayout) rootView, articleRootView, imgArticle,
          imgArticleMore, txtArticleAuthor, txtArticleDetail, txtArticlePostTime, txtArticleTitle);
    }
    // id still holds the lookup that failed. For example, if txt_article_detail is missing, the
    // message names it and the post-time and title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_article layout so callers can reach the title,
 * author, price, viewer count, cover image, premium tag and badge without repeated lookups. The
 * two inflate overloads build the view tree from R.layout.item_article and pass its root to bind.
 * bind looks up each required child by id and either constructs the binding or throws an exception
 * naming the first id it could not find. Every field is final and set once in the constructor, and
 * getRoot returns the outer LinearLayout that a caller places in a list or container.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemArticleBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the inflated layout; bind fills it by casting the view it was given,
   * not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupPrice;

  @NonNull
  public final RoundedCornerImageView imgArticle;

  @NonNull
  public final ImageView imgPremiumTag;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Distinct from rootView: it is found by id among the root's descendants, so it is an inner
   * layout and not the root itself.
   */
  @NonNull
  public final LinearLayout rootArticleItem;

  @NonNull
  public final TextView txtArticleAuthor;

  @NonNull
  public final TextView txtArticleTitle;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtViewerCount;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  @NonNull
  public final FrameLayout viewerLayout;

  /**
   * Stores each view as given and checks nothing; bind is the path that ensures every argument is
   * non-null and of the declared type.
   */
  public ItemArticleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupPrice,
      @NonNull RoundedCornerImageView imgArticle, @NonNull ImageView imgPremiumTag,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout rootArticleItem,
      @NonNull TextView txtArticleAuthor, @NonNull TextView txtArticleTitle,
      @NonNull TextView txtPrice, @NonNull TextView txtViewerCount,
      @NonNull VerifiedBadgeView verifiedBadgeView, @NonNull FrameLayout viewerLayout) {
    this.rootView = rootView;
    this.groupPrice = groupPrice;
    this.imgArticle = imgArticle;
    this.imgPremiumTag = imgPremiumTag;
    this.relativeLayout = relativeLayout;
    this.rootArticleItem = rootArticleItem;
    this.txtArticleAuthor = txtArticleAuthor;
    this.txtArticleTitle = txtArticleTitle;
    this.txtPrice = txtPrice;
    this.txtViewerCount = txtViewerCount;
    this.verifiedBadgeView = verifiedBadgeView;
    this.viewerLayout = viewerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout params
    // and the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params; attaching is
    // a separate addView, and a null parent with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only once the root is already a child
    // of parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of item_article; any other root type makes the cast at
   * the return throw ClassCastException, and only after all eleven lookups succeed.
   */
  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when a check breaks out it still holds the id that
      // failed; for example, if img_article is absent, id equals R.id.img_article at the break and
      // the message names it. The check order decides which id is reported when several are
      // missing.
      id = R.id.group_price;
      LinearLayout groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.img_article;
      RoundedCornerImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.img_premium_tag;
      ImageView imgPremiumTag = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumTag == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.root_article_item;
      LinearLayout rootArticleItem = ViewBindings.findChildViewById(rootView, id);
      if (rootArticleItem == null) {
        break missingId;
      }

      id = R.id.txt_article_author;
      TextView txtArticleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleAuthor == null) {
        break missingId;
      }

      id = R.id.txt_article_title;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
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

      id = R.id.viewer_layout;
      FrameLayout viewerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewerLayout == null) {
        break missingId;
      }

      return new ItemArticleBinding((LinearLayout) rootView, groupPrice, imgArticle, imgPremiumTag,
          relativeLayout, rootArticleItem, txtArticleAuthor, txtArticleTitle, txtPrice,
          txtViewerCount, verifiedBadgeView, viewerLayout);
    }
    // Turns the numeric id into its full resource name for the message, so the error names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; callers get an exception instead of a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the search_article_view layout. Either inflate overload
 * inflates that layout and hands its root to bind. bind looks up nine child views by id in a fixed
 * order and stops with a NullPointerException that names the first id it cannot find. All fields
 * are final and set only by the constructor, so a binding always points at the view tree it was
 * built from.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class SearchArticleViewBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only in its return statement, so a root of any other
   * type throws ClassCastException after all nine lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout groupCover;

  @NonNull
  public final ImageView imageView63;

  @NonNull
  public final ImageView imgCount;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgPremiumTag;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCreatorName;

  @NonNull
  public final TextView txtTitle;

  public SearchArticleViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout groupCover, @NonNull ImageView imageView63,
      @NonNull ImageView imgCount, @NonNull ImageView imgCover, @NonNull ImageView imgPremiumTag,
      @NonNull TextView txtCount, @NonNull TextView txtCreatorName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.groupCover = groupCover;
    this.imageView63 = imageView63;
    this.imgCount = imgCount;
    this.imgCover = imgCover;
    this.imgPremiumTag = imgPremiumTag;
    this.txtCount = txtCount;
    this.txtCreatorName = txtCreatorName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout parameters are not resolved against any
    // container and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent still supplies layout
    // parameters, but inflate returns the parent itself when told to attach, and bind needs the
    // inflated root instead.
    View root = inflater.inflate(R.layout.search_article_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchArticleViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed for the message below.
    int id;
    // Each step sets id first, then breaks out on null, so reaching the return means every
    // required view exists. When several are missing, the order decides which one is reported: a
    // missing cardView hides a missing txt_title.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // this id.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.group_cover;
      ConstraintLayout groupCover = ViewBindings.findChildViewById(rootView, id);
      if (groupCover == null) {
        break missingId;
      }

      id = R.id.imageView63;
      ImageView imageView63 = ViewBindings.findChildViewById(rootView, id);
      if (imageView63 == null) {
        break missingId;
      }

      id = R.id.img_count;
      ImageView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_premium_tag;
      ImageView imgPremiumTag = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumTag == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_creator_name;
      TextView txtCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatorName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new SearchArticleViewBinding((ConstraintLayout) rootView, cardView, groupCover,
          imageView63, imgCount, imgCover, imgPremiumTag, txtCount, txtCreatorName, txtTitle);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the message
    // names the view, for example the txt_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

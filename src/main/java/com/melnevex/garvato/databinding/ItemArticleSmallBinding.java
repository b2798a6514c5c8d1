/*
 * Binds the item_article_small layout: the inflate overloads inflate R.layout.item_article_small
 * and hand its root to bind. bind finds the price view, cover image, premium tag and title by id,
 * and throws naming the first one that is absent. The two fields rootLayout and rootView hold the
 * same root object, and getRoot returns rootLayout.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.RoundedCornerImageView;
import com.melnevex.garvato.flow.horobox.activity.CustomPriceView;

public final class ItemArticleSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final CustomPriceView customPriceView;

  @NonNull
  public final RoundedCornerImageView imgCover;

  @NonNull
  public final AppCompatImageView imgPremiumTag;

  /**
   * The same object as rootLayout, because bind passes the cast root for both constructor
   * parameters; a change made through either field affects one view.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtTitle;

  public ItemArticleSmallBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull CustomPriceView customPriceView, @NonNull RoundedCornerImageView imgCover,
      @NonNull AppCompatImageView imgPremiumTag, @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootLayout = rootLayout;
    this.customPriceView = customPriceView;
    this.imgCover = imgCover;
    this.imgPremiumTag = imgPremiumTag;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemArticleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent, if any, only provides layout params, and
    // attachToParent adds the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the error names: custom_price_view is checked first, so when
      // it and txt_title are both absent the message names custom_price_view.
      id = R.id.custom_price_view;
      CustomPriceView customPriceView = ViewBindings.findChildViewById(rootView, id);
      if (customPriceView == null) {
        break missingId;
      }

      id = R.id.img_cover;
      RoundedCornerImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_premium_tag;
      AppCompatImageView imgPremiumTag = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumTag == null) {
        break missingId;
      }

      // The root is cast here, after three lookups, so a root that is not a LinearLayoutCompat
      // throws ClassCastException before txt_title is checked; a missing title is reported only
      // for a root of the correct type.
      LinearLayoutCompat rootViewCompat = (LinearLayoutCompat) rootView;

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemArticleSmallBinding((LinearLayoutCompat) rootView, customPriceView, imgCover,
          imgPremiumTag, rootViewCompat, txtTitle);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_chat_price_request_review layout to typed fields. Its FrameLayout root holds a
 * Guideline, a view of unspecified type, a CardView, an ImageView and three TextViews. The inflate
 * overloads inflate without attaching, optionally add the root to the parent, and delegate to
 * bind. bind tries all seven IDs in field order and builds the binding only when every one is
 * present. Otherwise it throws, naming the first absent ID.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutChatPriceRequestReviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Guideline columnGuideline;

  /**
   * Typed as plain View, so any view class with this ID satisfies the binding.
   */
  @NonNull
  public final View priceRequestAction;

  @NonNull
  public final CardView priceRequestReviewCard;

  @NonNull
  public final ImageView priceRequestReviewIcon;

  @NonNull
  public final TextView priceRequestReviewLabel;

  @NonNull
  public final TextView priceRequestReviewSubtitle;

  @NonNull
  public final TextView priceRequestReviewTitle;

  public LayoutChatPriceRequestReviewBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline columnGuideline, @NonNull View priceRequestAction,
      @NonNull CardView priceRequestReviewCard, @NonNull ImageView priceRequestReviewIcon,
      @NonNull TextView priceRequestReviewLabel, @NonNull TextView priceRequestReviewSubtitle,
      @NonNull TextView priceRequestReviewTitle) {
    this.rootView = rootView;
    this.columnGuideline = columnGuideline;
    this.priceRequestAction = priceRequestAction;
    this.priceRequestReviewCard = priceRequestReviewCard;
    this.priceRequestReviewIcon = priceRequestReviewIcon;
    this.priceRequestReviewLabel = priceRequestReviewLabel;
    this.priceRequestReviewSubtitle = priceRequestReviewSubtitle;
    this.priceRequestReviewTitle = priceRequestReviewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatPriceRequestReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatPriceRequestReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the inflated root. Attachment,
    // when requested, happens through addView below with a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_price_request_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatPriceRequestReviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared throw with id still holding the
    // ID that failed. For example, if price_request_review_icon is absent, the guideline, action
    // and card are found first, the break leaves id as R.id.price_request_review_icon, and the
    // message names it.
    missingId: {
      id = R.id.column_guideline;
      // A Guideline is a View subclass used by ConstraintLayout for positioning, so it is looked
      // up by ID like the visible widgets.
      Guideline columnGuideline = ViewBindings.findChildViewById(rootView, id);
      if (columnGuideline == null) {
        break missingId;
      }

      id = R.id.price_request_action;
      // Because the variable is a plain View, this step checks only that the ID exists, not the
      // view's class.
      View priceRequestAction = ViewBindings.findChildViewById(rootView, id);
      if (priceRequestAction == null) {
        break missingId;
      }

      id = R.id.price_request_review_card;
      CardView priceRequestReviewCard = ViewBindings.findChildViewById(rootView, id);
      if (priceRequestReviewCard == null) {
        break missingId;
      }

      id = R.id.price_request_review_icon;
      ImageView priceRequestReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceRequestReviewIcon == null) {
        break missingId;
      }

      id = R.id.price_request_review_label;
      TextView priceRequestReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceRequestReviewLabel == null) {
        break missingId;
      }

      id = R.id.price_request_review_subtitle;
      TextView priceRequestReviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceRequestReviewSubtitle == null) {
        break missingId;
      }

      id = R.id.price_request_review_title;
      TextView priceRequestReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceRequestReviewTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's root to be a
      // FrameLayout.
      return new LayoutChatPriceRequestReviewBinding((FrameLayout) rootView, columnGuideline,
          priceRequestAction, priceRequestReviewCard, priceRequestReviewIcon,
          priceRequestReviewLabel, priceRequestReviewSubtitle, priceRequestReviewTitle);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a CardView root, an image view and three text views for description,
 * silver coin and title. inflate loads the layout and passes it to bind. bind looks up the four
 * children by id in a fixed order and throws on the first one that is absent, so a returned
 * binding never has a null field.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * A view binding for the layout_referral_rewards_item.xml layout file.
 *
 */
public final class LayoutReferralRewardsItemBinding implements ViewBinding {
  public final CardView root;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView silverCoinTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public LayoutReferralRewardsItemBinding(CardView root, AppCompatTextView descriptionTextView,
      AppCompatImageView imageView, AppCompatTextView silverCoinTextView,
      AppCompatTextView titleTextView) {
    this.root = root;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.silverCoinTextView = silverCoinTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutReferralRewardsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as description, image, silver coin, then title. For example, if image_view is
    // absent, the block breaks there, the message names image_view, and the silver coin and title
    // lookups never run.
    missingId: {
      id = R.id.description_text_view;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.silver_coin_text_view;
      AppCompatTextView silverCoinTextView = ViewBindings.findChildViewById(rootView, id);
      if (silverCoinTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all four children were found. The cast throws ClassCastException if the
      // root is not a CardView.
      return new LayoutReferralRewardsItemBinding((CardView) rootView, descriptionTextView,
          imageView, silverCoinTextView, titleTextView);
    }
    // The id left in the variable by the failed step is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static LayoutReferralRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferralRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflating with false, so bind always gets the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_referral_rewards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

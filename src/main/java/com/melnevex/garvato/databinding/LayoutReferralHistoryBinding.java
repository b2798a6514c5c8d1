/*
 * Holds typed references to a CardView root and four text views for description, silver coin, time
 * stamp and title. inflate loads the layout and passes it to bind. bind looks up the four children
 * by id in that order and throws on the first one that is absent, so a returned binding never has
 * a null field.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * A view binding for the layout_referral_history.xml layout file.
 *
 */
public final class LayoutReferralHistoryBinding implements ViewBinding {
  public final CardView root;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView silverCoinTextView;

  @NonNull
  public final AppCompatTextView timeStampTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public LayoutReferralHistoryBinding(CardView root, AppCompatTextView descriptionTextView,
      AppCompatTextView silverCoinTextView, AppCompatTextView timeStampTextView,
      AppCompatTextView titleTextView) {
    this.root = root;
    this.descriptionTextView = descriptionTextView;
    this.silverCoinTextView = silverCoinTextView;
    this.timeStampTextView = timeStampTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutReferralHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Example: if both silver_coin_text_view and title_text_view are absent, the block breaks at
    // the silver coin check. The exception names only silver_coin_text_view, and the title lookup
    // is never made.
    missingId: {
      id = R.id.description_text_view;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.silver_coin_text_view;
      AppCompatTextView silverCoinTextView = ViewBindings.findChildViewById(rootView, id);
      if (silverCoinTextView == null) {
        break missingId;
      }

      id = R.id.time_stamp_text_view;
      AppCompatTextView timeStampTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeStampTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root view is not a CardView.
      return new LayoutReferralHistoryBinding((CardView) rootView, descriptionTextView,
          silverCoinTextView, timeStampTextView, titleTextView);
    }
    // A NullPointerException with the full resource name is thrown instead of returning a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so bind always receives the layout's
    // own root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_referral_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

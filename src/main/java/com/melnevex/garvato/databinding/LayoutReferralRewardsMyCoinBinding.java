/*
 * Holds typed references to a CardView root and four text views for the expiry message, history,
 * silver coin balance and title. inflate loads the layout and passes it to bind. bind looks up the
 * children by id in that order and throws on the first absent one, so a returned binding never has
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
 * A view binding for the layout_referral_rewards_my_coin.xml layout file.
 *
 */
public final class LayoutReferralRewardsMyCoinBinding implements ViewBinding {
  public final CardView root;

  @NonNull
  public final AppCompatTextView expireMessageTextView;

  @NonNull
  public final AppCompatTextView historyTextView;

  @NonNull
  public final AppCompatTextView silverCoinBalance;

  @NonNull
  public final AppCompatTextView titleTextView;

  public LayoutReferralRewardsMyCoinBinding(CardView root,
      AppCompatTextView expireMessageTextView, AppCompatTextView historyTextView,
      AppCompatTextView silverCoinBalance, AppCompatTextView titleTextView) {
    this.root = root;
    this.expireMessageTextView = expireMessageTextView;
    this.historyTextView = historyTextView;
    this.silverCoinBalance = silverCoinBalance;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutReferralRewardsMyCoinBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the failed view. If
    // history_text_view and silver_coin_balance are both missing, only history_text_view is
    // reported.
    missingId: {
      id = R.id.expire_message_text_view;
      AppCompatTextView expireMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (expireMessageTextView == null) {
        break missingId;
      }

      id = R.id.history_text_view;
      AppCompatTextView historyTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTextView == null) {
        break missingId;
      }

      id = R.id.silver_coin_balance;
      AppCompatTextView silverCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (silverCoinBalance == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a CardView.
      return new LayoutReferralRewardsMyCoinBinding((CardView) rootView, expireMessageTextView,
          historyTextView, silverCoinBalance, titleTextView);
    }
    // getResourceName maps the id to its package:type/entry name, and a NullPointerException
    // carrying that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses a null parent and no attachment, so the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutReferralRewardsMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferralRewardsMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding below keeps bind's argument the layout root
    // rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_referral_rewards_my_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

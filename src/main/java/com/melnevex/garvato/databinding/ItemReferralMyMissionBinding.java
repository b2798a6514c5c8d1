/*
 * Binds the card-rooted item_referral_my_mission layout to fields for its action button and the
 * quest title and description texts. inflate creates the tree and defers to bind. bind resolves
 * the three ids in a fixed order and builds the binding only when all of them are found; otherwise
 * it throws, naming the first id that is absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemReferralMyMissionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView descQuest;

  @NonNull
  public final AppCompatTextView titleQuest;

  public ItemReferralMyMissionBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView descQuest,
      @NonNull AppCompatTextView titleQuest) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descQuest = descQuest;
    this.titleQuest = titleQuest;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralMyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralMyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_referral_my_mission, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so bind sees the layout's root; had the inflater
      // attached it, inflate would have returned the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralMyMissionBinding bind(@NonNull View rootView) {
    // Only direct children of the root are looked up; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.desc_quest;
      AppCompatTextView descQuest = ViewBindings.findChildViewById(rootView, id);
      if (descQuest == null) {
        break missingId;
      }

      id = R.id.title_quest;
      AppCompatTextView titleQuest = ViewBindings.findChildViewById(rootView, id);
      if (titleQuest == null) {
        break missingId;
      }

      return new ItemReferralMyMissionBinding((CardView) rootView, actionButton, descQuest,
          titleQuest);
    }
    // The check order decides the report. If desc_quest and title_quest are both missing, checking
    // stops at desc_quest, and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_widget_ranking_campaign_card layout: a FrameLayout root that is also exposed as
 * rootLayout, a CardView and a WidgetRankingCampaignView. bind looks up card_view first, then
 * casts the root, then looks up widget_ranking_campaign_view. The first missing id ends the search
 * with a NullPointerException naming it; otherwise all four references go into the holder.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.campaign.ranking.view.WidgetRankingCampaignView;

public final class ItemWidgetRankingCampaignCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final WidgetRankingCampaignView widgetRankingCampaignView;

  public ItemWidgetRankingCampaignCardBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout rootLayout,
      @NonNull WidgetRankingCampaignView widgetRankingCampaignView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.widgetRankingCampaignView = widgetRankingCampaignView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetRankingCampaignCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetRankingCampaignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent. The later addView is the only attaching step and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_ranking_campaign_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetRankingCampaignCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card_view is checked before the root cast, so a missing card view is reported as a
      // NullPointerException even if the root is not a FrameLayout.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself; it and rootView always refer to
      // the same FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      WidgetRankingCampaignView widgetRankingCampaignView =
          (WidgetRankingCampaignView) ViewBindings.findChildViewById(rootView,
              R.id.widget_ranking_campaign_view);
      if (widgetRankingCampaignView == null) {
        id = R.id.widget_ranking_campaign_view;
        break missingId;
      }

      return new ItemWidgetRankingCampaignCardBinding((FrameLayout) rootView, cardView, rootLayout,
          widgetRankingCampaignView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_widget_ranking_campaign layout, whose FrameLayout root contains a
 * WidgetRankingCampaignView. bind exposes the root twice, as rootView and as rootLayout, and
 * searches by id only for the campaign view. If that view is absent, bind throws a
 * NullPointerException with its resource name. inflate creates the layout and routes it through
 * bind.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.campaign.ranking.view.WidgetRankingCampaignView;

public final class ItemWidgetRankingCampaignBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final WidgetRankingCampaignView widgetRankingCampaignView;

  public ItemWidgetRankingCampaignBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout,
      @NonNull WidgetRankingCampaignView widgetRankingCampaignView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.widgetRankingCampaignView = widgetRankingCampaignView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetRankingCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetRankingCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_widget_ranking_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetRankingCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when the campaign view is present.
      FrameLayout rootLayout = (FrameLayout) rootView;

      WidgetRankingCampaignView widgetRankingCampaignView =
          (WidgetRankingCampaignView) ViewBindings.findChildViewById(rootView,
              R.id.widget_ranking_campaign_view);
      if (widgetRankingCampaignView == null) {
        id = R.id.widget_ranking_campaign_view;
        break missingId;
      }

      return new ItemWidgetRankingCampaignBinding((FrameLayout) rootView, rootLayout,
          widgetRankingCampaignView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

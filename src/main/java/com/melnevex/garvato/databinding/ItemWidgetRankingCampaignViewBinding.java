/*
 * Binds the item_widget_ranking_campaign_view layout, a LinearLayout root holding one ViewPager2.
 * inflate builds the layout and optionally adds it to a parent before calling bind. bind either
 * returns the holder with the pager or throws a NullPointerException naming ranking_viewpager_view
 * when no child has that id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnevex.garvato.R;

public final class ItemWidgetRankingCampaignViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 rankingViewpagerView;

  public ItemWidgetRankingCampaignViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 rankingViewpagerView) {
    this.rootView = rootView;
    this.rankingViewpagerView = rankingViewpagerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetRankingCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetRankingCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. A true attachToParent with a null parent fails
    // at the addView below.
    View root = inflater.inflate(R.layout.item_widget_ranking_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetRankingCampaignViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ViewPager2 rankingViewpagerView = (ViewPager2) ViewBindings.findChildViewById(rootView,
          R.id.ranking_viewpager_view);
      if (rankingViewpagerView == null) {
        id = R.id.ranking_viewpager_view;
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException, after the
      // pager has already been found.
      return new ItemWidgetRankingCampaignViewBinding((LinearLayout) rootView, rankingViewpagerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares the typed fields and entry points for the ranking campaign detail layout on top of the
 * data binding library's ViewDataBinding. The layout has twelve named views: cover image, expiry
 * overlay, detail and time sections, period and status texts, countdown, rules button, top-three
 * section, last-update text and top-three view. Every inflate and bind overload funnels into one
 * of two library calls, inflateInternal or ViewDataBinding.bind, using the library's default
 * component unless one is given. The library picks the concrete binding object for the layout ID;
 * this class only fixes its shape and casts the result.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.campaign.ranking.view.CountdownView;
import com.melnevex.garvato.flow.campaign.ranking.view.RankingCampaignTopThreeView;

public abstract class ItemRankingCampaignDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRuleAndConditions;

  @NonNull
  public final LinearLayout campaignDetailLayout;

  @NonNull
  public final LinearLayout campaignTimeLayout;

  @NonNull
  public final LinearLayout campaignTobThreeLayout;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ImageView imgCampaignCover;

  @NonNull
  public final RankingCampaignTopThreeView topThreeView;

  @NonNull
  public final TextView txtCampaignStatus;

  @NonNull
  public final TextView txtLastRankingUpdate;

  @NonNull
  public final TextView txtRankingCampaignDetail;

  @NonNull
  public final TextView txtRankingCampaignPeriod;

  @NonNull
  public final View viewCampaignExpire;

  /**
   * Takes the views already resolved by a subclass and stores them. The binding component, root
   * and local field count go to ViewDataBinding unchanged; the count is the number of observable
   * fields the subclass will track.
   */
  public ItemRankingCampaignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRuleAndConditions, LinearLayout campaignDetailLayout,
      LinearLayout campaignTimeLayout, LinearLayout campaignTobThreeLayout,
      CountdownView countdownView, ImageView imgCampaignCover,
      RankingCampaignTopThreeView topThreeView, TextView txtCampaignStatus,
      TextView txtLastRankingUpdate, TextView txtRankingCampaignDetail,
      TextView txtRankingCampaignPeriod, View viewCampaignExpire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRuleAndConditions = btnRuleAndConditions;
    this.campaignDetailLayout = campaignDetailLayout;
    this.campaignTimeLayout = campaignTimeLayout;
    this.campaignTobThreeLayout = campaignTobThreeLayout;
    this.countdownView = countdownView;
    this.imgCampaignCover = imgCampaignCover;
    this.topThreeView = topThreeView;
    this.txtCampaignStatus = txtCampaignStatus;
    this.txtLastRankingUpdate = txtLastRankingUpdate;
    this.txtRankingCampaignDetail = txtRankingCampaignDetail;
    this.txtRankingCampaignPeriod = txtRankingCampaignPeriod;
    this.viewCampaignExpire = viewCampaignExpire;
  }

  @NonNull
  public static ItemRankingCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument inflate below, so the result is inflated with a null root and
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankingCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the library's default component, so callers without a
    // component of their own get the one set globally on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankingCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_ranking_campaign_detail through the library, which inflates the views and
    // creates the binding for them in one step. root and attachToRoot follow the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ItemRankingCampaignDetailBinding>inflateInternal(inflater, R.layout.item_ranking_campaign_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRankingCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null root and no attaching, so the returned root carries no parent-derived layout
    // params.
    return ViewDataBinding.<ItemRankingCampaignDetailBinding>inflateInternal(inflater, R.layout.item_ranking_campaign_detail, null, false, component);
  }

  public static ItemRankingCampaignDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; the view must come from
    // item_ranking_campaign_detail for the binding to be built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingCampaignDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID through the library; the cast
    // narrows its general return type to this class.
    return (ItemRankingCampaignDetailBinding)bind(component, view, R.layout.item_ranking_campaign_detail);
  }
}

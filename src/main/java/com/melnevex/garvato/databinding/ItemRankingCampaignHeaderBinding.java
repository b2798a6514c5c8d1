/*
 * Gives the ranking campaign header layout a data binding type with no view fields, since it has
 * no named child views; only the root is reachable through the inherited getRoot. The inflate and
 * bind overloads route through the library's inflateInternal and ViewDataBinding.bind, with the
 * default component unless one is passed.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnevex.garvato.R;

public abstract class ItemRankingCampaignHeaderBinding extends ViewDataBinding {
  public ItemRankingCampaignHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the component, root and count of observed fields straight to ViewDataBinding; nothing
    // is stored here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRankingCampaignHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null root and no attaching, through the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankingCampaignHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankingCampaignHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_ranking_campaign_header and creates its binding in one step. root
    // and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<ItemRankingCampaignHeaderBinding>inflateInternal(inflater, R.layout.item_ranking_campaign_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRankingCampaignHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankingCampaignHeaderBinding>inflateInternal(inflater, R.layout.item_ranking_campaign_header, null, false, component);
  }

  public static ItemRankingCampaignHeaderBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of an item_ranking_campaign_header
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingCampaignHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding for the layout ID, and the cast narrows its return type to
    // this class.
    return (ItemRankingCampaignHeaderBinding)bind(component, view, R.layout.item_ranking_campaign_header);
  }
}

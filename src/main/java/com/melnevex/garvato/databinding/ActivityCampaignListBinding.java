/*
 * Base data-binding class for the campaign-list layout. It holds typed references to the
 * chat-support card and container, an ad placeholder, a list, its swipe-refresh wrapper and an
 * included toolbar binding. Its static bind and inflate overloads all route through
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_campaign_list. The overloads
 * without a component supply DataBindingUtil's default component. ActivityCampaignListBindingImpl
 * is the subclass in this document that fills these fields.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;

public abstract class ActivityCampaignListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardChatSupport;

  @NonNull
  public final FrameLayout containerChatSupport;

  @NonNull
  public final AdPlaceholderView placeholderView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields, and the view
   * fields are assigned after the super constructor returns.
   */
  public ActivityCampaignListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardChatSupport, FrameLayout containerChatSupport, AdPlaceholderView placeholderView,
      RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardChatSupport = cardChatSupport;
    this.containerChatSupport = containerChatSupport;
    this.placeholderView = placeholderView;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  public static ActivityCampaignListBinding bind(@NonNull View view) {
    // Same as the deprecated two-argument bind, with DataBindingUtil's default component filled
    // in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCampaignListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by layout ID, and the result is cast to this type.
    return (ActivityCampaignListBinding)bind(component, view, R.layout.activity_campaign_list);
  }

  @Deprecated
  @NonNull
  public static ActivityCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call to inflateInternal; root and attachToRoot are
    // passed through as given.
    return (ActivityCampaignListBinding)inflateInternal(inflater, R.layout.activity_campaign_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCampaignListBinding)inflateInternal(inflater, R.layout.activity_campaign_list, null, false, component);
  }
}

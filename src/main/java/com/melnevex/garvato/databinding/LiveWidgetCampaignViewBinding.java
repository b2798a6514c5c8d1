/*
 * Wraps the widget campaign layout, a LinearLayout root holding a ranking RecyclerView. bind
 * requires only ranking_recycler_view. It hands the root out twice, as rootView and as rootLayout,
 * so both fields refer to the same LinearLayout.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LiveWidgetCampaignViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rankingRecyclerView;

  /**
   * rootLayout is not a separate child. Changes made through it, such as visibility or padding,
   * apply to the whole bound view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public LiveWidgetCampaignViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rankingRecyclerView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rankingRecyclerView = rankingRecyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWidgetCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWidgetCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while inflating; attachment happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_widget_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWidgetCampaignViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ranking_recycler_view;
      RecyclerView rankingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecyclerView == null) {
        break missingId;
      }

      // The root layout is also exposed as rootLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The first and third arguments are the same cast root, so a non-LinearLayout root throws
      // ClassCastException before the binding is constructed.
      return new LiveWidgetCampaignViewBinding((LinearLayout) rootView, rankingRecyclerView,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

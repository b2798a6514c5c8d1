/*
 * Binds the inflated view_top_three_village_widget layout to three VillageTopRankFlagView fields
 * for the first, second and third rank items. The inflate methods create the layout and delegate
 * to bind, which also accepts a root inflated elsewhere. bind looks up the three items in rank
 * order and builds the holder only when all three exist. Otherwise it throws, naming the first
 * missing id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.village.view.VillageTopRankFlagView;

public final class ViewTopThreeVillageWidgetBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's outer element must be a
   * ConstraintLayout or a ClassCastException follows.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final VillageTopRankFlagView rankItemFirst;

  @NonNull
  public final VillageTopRankFlagView rankItemSecond;

  @NonNull
  public final VillageTopRankFlagView rankItemThird;

  /**
   * The three items share one type, so a direct caller who swaps arguments gets no compile error.
   * bind passes them in first, second, third order.
   */
  public ViewTopThreeVillageWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull VillageTopRankFlagView rankItemFirst,
      @NonNull VillageTopRankFlagView rankItemSecond,
      @NonNull VillageTopRankFlagView rankItemThird) {
    this.rootView = rootView;
    this.rankItemFirst = rankItemFirst;
    this.rankItemSecond = rankItemSecond;
    this.rankItemThird = rankItemThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopThreeVillageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopThreeVillageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params, and attachment is handled below, so bind receives
    // the widget's root.
    View root = inflater.inflate(R.layout.view_top_three_village_widget, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopThreeVillageWidgetBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run first, second, third and stop at the first miss. If the second and third are
      // both absent, only rank_item_second is reported.
      id = R.id.rank_item_first;
      VillageTopRankFlagView rankItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (rankItemFirst == null) {
        break missingId;
      }

      id = R.id.rank_item_second;
      VillageTopRankFlagView rankItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (rankItemSecond == null) {
        break missingId;
      }

      id = R.id.rank_item_third;
      VillageTopRankFlagView rankItemThird = ViewBindings.findChildViewById(rootView, id);
      if (rankItemThird == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ViewTopThreeVillageWidgetBinding((ConstraintLayout) rootView, rankItemFirst,
          rankItemSecond, rankItemThird);
    }
    // After a break, id holds the id whose lookup returned null, and getResourceName turns it into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

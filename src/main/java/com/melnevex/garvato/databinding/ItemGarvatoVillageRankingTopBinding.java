/*
 * inflate builds the item_garvato_village_ranking_top view tree detached, attaches it to parent
 * only when asked, and hands the root to bind. bind succeeds only if top_three_widget is found
 * beneath the root, so any instance it returns holds a non-null widget.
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
import com.melnevex.garvato.flow.village.view.TopThreeVillageWidget;

/**
 * Wraps item_garvato_village_ranking_top, binding only top_three_widget under a ConstraintLayout
 * root.
 */
public final class ItemGarvatoVillageRankingTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TopThreeVillageWidget topThreeWidget;

  public ItemGarvatoVillageRankingTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopThreeVillageWidget topThreeWidget) {
    this.rootView = rootView;
    this.topThreeWidget = topThreeWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarvatoVillageRankingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarvatoVillageRankingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root for bind; attaching is done
    // below by addView.
    View root = inflater.inflate(R.layout.item_garvato_village_ranking_top, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarvatoVillageRankingTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.top_three_widget;
      // A view with id top_three_widget of another class fails at this assignment with
      // ClassCastException, not through the missing-view path.
      TopThreeVillageWidget topThreeWidget = ViewBindings.findChildViewById(rootView, id);
      if (topThreeWidget == null) {
        break missingId;
      }

      return new ItemGarvatoVillageRankingTopBinding((ConstraintLayout) rootView, topThreeWidget);
    }
    // There is only one lookup, so the message here can only name top_three_widget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

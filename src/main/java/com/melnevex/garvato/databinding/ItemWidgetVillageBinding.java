/*
 * Wraps the item_widget_village layout so callers reach its one required child, a
 * TopFiveVillageWidget, through a typed field instead of repeated lookups. Either inflate overload
 * funnels into bind, which finds that child under the given root and returns a binding, or throws
 * with the missing id's name.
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
import com.melnevex.garvato.flow.village.view.TopFiveVillageWidget;

public final class ItemWidgetVillageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TopFiveVillageWidget garvatoVillageRankingWidget;

  public ItemWidgetVillageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopFiveVillageWidget garvatoVillageRankingWidget) {
    this.rootView = rootView;
    this.garvatoVillageRankingWidget = garvatoVillageRankingWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, while
    // attaching is left to the explicit addView below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetVillageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.garvato_village_ranking_widget;
      TopFiveVillageWidget garvatoVillageRankingWidget =
          (TopFiveVillageWidget) ViewBindings.findChildViewById(rootView, id);
      if (garvatoVillageRankingWidget == null) {
        break missingId;
      }

      return new ItemWidgetVillageBinding((ConstraintLayout) rootView, garvatoVillageRankingWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

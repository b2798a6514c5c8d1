/*
 * inflate and bind are the one way in. inflate produces a detached root, adds it to parent if
 * asked and passes it to bind, whose single lookup decides between building the binding and
 * throwing.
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
import com.melnevex.garvato.flow.village.view.VillageRankItemView;

/**
 * Wraps item_garvato_village_ranking, whose only bound child is rank_item under a ConstraintLayout
 * root.
 */
public final class ItemGarvatoVillageRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VillageRankItemView rankItem;

  public ItemGarvatoVillageRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull VillageRankItemView rankItem) {
    this.rootView = rootView;
    this.rankItem = rankItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarvatoVillageRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarvatoVillageRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the item root, not parent, reaches bind; parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_garvato_village_ranking, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarvatoVillageRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rank_item;
      VillageRankItemView rankItem = ViewBindings.findChildViewById(rootView, id);
      if (rankItem == null) {
        break missingId;
      }

      // Reached only when rank_item exists; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemGarvatoVillageRankingBinding((ConstraintLayout) rootView, rankItem);
    }
    // With one lookup, id here is always R.id.rank_item, so the message always names rank_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

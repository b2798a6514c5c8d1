/*
 * Looks up the three views of the item_lottery_result_small layout, a RecyclerView and two
 * TextViews under a LinearLayout root, and keeps them in final fields. inflate builds the tree and
 * hands it to bind. bind resolves the ids in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemLotteryResultSmallBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * bind only finds this RecyclerView. Nothing in this class gives it an adapter or a layout
   * manager, so the caller must set those.
   */
  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final TextView txtReward;

  @NonNull
  public final TextView txtTitle;

  public ItemLotteryResultSmallBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView resultRecyclerView, @NonNull TextView txtReward,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.resultRecyclerView = resultRecyclerView;
    this.txtReward = txtReward;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryResultSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryResultSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from parent without attaching it, so
    // root stays the item's own view, which is what bind expects.
    View root = inflater.inflate(R.layout.item_lottery_result_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run as result_recycler_view, then txt_reward, then txt_title. The final cast
   * throws ClassCastException if rootView is not a LinearLayout; missing ids are caught before the
   * cast is reached.
   */
  @NonNull
  public static ItemLotteryResultSmallBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.result_recycler_view;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemLotteryResultSmallBinding((LinearLayout) rootView, resultRecyclerView,
          txtReward, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_sticker_list layout, giving typed access to a loading ProgressBar, a
 * RecyclerView and a StickerErrorView under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind, which throws on the first absent child, so every returned binding has all
 * three set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.StickerErrorView;

public final class FragmentStickerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StickerErrorView stickerErrorView;

  public FragmentStickerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading, @NonNull RecyclerView recyclerView,
      @NonNull StickerErrorView stickerErrorView) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.stickerErrorView = stickerErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching happens only below, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sticker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The lookup uses R.id.recyclerView exactly as written. A list whose id is recycler_view,
      // the form used by the search result layout, would not be found here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sticker_error_view;
      StickerErrorView stickerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (stickerErrorView == null) {
        break missingId;
      }

      // Only now is the root cast to ConstraintLayout. A root of another type passes all three
      // lookups and then throws ClassCastException.
      return new FragmentStickerListBinding((ConstraintLayout) rootView, loading, recyclerView,
          stickerErrorView);
    }
    // For example, if both recyclerView and sticker_error_view are missing, the recyclerView check
    // breaks out first, so the message ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

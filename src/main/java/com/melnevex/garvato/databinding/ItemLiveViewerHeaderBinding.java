/*
 * Binds a header layout whose root LinearLayout doubles as groupCurrentViewer and contains a
 * ProgressBar and a TextView. Both inflate overloads route through bind. bind takes the root by
 * cast, then looks up progress_bar followed by txt_viewer_count. It throws a NullPointerException
 * naming whichever of those two is missing first.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemLiveViewerHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout groupCurrentViewer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtViewerCount;

  public ItemLiveViewerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupCurrentViewer, @NonNull ProgressBar progressBar,
      @NonNull TextView txtViewerCount) {
    this.rootView = rootView;
    this.groupCurrentViewer = groupCurrentViewer;
    this.progressBar = progressBar;
    this.txtViewerCount = txtViewerCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveViewerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveViewerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself while still using parent
    // for layout params. A true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_live_viewer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveViewerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The root doubles as this group and is taken before id is set. If the root is not a
      // LinearLayout, the cast throws ClassCastException rather than the missing-ID error.
      LinearLayout groupCurrentViewer = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_viewer_count;
      TextView txtViewerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewerCount == null) {
        break missingId;
      }

      return new ItemLiveViewerHeaderBinding((LinearLayout) rootView, groupCurrentViewer,
          progressBar, txtViewerCount);
    }
    // Reached only through a break, so id holds either progress_bar or txt_viewer_count, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_feed_loading layout, whose root is a LinearLayoutCompat rather than a plain
 * LinearLayout. The layout holds a LinearLayoutCompat, a ProgressBar and an AppCompatImageView.
 * inflate builds the tree and delegates to bind, which finds the three children in order. The
 * binding is returned only if all three are present; otherwise bind throws with the missing id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemFeedLoadingBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so the layout's root must be that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnReloadFeed;

  @NonNull
  public final ProgressBar feedProgressBar;

  @NonNull
  public final AppCompatImageView imgReload;

  public ItemFeedLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnReloadFeed, @NonNull ProgressBar feedProgressBar,
      @NonNull AppCompatImageView imgReload) {
    this.rootView = rootView;
    this.btnReloadFeed = btnReloadFeed;
    this.feedProgressBar = feedProgressBar;
    this.imgReload = imgReload;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout root. Attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, its id is reported.
    int id;
    missingId: {
      // id tracks the current lookup so that the code after the block can name whichever child was
      // absent.
      id = R.id.btn_reload_feed;
      LinearLayoutCompat btnReloadFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadFeed == null) {
        break missingId;
      }

      id = R.id.feed_progress_bar;
      ProgressBar feedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (feedProgressBar == null) {
        break missingId;
      }

      id = R.id.img_reload;
      AppCompatImageView imgReload = ViewBindings.findChildViewById(rootView, id);
      if (imgReload == null) {
        break missingId;
      }

      // The unchecked casts in bind mean a root of the wrong class fails here and a child of the
      // wrong class fails at its lookup, both with ClassCastException rather than the missing-view
      // message.
      return new ItemFeedLoadingBinding((LinearLayoutCompat) rootView, btnReloadFeed,
          feedProgressBar, imgReload);
    }
    // Only a missing id reaches this point. The message appends the resource name, such as
    // com.melnevex.garvato:id/img_reload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

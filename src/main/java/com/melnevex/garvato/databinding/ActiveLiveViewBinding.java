/*
 * Binds the active_live_view layout to typed fields: the no-live image, text and container, the
 * live RecyclerView and an inner RelativeLayout, all under a FrameLayout root. inflate creates the
 * tree and passes it to bind. bind looks up the five views in a fixed order and throws a
 * NullPointerException naming the first absent id, so a caller gets either a binding with all five
 * views found or no binding at all.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActiveLiveViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgNoLive;

  @NonNull
  public final RecyclerView liveRecyclerView;

  @NonNull
  public final LinearLayout noLiveLayout;

  @NonNull
  public final RelativeLayout rootLiveView;

  @NonNull
  public final TextView txtNoLive;

  public ActiveLiveViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgNoLive,
      @NonNull RecyclerView liveRecyclerView, @NonNull LinearLayout noLiveLayout,
      @NonNull RelativeLayout rootLiveView, @NonNull TextView txtNoLive) {
    this.rootView = rootView;
    this.imgNoLive = imgNoLive;
    this.liveRecyclerView = liveRecyclerView;
    this.noLiveLayout = noLiveLayout;
    this.rootLiveView = rootLiveView;
    this.txtNoLive = txtNoLive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout attributes resolve
    // into proper layout params. Attaching then happens only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.active_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveLiveViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips the return, so control falls through to the
    // exception with id still set to the view that failed.
    missingId: {
      id = R.id.img_no_live;
      ImageView imgNoLive = ViewBindings.findChildViewById(rootView, id);
      if (imgNoLive == null) {
        break missingId;
      }

      id = R.id.live_recycler_view;
      RecyclerView liveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_live_layout;
      LinearLayout noLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLiveLayout == null) {
        break missingId;
      }

      id = R.id.root_live_view;
      RelativeLayout rootLiveView = ViewBindings.findChildViewById(rootView, id);
      if (rootLiveView == null) {
        break missingId;
      }

      id = R.id.txt_no_live;
      TextView txtNoLive = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActiveLiveViewBinding((FrameLayout) rootView, imgNoLive, liveRecyclerView,
          noLiveLayout, rootLiveView, txtNoLive);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing txt_no_live
    // yields a message ending in id/txt_no_live.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the feed_videocall_view layout, a LinearLayout root holding a
 * RelativeLayout and a TextView. inflate creates the layout and always calls bind. bind finds both
 * children by ID, the RelativeLayout first, and throws a NullPointerException naming the first
 * missing ID, so a returned binding always has both fields set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FeedVideocallViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupVideoCall;

  @NonNull
  public final TextView txtStatusActiveService;

  public FeedVideocallViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupVideoCall, @NonNull TextView txtStatusActiveService) {
    this.rootView = rootView;
    this.groupVideoCall = groupVideoCall;
    this.txtStatusActiveService = txtStatusActiveService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideocallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedVideocallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_videocall_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedVideocallViewBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    // If both views are absent, only group_video_call is reported, since the first miss ends the
    // block.
    missingId: {
      id = R.id.group_video_call;
      RelativeLayout groupVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (groupVideoCall == null) {
        break missingId;
      }

      id = R.id.txt_status_active_service;
      TextView txtStatusActiveService = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusActiveService == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a RelativeLayout or another root type throws
      // ClassCastException after both lookups pass.
      return new FeedVideocallViewBinding((LinearLayout) rootView, groupVideoCall,
          txtStatusActiveService);
    }
    // id holds whichever lookup failed, for example R.id.txt_status_active_service when only the
    // TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

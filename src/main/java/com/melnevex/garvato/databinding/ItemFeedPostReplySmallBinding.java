/*
 * Binds the small reply row layout to typed references for its profile image, comment text and
 * user name, plus its LinearLayout root. inflate builds the view tree and passes the root to bind,
 * which looks up the three children in order. bind throws on the first child that is absent
 * instead of returning a partial binding.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemFeedPostReplySmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtUserName;

  public ItemFeedPostReplySmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUserProfile, @NonNull TextView txtComment,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
    this.txtComment = txtComment;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPostReplySmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no layout params; the other overload
    // avoids that when a container exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPostReplySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attaching here would make the inflater
    // return the parent, not the row root.
    View root = inflater.inflate(R.layout.item_feed_post_reply_small, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPostReplySmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent.
      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Casting the root means a layout with a non-LinearLayout root fails here with
      // ClassCastException.
      return new ItemFeedPostReplySmallBinding((LinearLayout) rootView, imgUserProfile, txtComment,
          txtUserName);
    }
    // Resolves the id from the last lookup, for example one ending in id/txt_user_name when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

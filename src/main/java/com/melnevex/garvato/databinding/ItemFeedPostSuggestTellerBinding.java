/*
 * Binds the suggested teller row layout to typed references for its profile image, follow text and
 * user name, plus its LinearLayout root. inflate creates the tree and bind finds the three
 * children in order. bind throws on the first child it cannot find, so a returned binding has
 * every field set.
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

public final class ItemFeedPostSuggestTellerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtUserName;

  public ItemFeedPostSuggestTellerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUserProfile, @NonNull TextView txtFollow,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
    this.txtFollow = txtFollow;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPostSuggestTellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPostSuggestTellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching in the inflater would return the
    // parent instead of this row's root.
    View root = inflater.inflate(R.layout.item_feed_post_suggest_teller, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPostSuggestTellerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      // Checked after the profile image, so if both are absent the error names img_user_profile.
      id = R.id.txt_follow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout root is not a LinearLayout.
      return new ItemFeedPostSuggestTellerBinding((LinearLayout) rootView, imgUserProfile,
          txtFollow, txtUserName);
    }
    // id holds the last attempted lookup, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

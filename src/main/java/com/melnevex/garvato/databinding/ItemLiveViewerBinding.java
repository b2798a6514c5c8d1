/*
 * Gives typed access to a list-item layout whose root LinearLayoutCompat holds a
 * ProfileWithFrameView and two AppCompatTextViews. Both inflate overloads funnel into bind. bind
 * checks the child IDs in a fixed order (profile image, number text, user name) and either builds
 * the binding or throws, naming the first ID it could not find. The rootView and
 * rootLiveViewerItem fields end up referring to the same view object.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.ProfileWithFrameView;

public final class ItemLiveViewerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ProfileWithFrameView imgUserProfile;

  /**
   * Same object as rootView, since bind takes it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat rootLiveViewerItem;

  @NonNull
  public final AppCompatTextView txtNumberItem;

  @NonNull
  public final AppCompatTextView txtUserName;

  public ItemLiveViewerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProfileWithFrameView imgUserProfile,
      @NonNull LinearLayoutCompat rootLiveViewerItem, @NonNull AppCompatTextView txtNumberItem,
      @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
    this.rootLiveViewerItem = rootLiveViewerItem;
    this.txtNumberItem = txtNumberItem;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against and are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back. Attaching is done
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_user_profile;
      ProfileWithFrameView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is this view, so this step never produces a
      // missing-ID error. The cast throws ClassCastException if the root is another type.
      LinearLayoutCompat rootLiveViewerItem = (LinearLayoutCompat) rootView;

      id = R.id.txt_number_item;
      AppCompatTextView txtNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberItem == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new ItemLiveViewerBinding((LinearLayoutCompat) rootView, imgUserProfile,
          rootLiveViewerItem, txtNumberItem, txtUserName);
    }
    // id still holds the ID whose lookup returned null. For example, if txt_number_item is absent,
    // the profile check has passed, id was just set to R.id.txt_number_item, and that resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_block_user layout, whose LinearLayout root holds a profile image, a user name and
 * an unblock text view. inflate builds the tree from R.layout.item_block_user and passes it to
 * bind. bind looks up the three children in a fixed order and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemBlockUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final TextView txtUnblockUser;

  @NonNull
  public final TextView txtUserName;

  public ItemBlockUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUserProfile,
      @NonNull TextView txtUnblockUser, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
    this.txtUnblockUser = txtUnblockUser;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the root is added with addView
    // before bind runs, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_block_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order img_user_profile, txt_unblock_user, txt_user_name; if only
      // txt_user_name is missing, id reaches R.id.txt_user_name and that name is the one reported.
      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.txt_unblock_user;
      TextView txtUnblockUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUnblockUser == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout fails with ClassCastException
      // only after all three children were found.
      return new ItemBlockUserBinding((LinearLayout) rootView, imgUserProfile, txtUnblockUser,
          txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

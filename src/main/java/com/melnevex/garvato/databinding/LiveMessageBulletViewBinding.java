/*
 * Binds the live_message_bullet_view layout to typed fields. inflate builds the tree from
 * R.layout.live_message_bullet_view and passes its root to bind. bind finds four children by id
 * and returns a binding, or throws a NullPointerException naming the first missing id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.ProfileWithFrameView;

public final class LiveMessageBulletViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat groupBulletMsg;

  @NonNull
  public final ProfileWithFrameView imgOwnerBulletMsg;

  /**
   * Refers to the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout rootBulletView;

  @NonNull
  public final AppCompatTextView txtBullet;

  @NonNull
  public final AppCompatTextView txtOwnerBulletName;

  public LiveMessageBulletViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat groupBulletMsg, @NonNull ProfileWithFrameView imgOwnerBulletMsg,
      @NonNull ConstraintLayout rootBulletView, @NonNull AppCompatTextView txtBullet,
      @NonNull AppCompatTextView txtOwnerBulletName) {
    this.rootView = rootView;
    this.groupBulletMsg = groupBulletMsg;
    this.imgOwnerBulletMsg = imgOwnerBulletMsg;
    this.rootBulletView = rootBulletView;
    this.txtBullet = txtBullet;
    this.txtOwnerBulletName = txtOwnerBulletName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageBulletViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageBulletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, which is what bind
    // needs; attaching is left to addView below.
    View root = inflater.inflate(R.layout.live_message_bullet_view, parent, false);
    // parent must be non-null on this path, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageBulletViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.group_bullet_msg;
      LinearLayoutCompat groupBulletMsg = ViewBindings.findChildViewById(rootView, id);
      if (groupBulletMsg == null) {
        break missingId;
      }

      id = R.id.img_owner_bullet_msg;
      ProfileWithFrameView imgOwnerBulletMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgOwnerBulletMsg == null) {
        break missingId;
      }

      // No lookup is needed because the layout root itself is this view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it runs before txt_bullet is
      // checked, so a wrong root type is reported ahead of a missing txt_bullet.
      ConstraintLayout rootBulletView = (ConstraintLayout) rootView;

      id = R.id.txt_bullet;
      AppCompatTextView txtBullet = ViewBindings.findChildViewById(rootView, id);
      if (txtBullet == null) {
        break missingId;
      }

      id = R.id.txt_owner_bullet_name;
      AppCompatTextView txtOwnerBulletName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerBulletName == null) {
        break missingId;
      }

      // rootView and rootBulletView receive the same object through two parameters.
      return new LiveMessageBulletViewBinding((ConstraintLayout) rootView, groupBulletMsg,
          imgOwnerBulletMsg, rootBulletView, txtBullet, txtOwnerBulletName);
    }
    // id still holds the failed lookup, for example R.id.txt_bullet when only that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_main_referral to two typed FrameLayout containers under a LinearLayout root.
 * Inflation always ends in bind, which finds each container by id among the root's children. It
 * throws, with the resource name, as soon as one is missing. The public constructor takes views
 * directly and skips those checks.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Binding for activity_main_referral (generated-code stand-in): the views with ids container, container_login; bind throws, naming
 * the id, when one is absent.
 */
public final class ActivityMainReferralBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This container is resolved from R.id.container. containerLogin is a separate FrameLayout found
   * by its own id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerLogin;

  public ActivityMainReferralBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container,
      @NonNull FrameLayout containerLogin) {
    this.rootView = rootView;
    this.container = container;
    this.containerLogin = containerLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainReferralBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup skip the constructor. id keeps the value of the
    // one that failed: R.id.container if the first is missing, otherwise R.id.container_login.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_login;
      FrameLayout containerLogin = ViewBindings.findChildViewById(rootView, id);
      if (containerLogin == null) {
        break missingId;
      }

      // This line is reached only when both containers are found. The root cast requires a
      // LinearLayout at the top of the layout.
      return new ActivityMainReferralBinding((LinearLayout) rootView, container, containerLogin);
    }
    // getResourceName converts the int id into a readable name, such as
    // com.melnevex.garvato:id/container_login, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

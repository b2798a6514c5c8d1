/*
 * Collects the login screen's views into one object, including two nested binding objects for
 * included sub-layouts that are bound from their own root views. Callers inflate through inflate
 * or pass an existing root to bind. bind resolves each id in order and binds each nested layout as
 * soon as its root is found. It either returns a complete binding or throws, naming the first id
 * it could not find. The root must be a RelativeLayout.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Holds the views of R.layout.activity_login_new. loginMenuView and loginWithMelnevexView hold
 * bindings of included layouts, not plain views.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final AppCompatImageView imgBackNavigation;

  @NonNull
  public final AppCompatImageView imgBgLogin;

  @NonNull
  public final AppCompatImageView imgBgLoginWithEmail;

  @NonNull
  public final AppCompatImageView imgLoginLogo;

  @NonNull
  public final LoginBinding loginMenuView;

  @NonNull
  public final LoginMelnevexBinding loginWithMelnevexView;

  @NonNull
  public final AppCompatTextView txtSkip;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  public ActivityLoginNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull AppCompatImageView imgBackNavigation,
      @NonNull AppCompatImageView imgBgLogin, @NonNull AppCompatImageView imgBgLoginWithEmail,
      @NonNull AppCompatImageView imgLoginLogo, @NonNull LoginBinding loginMenuView,
      @NonNull LoginMelnevexBinding loginWithMelnevexView, @NonNull AppCompatTextView txtSkip,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.imgBackNavigation = imgBackNavigation;
    this.imgBgLogin = imgBgLogin;
    this.imgBgLoginWithEmail = imgBgLoginWithEmail;
    this.imgLoginLogo = imgLoginLogo;
    this.loginMenuView = loginMenuView;
    this.loginWithMelnevexView = loginWithMelnevexView;
    this.txtSkip = txtSkip;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params, so the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns this layout's root, not parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.img_back_navigation;
      AppCompatImageView imgBackNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgBackNavigation == null) {
        break missingId;
      }

      id = R.id.img_bg_login;
      AppCompatImageView imgBgLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgBgLogin == null) {
        break missingId;
      }

      id = R.id.img_bg_login_with_email;
      AppCompatImageView imgBgLoginWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgBgLoginWithEmail == null) {
        break missingId;
      }

      id = R.id.img_login_logo;
      AppCompatImageView imgLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginLogo == null) {
        break missingId;
      }

      // This id marks the root of an included layout, so it is found as a plain View and then
      // wrapped by that layout's own binding.
      id = R.id.login_menu_view;
      View loginMenuView = ViewBindings.findChildViewById(rootView, id);
      if (loginMenuView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged, skipping
      // the missing-id report at the end.
      LoginBinding binding_loginMenuView = LoginBinding.bind(loginMenuView);

      id = R.id.login_with_melnevex_view;
      View loginWithMelnevexView = ViewBindings.findChildViewById(rootView, id);
      if (loginWithMelnevexView == null) {
        break missingId;
      }
      // Same pattern for the second included layout; it runs only after the menu layout bound
      // without error.
      LoginMelnevexBinding binding_loginWithMelnevexView = LoginMelnevexBinding.bind(loginWithMelnevexView);

      id = R.id.txt_skip;
      AppCompatTextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw views found above, since those fields are
      // typed as bindings.
      return new ActivityLoginNewBinding((RelativeLayout) rootView, contentContainer,
          imgBackNavigation, imgBgLogin, imgBgLoginWithEmail, imgLoginLogo, binding_loginMenuView,
          binding_loginWithMelnevexView, txtSkip, viewSwitcher);
    }
    // id names the last lookup attempted. For example, if every view up to
    // login_with_melnevex_view was found but txt_skip was absent, the message names txt_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

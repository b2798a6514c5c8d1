/*
 * Gives typed access to the views of the header_profile layout and creates or attaches its binding
 * through the data-binding library. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.header_profile, and the bind overloads end in ViewDataBinding.bind. In both cases
 * the library builds the concrete subclass, which fills the final view fields through the
 * constructor. Two of the fields hold nested bindings for included layouts rather than plain
 * views.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.FollowButtonView;
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView;
import com.melnevex.garvato.custom.view.UserStatusView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

/**
 * Abstract so that the library supplies the concrete class; callers hold this type and read the
 * public fields after inflate or bind.
 */
public abstract class HeaderProfileBinding extends ViewDataBinding {
  @NonNull
  public final FollowButtonView btnFollowView;

  @NonNull
  public final LinearLayout groupUserInfo;

  @NonNull
  public final AppCompatImageView imgOnline;

  @NonNull
  public final SimpleProfileWithFrameView imgProfile;

  @NonNull
  public final AppCompatImageView imgStatusLiveGif;

  /**
   * Binding of an included layout, not a view; the views inside it are reached through its own
   * fields.
   */
  @NonNull
  public final HeaderProfilePlaceholderBinding placeholderView;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtProfileSignature;

  @NonNull
  public final TextView txtStatusOnline;

  /**
   * Also a nested binding for an included layout, so its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final NewProfileSubViewBinding userStatView;

  @NonNull
  public final UserStatusView userStatusView;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observed fields it tracks, and HeaderProfileBindingImpl passes 2 for its two child
   * bindings.
   */
  public HeaderProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowButtonView btnFollowView, LinearLayout groupUserInfo, AppCompatImageView imgOnline,
      SimpleProfileWithFrameView imgProfile, AppCompatImageView imgStatusLiveGif,
      HeaderProfilePlaceholderBinding placeholderView, TextView txtProfileName,
      TextView txtProfileSignature, TextView txtStatusOnline, NewProfileSubViewBinding userStatView,
      UserStatusView userStatusView, VerifiedBadgeView verifiedBadgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollowView = btnFollowView;
    this.groupUserInfo = groupUserInfo;
    this.imgOnline = imgOnline;
    this.imgProfile = imgProfile;
    this.imgStatusLiveGif = imgStatusLiveGif;
    this.placeholderView = placeholderView;
    this.txtProfileName = txtProfileName;
    this.txtProfileSignature = txtProfileSignature;
    this.txtStatusOnline = txtStatusOnline;
    this.userStatView = userStatView;
    this.userStatusView = userStatusView;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers without a custom component can
    // use this shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached and root only supplies
    // layout parameters.
    return ViewDataBinding.<HeaderProfileBinding>inflateInternal(inflater, R.layout.header_profile, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a parent
    // and is not attached.
    return ViewDataBinding.<HeaderProfileBinding>inflateInternal(inflater, R.layout.header_profile, null, false, component);
  }

  public static HeaderProfileBinding bind(@NonNull View view) {
    // Routes through the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result; the layout id tells the library which
    // binding class belongs to the view.
    return (HeaderProfileBinding)bind(component, view, R.layout.header_profile);
  }
}

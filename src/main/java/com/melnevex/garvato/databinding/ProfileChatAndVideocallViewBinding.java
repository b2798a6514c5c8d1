/*
 * Declares the data-binding type for profile_chat_and_videocall_view, exposing its chat and call
 * groups and its LinearLayout root as final fields. The class is abstract, so instances come from
 * ViewDataBinding.inflateInternal or from the static bind inherited from ViewDataBinding, both
 * given this layout's ID. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnevex.garvato.R;

public abstract class ProfileChatAndVideocallViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout groupCallNow;

  @NonNull
  public final RelativeLayout groupChatNow;

  @NonNull
  public final LinearLayout rootChatAndVideocallButton;

  /**
   * Hands the binding component, the root view and the count of observed local fields to
   * ViewDataBinding before storing the three views.
   */
  public ProfileChatAndVideocallViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout groupCallNow, RelativeLayout groupChatNow,
      LinearLayout rootChatAndVideocallButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCallNow = groupCallNow;
    this.groupChatNow = groupChatNow;
    this.rootChatAndVideocallButton = rootChatAndVideocallButton;
  }

  @NonNull
  public static ProfileChatAndVideocallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated forms delegate to the deprecated ones with the default component. All
    // four inflate overloads therefore end in inflateInternal with the same layout ID.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileChatAndVideocallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileChatAndVideocallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ProfileChatAndVideocallViewBinding>inflateInternal(inflater, R.layout.profile_chat_and_videocall_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ProfileChatAndVideocallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileChatAndVideocallViewBinding>inflateInternal(inflater, R.layout.profile_chat_and_videocall_view, null, false, component);
  }

  public static ProfileChatAndVideocallViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileChatAndVideocallViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's ID so the data binding mapper picks the matching binding class. The
    // cast narrows the general ViewDataBinding result to this type.
    return (ProfileChatAndVideocallViewBinding)bind(component, view, R.layout.profile_chat_and_videocall_view);
  }
}

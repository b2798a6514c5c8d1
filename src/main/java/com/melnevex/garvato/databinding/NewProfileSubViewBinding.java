/*
 * Declares the data-binding holder for new_profile_sub_view: five stat containers, the root
 * LinearLayout, five count text views and one bindable UserModel variable. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id, and the
 * data-binding runtime supplies the concrete subclass that implements setUserModel. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.login.model.auth.UserModel;

public abstract class NewProfileSubViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout groupStatAnswer;

  @NonNull
  public final RelativeLayout groupStatFollower;

  @NonNull
  public final RelativeLayout groupStatFollowing;

  @NonNull
  public final RelativeLayout groupStatPost;

  @NonNull
  public final RelativeLayout groupStatRating;

  @NonNull
  public final LinearLayout rootProfileSubView;

  @NonNull
  public final TextView txtAnswerCount;

  @NonNull
  public final TextView txtFollowerCount;

  @NonNull
  public final TextView txtFollowingCount;

  @NonNull
  public final TextView txtPostCount;

  @NonNull
  public final TextView txtRating;

  @Bindable
  protected UserModel mUserModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable local fields
   * from it; the view arguments are stored without checks.
   */
  public NewProfileSubViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout groupStatAnswer, RelativeLayout groupStatFollower,
      RelativeLayout groupStatFollowing, RelativeLayout groupStatPost,
      RelativeLayout groupStatRating, LinearLayout rootProfileSubView, TextView txtAnswerCount,
      TextView txtFollowerCount, TextView txtFollowingCount, TextView txtPostCount,
      TextView txtRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupStatAnswer = groupStatAnswer;
    this.groupStatFollower = groupStatFollower;
    this.groupStatFollowing = groupStatFollowing;
    this.groupStatPost = groupStatPost;
    this.groupStatRating = groupStatRating;
    this.rootProfileSubView = rootProfileSubView;
    this.txtAnswerCount = txtAnswerCount;
    this.txtFollowerCount = txtFollowerCount;
    this.txtFollowingCount = txtFollowingCount;
    this.txtPostCount = txtPostCount;
    this.txtRating = txtRating;
  }

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  /**
   * Left abstract so the generated subclass decides how the new model reaches the views;
   * mUserModel is protected so that subclass can store it.
   */
  public abstract void setUserModel(@Nullable UserModel userModel);

  @NonNull
  public static NewProfileSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewProfileSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProfileSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding class from the layout id and passes attachToRoot on to
    // the inflater, so here the inflater itself performs the attach rather than a separate addView
    // call.
    return ViewDataBinding.<NewProfileSubViewBinding>inflateInternal(inflater, R.layout.new_profile_sub_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewProfileSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<NewProfileSubViewBinding>inflateInternal(inflater, R.layout.new_profile_sub_view, null, false, component);
  }

  public static NewProfileSubViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProfileSubViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from new_profile_sub_view, since ViewDataBinding.bind
    // chooses the binding class from the given layout id and the view together.
    return (NewProfileSubViewBinding)bind(component, view, R.layout.new_profile_sub_view);
  }
}

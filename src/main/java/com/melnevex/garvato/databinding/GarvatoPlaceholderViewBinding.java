/*
 * Declares the abstract data-binding type for the placeholder layout, exposing its loading,
 * animated loading, empty and error groups with their images, texts and Lottie view as final
 * fields. Every inflate and bind overload ends in the ViewDataBinding base, which inflates or
 * wraps the view and produces the concrete binding for this layout id. Overloads without a
 * component argument fill in DataBindingUtil's default component. The deprecated overloads are the
 * ones that pass a component on.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melnevex.garvato.R;

/**
 * Data-binding base for R.layout.garvato_placeholder_view. Instances come from inflateInternal or
 * bind, which choose the concrete class. All thirteen view fields are set once in the constructor
 * and never reassigned.
 */
public abstract class GarvatoPlaceholderViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupEmptyPlaceholder;

  @NonNull
  public final LinearLayout groupErrorPlaceholder;

  @NonNull
  public final LinearLayout groupLoadingAnimationPlaceholder;

  @NonNull
  public final LinearLayout groupLoadingPlaceholder;

  @NonNull
  public final ImageView imgEmptyPlaceholder;

  @NonNull
  public final ImageView imgErrorPlaceholder;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * In the concrete binding this is the layout root itself, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtEmptyPlaceholderButton;

  @NonNull
  public final TextView txtEmptyPlaceholderDetail;

  @NonNull
  public final TextView txtErrorPlaceholderButton;

  @NonNull
  public final TextView txtErrorPlaceholderDetail;

  @NonNull
  public final TextView txtLoading;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding before
   * storing the views; the base uses the field count to size its tracking of observable fields.
   */
  public GarvatoPlaceholderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupEmptyPlaceholder, LinearLayout groupErrorPlaceholder,
      LinearLayout groupLoadingAnimationPlaceholder, LinearLayout groupLoadingPlaceholder,
      ImageView imgEmptyPlaceholder, ImageView imgErrorPlaceholder, LottieAnimationView lottieView,
      ConstraintLayout rootLayout, TextView txtEmptyPlaceholderButton,
      TextView txtEmptyPlaceholderDetail, TextView txtErrorPlaceholderButton,
      TextView txtErrorPlaceholderDetail, TextView txtLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmptyPlaceholder = groupEmptyPlaceholder;
    this.groupErrorPlaceholder = groupErrorPlaceholder;
    this.groupLoadingAnimationPlaceholder = groupLoadingAnimationPlaceholder;
    this.groupLoadingPlaceholder = groupLoadingPlaceholder;
    this.imgEmptyPlaceholder = imgEmptyPlaceholder;
    this.imgErrorPlaceholder = imgErrorPlaceholder;
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
    this.txtEmptyPlaceholderButton = txtEmptyPlaceholderButton;
    this.txtEmptyPlaceholderDetail = txtEmptyPlaceholderDetail;
    this.txtErrorPlaceholderButton = txtErrorPlaceholderButton;
    this.txtErrorPlaceholderDetail = txtErrorPlaceholderDetail;
    this.txtLoading = txtLoading;
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static GarvatoPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarvatoPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches this path or the one below it. Both name
   * garvato_placeholder_view, which keeps the layout id and the result type matched.
   */
  @Deprecated
  @NonNull
  public static GarvatoPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarvatoPlaceholderViewBinding>inflateInternal(inflater, R.layout.garvato_placeholder_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GarvatoPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent, so the root is not attached and gets no
    // container layout parameters.
    return ViewDataBinding.<GarvatoPlaceholderViewBinding>inflateInternal(inflater, R.layout.garvato_placeholder_view, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static GarvatoPlaceholderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarvatoPlaceholderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, and the result is cast to this type. The view is
    // therefore expected to be the root of garvato_placeholder_view.
    return (GarvatoPlaceholderViewBinding)bind(component, view, R.layout.garvato_placeholder_view);
  }
}

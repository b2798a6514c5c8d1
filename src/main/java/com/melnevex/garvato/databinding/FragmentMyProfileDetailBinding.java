/*
 * Holds the views of the fragment_my_profile_detail layout and three nested bindings for its
 * included header, toolbar and chat/videocall layouts. Each of these is a final field, set once by
 * the constructor. The static bind and inflate overloads all reach ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_profile_detail. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() instead. A subclass does the
 * actual view lookup and rebinding, so the cast in each factory depends on that layout resolving
 * to a subclass of this type.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.behavior.QuickHideLayout;

public abstract class FragmentMyProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton floatingButton;

  /**
   * A nested binding, not a View: the header layout's own views are reached through its fields.
   */
  @NonNull
  public final HeaderProfileBinding headerProfile;

  /**
   * The LinearLayout that contains the included header layout whose binding is headerProfile.
   */
  @NonNull
  public final LinearLayout headerProfileRootView;

  /**
   * A nested binding for the chat/videocall layout, which sits in a LinearLayout that has no field
   * here.
   */
  @NonNull
  public final ProfileChatAndVideocallViewBinding profileChatAndVideocallView;

  @NonNull
  public final TabLayout profileTabLayout;

  @NonNull
  public final QuickHideLayout quickReturnLayout;

  @NonNull
  public final AppCompatImageView shadow;

  /**
   * A nested binding, not a Toolbar: the included toolbar layout sits inside collapsingToolbar.
   */
  @NonNull
  public final CustomToolbarUserProfileBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change callbacks;
   * the subclass passes 3, one for each nested binding.
   */
  public FragmentMyProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, FloatingActionButton floatingButton,
      HeaderProfileBinding headerProfile, LinearLayout headerProfileRootView,
      ProfileChatAndVideocallViewBinding profileChatAndVideocallView, TabLayout profileTabLayout,
      QuickHideLayout quickReturnLayout, AppCompatImageView shadow, CustomToolbarUserProfileBinding toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.floatingButton = floatingButton;
    this.headerProfile = headerProfile;
    this.headerProfileRootView = headerProfileRootView;
    this.profileChatAndVideocallView = profileChatAndVideocallView;
    this.profileTabLayout = profileTabLayout;
    this.quickReturnLayout = quickReturnLayout;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component, so bind(view) is the same as bind(view,
   * DataBindingUtil.getDefaultComponent()).
   */
  public static FragmentMyProfileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // cast to this abstract type.
    return (FragmentMyProfileDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_profile_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to inflateInternal, so attachToRoot true adds the
    // inflated tree to root.
    return (FragmentMyProfileDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_profile_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and the caller has
    // to add it to a parent.
    return (FragmentMyProfileDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_profile_detail, null, false, component);
  }
}

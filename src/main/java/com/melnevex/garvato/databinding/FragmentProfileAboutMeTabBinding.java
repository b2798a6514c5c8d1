/*
 * Declares the data-binding type for the fragment_profile_about_me_tab layout. It exposes the
 * about-me text, the skill list, their edit buttons and "see more" labels, the empty-state
 * placeholders, and a SwipeRefreshLayout. This type only holds the view fields. The concrete
 * subclass is chosen by ViewDataBinding from the layout resource ID, and that subclass fills the
 * fields. Each inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_profile_about_me_tab, using DataBindingUtil's
 * default component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melnevex.garvato.R;

public abstract class FragmentProfileAboutMeTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAboutMeEdit;

  @NonNull
  public final LinearLayout btnSkillEdit;

  @NonNull
  public final LinearLayout groupEmptyInfoPlaceholder;

  @NonNull
  public final LinearLayout groupEmptySkillPlaceholder;

  @NonNull
  public final LinearLayout groupSkill;

  @NonNull
  public final ImageView imgEmptyInfoPlaceholder;

  @NonNull
  public final ImageView imgEmptySkillPlaceholder;

  @NonNull
  public final RecyclerView recyclerViewSkill;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAboutMe;

  @NonNull
  public final TextView txtAboutMeTitle;

  @NonNull
  public final TextView txtEmptyInfoPlaceholderDetail;

  @NonNull
  public final TextView txtEmptySkillPlaceholderDetail;

  @NonNull
  public final TextView txtSeeMoreAboutMe;

  @NonNull
  public final TextView txtSeeMoreSkill;

  @NonNull
  public final TextView txtSkillTitle;

  /**
   * The subclass supplies every view argument already resolved, and _localFieldCount tells the
   * base class how many observable fields to track. The base constructor runs before any field is
   * assigned, so these view fields are still null during it.
   */
  public FragmentProfileAboutMeTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAboutMeEdit, LinearLayout btnSkillEdit,
      LinearLayout groupEmptyInfoPlaceholder, LinearLayout groupEmptySkillPlaceholder,
      LinearLayout groupSkill, ImageView imgEmptyInfoPlaceholder,
      ImageView imgEmptySkillPlaceholder, RecyclerView recyclerViewSkill,
      SwipeRefreshLayout swipeRefreshLayout, TextView txtAboutMe, TextView txtAboutMeTitle,
      TextView txtEmptyInfoPlaceholderDetail, TextView txtEmptySkillPlaceholderDetail,
      TextView txtSeeMoreAboutMe, TextView txtSeeMoreSkill, TextView txtSkillTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAboutMeEdit = btnAboutMeEdit;
    this.btnSkillEdit = btnSkillEdit;
    this.groupEmptyInfoPlaceholder = groupEmptyInfoPlaceholder;
    this.groupEmptySkillPlaceholder = groupEmptySkillPlaceholder;
    this.groupSkill = groupSkill;
    this.imgEmptyInfoPlaceholder = imgEmptyInfoPlaceholder;
    this.imgEmptySkillPlaceholder = imgEmptySkillPlaceholder;
    this.recyclerViewSkill = recyclerViewSkill;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAboutMe = txtAboutMe;
    this.txtAboutMeTitle = txtAboutMeTitle;
    this.txtEmptyInfoPlaceholderDetail = txtEmptyInfoPlaceholderDetail;
    this.txtEmptySkillPlaceholderDetail = txtEmptySkillPlaceholderDetail;
    this.txtSeeMoreAboutMe = txtSeeMoreAboutMe;
    this.txtSeeMoreSkill = txtSeeMoreSkill;
    this.txtSkillTitle = txtSkillTitle;
  }

  @NonNull
  public static FragmentProfileAboutMeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with DataBindingUtil's default component, which
    // may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileAboutMeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, but with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileAboutMeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, optionally attaching it, and returns the
    // binding registered for this layout ID cast to this type.
    return ViewDataBinding.<FragmentProfileAboutMeTabBinding>inflateInternal(inflater, R.layout.fragment_profile_about_me_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileAboutMeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<FragmentProfileAboutMeTabBinding>inflateInternal(inflater, R.layout.fragment_profile_about_me_tab, null, false, component);
  }

  public static FragmentProfileAboutMeTabBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileAboutMeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout ID. The view must come from
    // fragment_profile_about_me_tab, or the cast to this type fails.
    return (FragmentProfileAboutMeTabBinding)bind(component, view, R.layout.fragment_profile_about_me_tab);
  }
}

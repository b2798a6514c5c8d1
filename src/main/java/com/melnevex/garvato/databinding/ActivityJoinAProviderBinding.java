/*
 * Holds typed references to the views of the activity_join_a_provider layout, so callers reach
 * them as fields instead of searching the view tree. A caller either uses inflate, which builds
 * the layout and hands the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by ID in a fixed order and wraps the two included layouts in
 * their own binding objects. It stops with an exception at the first ID it cannot find, and the
 * fields are final once the object is built.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityJoinAProviderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final LinearLayout btnRegister;

  /**
   * Binding of the included finish layout rather than its root view; views inside it are reached
   * through this object.
   */
  @NonNull
  public final JoinAProviderFinishLayoutBinding joinFinishLayout;

  @NonNull
  public final ConstraintLayout joinLayout;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtAccept;

  @NonNull
  public final TextView txtTerm;

  @NonNull
  public final View view;

  public ActivityJoinAProviderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox acceptCheckBox, @NonNull LinearLayout btnRegister,
      @NonNull JoinAProviderFinishLayoutBinding joinFinishLayout,
      @NonNull ConstraintLayout joinLayout, @NonNull LinearLayout linearLayout20,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView3,
      @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtAccept,
      @NonNull TextView txtTerm, @NonNull View view) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.btnRegister = btnRegister;
    this.joinFinishLayout = joinFinishLayout;
    this.joinLayout = joinLayout;
    this.linearLayout20 = linearLayout20;
    this.progressBar = progressBar;
    this.scrollView3 = scrollView3;
    this.toolbarView = toolbarView;
    this.txtAccept = txtAccept;
    this.txtTerm = txtTerm;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinAProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinAProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while attach stays
    // false so the inflater returns the layout's own root, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.activity_join_a_provider, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinAProviderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each ID is stored before its lookup so the code after the block can name the view that
      // failed; with txt_term and view both missing, only txt_term is reported because it is
      // checked first.
      id = R.id.accept_checkBox;
      CheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.btn_register;
      LinearLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.join_finish_layout;
      View joinFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinFinishLayout == null) {
        break missingId;
      }
      // The included layout must be found as a View before it is wrapped, so its absence takes the
      // missing-ID path.
      JoinAProviderFinishLayoutBinding binding_joinFinishLayout = JoinAProviderFinishLayoutBinding.bind(joinFinishLayout);

      id = R.id.join_layout;
      ConstraintLayout joinLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_accept;
      TextView txtAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txt_term;
      TextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityJoinAProviderBinding((LinearLayout) rootView, acceptCheckBox, btnRegister,
          binding_joinFinishLayout, joinLayout, linearLayout20, progressBar, scrollView3,
          binding_toolbarView, txtAccept, txtTerm, view);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so a missing
    // txt_term gives a message ending in :id/txt_term.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_accept_term_dialog layout, a LinearLayout root holding a checkbox, a register
 * group, a constraint layout, a progress bar, a scroll view, text views, a plain view and an
 * included toolbar. Both inflate overloads pass the root to bind, which resolves ten children by
 * ID in a fixed order; the toolbar child is wrapped in its own ToolbarMainBinding before the
 * remaining lookups. The first ID not found stops binding with a NullPointerException naming it,
 * so no instance exists with any of these ten views missing.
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

public final class FragmentAcceptTermDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final LinearLayout btnRegister;

  @NonNull
  public final ConstraintLayout joinLayout;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView3;

  /**
   * Nested binding built from the view found by the toolbar_view ID, rather than that View itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtAccept;

  @NonNull
  public final TextView txtTerm;

  /**
   * A bare View with ID view; its concrete class is not checked.
   */
  @NonNull
  public final View view;

  /**
   * Eleven views are passed, in the order the fields are declared; the toolbar goes in as its
   * binding.
   */
  public FragmentAcceptTermDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox acceptCheckBox, @NonNull LinearLayout btnRegister,
      @NonNull ConstraintLayout joinLayout, @NonNull LinearLayout linearLayout20,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView3,
      @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtAccept,
      @NonNull TextView txtTerm, @NonNull View view) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.btnRegister = btnRegister;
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
  public static FragmentAcceptTermDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptTermDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is added below, and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_accept_term_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptTermDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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
      // Looked up as a plain View because the toolbar is exposed through ToolbarMainBinding
      // instead.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs before txt_accept, txt_term and view are looked up, so whatever
      // ToolbarMainBinding.bind does with the toolbar view happens even when one of those three is
      // absent and this method then throws.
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

      // The root must be a LinearLayout for this cast; the toolbar is passed as
      // binding_toolbarView, not the raw view.
      return new FragmentAcceptTermDialogBinding((LinearLayout) rootView, acceptCheckBox,
          btnRegister, joinLayout, linearLayout20, progressBar, scrollView3,
          binding_toolbarView, txtAccept, txtTerm, view);
    }
    // id is the last ID assigned, e.g. R.id.txt_term when everything up to txt_accept was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

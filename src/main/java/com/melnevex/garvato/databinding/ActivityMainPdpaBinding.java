/*
 * Turns the inflated activity_main_pdpa tree into a binding with typed fields for the accept
 * button, two frame containers, a progress bar and an info text. Both inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the five ids in order and returns the
 * binding only if all of them are found. If one is absent, it throws at once with that view's
 * resource name. The public constructor lets a binding be made from views already in hand, with no
 * lookup.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.melnevex.garvato.R;

/**
 * Holds the views of activity_main_pdpa: the container the agreement fragments go into, the
 * spinner shown while the agreements load, the accept button, the last-update line and the
 * bundle view.
 */
public final class ActivityMainPdpaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final FrameLayout bundleNewPdpa;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtTermInfo;

  /**
   * The arguments are stored as passed, with no checks. A binding built here can hold views from
   * any tree, unlike one returned by bind.
   */
  public ActivityMainPdpaBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull FrameLayout bundleNewPdpa,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView txtTermInfo) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.bundleNewPdpa = bundleNewPdpa;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.txtTermInfo = txtTermInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPdpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPdpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the layout root comes back. It is added to
    // parent only when asked, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_pdpa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPdpaBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block leaves id at the lookup that failed. For example, if btn_accept
    // and bundle_new_pdpa are found but fragment_container is not, id is R.id.fragment_container.
    missingId: {
      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.bundle_new_pdpa;
      FrameLayout bundleNewPdpa = ViewBindings.findChildViewById(rootView, id);
      if (bundleNewPdpa == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_term_info;
      TextView txtTermInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTermInfo == null) {
        break missingId;
      }

      // The root is cast, not searched for. The layout's top element must be a LinearLayout, or
      // this line throws ClassCastException.
      return new ActivityMainPdpaBinding((LinearLayout) rootView, btnAccept, bundleNewPdpa,
          fragmentContainer, progressBar, txtTermInfo);
    }
    // getResourceName gives the qualified name of the failed id, for example
    // com.melnevex.garvato:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

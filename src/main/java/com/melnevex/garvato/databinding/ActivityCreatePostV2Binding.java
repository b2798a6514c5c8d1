/*
 * Binds the views of the activity_create_post_v2 layout to typed final fields, so callers can
 * reach them without looking each one up. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated view to bind. bind
 * looks up every required child by id in a fixed order. It fails with a NullPointerException
 * naming the first id it cannot find, so a binding it returns has every field set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melnevex.garvato.R;

public final class ActivityCreatePostV2Binding implements ViewBinding {
  /**
   * Refers to the same ConstraintLayout as rootView, because bind passes the cast root for both.
   * getRoot returns this field.
   */
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView addEditTextButton;

  @NonNull
  public final AppCompatImageView addImageButton;

  @NonNull
  public final AppCompatImageView addLineButton;

  @NonNull
  public final AppCompatImageView addVideoButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView arrowDownToolbar;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnPost;

  @NonNull
  public final AppCompatTextView btnTest;

  @NonNull
  public final CardView menuLayout;

  @NonNull
  public final ConstraintLayout parentTitleView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  /**
   * Only stores the references, with no lookup or null check, so a caller building a binding
   * without bind must supply every view itself.
   */
  public ActivityCreatePostV2Binding(ConstraintLayout root,
      AppCompatImageView addEditTextButton, AppCompatImageView addImageButton,
      AppCompatImageView addLineButton, AppCompatImageView addVideoButton,
      AppBarLayout appBar, AppCompatImageView arrowDownToolbar,
      AppCompatTextView btnCancel, AppCompatTextView btnPost,
      AppCompatTextView btnTest, CardView menuLayout,
      ConstraintLayout parentTitleView, RecyclerView recycleView,
      ConstraintLayout rootView, Toolbar toolbar,
      AppCompatTextView txtTitleToolbar) {
    this.root = root;
    this.addEditTextButton = addEditTextButton;
    this.addImageButton = addImageButton;
    this.addLineButton = addLineButton;
    this.addVideoButton = addVideoButton;
    this.appBar = appBar;
    this.arrowDownToolbar = arrowDownToolbar;
    this.btnCancel = btnCancel;
    this.btnPost = btnPost;
    this.btnTest = btnTest;
    this.menuLayout = menuLayout;
    this.parentTitleView = parentTitleView;
    this.recycleView = recycleView;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCreatePostV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when a parent is given, so the parent only supplies layout
    // params. Attaching is left to addView below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_post_v2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. When a lookup returns null and breaks out of this
    // block, id still holds the missing id for the report after the block.
    missingId: {
      id = R.id.add_edit_text_button;
      // findChildViewById searches below rootView, so an id that matches only rootView itself is
      // not found here.
      AppCompatImageView addEditTextButton = ViewBindings.findChildViewById(rootView, id);
      if (addEditTextButton == null) {
        break missingId;
      }

      id = R.id.add_image_button;
      AppCompatImageView addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.add_line_button;
      AppCompatImageView addLineButton = ViewBindings.findChildViewById(rootView, id);
      if (addLineButton == null) {
        break missingId;
      }

      id = R.id.add_video_button;
      AppCompatImageView addVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (addVideoButton == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrow_down_toolbar;
      AppCompatImageView arrowDownToolbar = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownToolbar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_post;
      AppCompatTextView btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.btn_test;
      AppCompatTextView btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      CardView menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.parent_title_view;
      ConstraintLayout parentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (parentTitleView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast happens before the last two lookups. A root that is not a ConstraintLayout
      // therefore ends bind with a ClassCastException, even if toolbar or txt_title_toolbar is
      // also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // The root is passed twice, as the cast rootView and as rootLayout, so root and rootView
      // hold the same object.
      return new ActivityCreatePostV2Binding((ConstraintLayout) rootView, addEditTextButton,
          addImageButton, addLineButton, addVideoButton, appBar, arrowDownToolbar, btnCancel,
          btnPost, btnTest, menuLayout, parentTitleView, recycleView, rootLayout, toolbar,
          txtTitleToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

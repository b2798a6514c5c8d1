/*
 * Gives typed access to the eleven required views of the delete-account confirmation layout, whose
 * root is a LinearLayout. The inflate methods create the tree from that layout and hand it to
 * bind. bind looks up each view by id in a fixed order and constructs the binding only when all
 * are present. A missing view ends binding with a NullPointerException carrying that view's
 * resource name, so a partly filled binding is never returned. Every field is final and is set
 * once in the constructor.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityDeleteAccountConfirmDeleteBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  /**
   * Typed as an AppCompatTextView rather than a Button, so callers get only the text-view API on
   * it; clicks need a listener set on this view.
   */
  @NonNull
  public final AppCompatTextView deleteAccountButton;

  @NonNull
  public final ScrollView descriptionScrollView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView emailTextView;

  @NonNull
  public final ConstraintLayout headerGroup;

  @NonNull
  public final AppCompatTextView nicknameTextView;

  @NonNull
  public final AppCompatImageView remindImageView;

  /**
   * AppCompat toolbar. txtTitleToolbar is looked up from the root by its own id rather than taken
   * from this object.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtScrollingContentWarning;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  /**
   * Root of the layout. bind casts the tree to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores references that bind has already checked. Calling this constructor directly skips those
   * checks.
   */
  public ActivityDeleteAccountConfirmDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatTextView deleteAccountButton,
      @NonNull ScrollView descriptionScrollView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView emailTextView, @NonNull ConstraintLayout headerGroup,
      @NonNull AppCompatTextView nicknameTextView, @NonNull AppCompatImageView remindImageView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView txtScrollingContentWarning,
      @NonNull AppCompatTextView txtTitleToolbar) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.deleteAccountButton = deleteAccountButton;
    this.descriptionScrollView = descriptionScrollView;
    this.descriptionTextView = descriptionTextView;
    this.emailTextView = emailTextView;
    this.headerGroup = headerGroup;
    this.nicknameTextView = nicknameTextView;
    this.remindImageView = remindImageView;
    this.toolbar = toolbar;
    this.txtScrollingContentWarning = txtScrollingContentWarning;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountConfirmDeleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to supply layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountConfirmDeleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, and attaching is left to the explicit
    // addView below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete_account_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout resource and bind are paired. A layout root of the wrong type surfaces as a
    // ClassCastException inside bind.
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountConfirmDeleteBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so when a lookup fails id already names that view. With
    // header_group absent, the five views before it are found, the block is left with id set to
    // header_group, and the five after it are never searched.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.delete_account_button;
      AppCompatTextView deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.description_scroll_view;
      ScrollView descriptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionScrollView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.email_text_view;
      AppCompatTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.header_group;
      ConstraintLayout headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.nickname_text_view;
      AppCompatTextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.remind_image_view;
      AppCompatImageView remindImageView = ViewBindings.findChildViewById(rootView, id);
      if (remindImageView == null) {
        break missingId;
      }

      // The lookup is scoped to rootView, so the same id used in other layouts has no effect here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_scrolling_content_warning;
      AppCompatTextView txtScrollingContentWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtScrollingContentWarning == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several of them share the
      // AppCompatTextView type, so swapping two would still compile but would store a view in the
      // wrong field.
      return new ActivityDeleteAccountConfirmDeleteBinding((LinearLayout) rootView,
          appCompatImageView3, deleteAccountButton, descriptionScrollView, descriptionTextView,
          emailTextView, headerGroup, nicknameTextView, remindImageView, toolbar,
          txtScrollingContentWarning, txtTitleToolbar);
    }
    // Runs only after a break. id is then a resource id taken from R, so getResourceName yields a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_discount_code_detail layout, whose root must be a LinearLayoutCompat, to a
 * toolbar, its title and the text views that show a discount's code, name, condition and time.
 * inflate creates the view tree and passes its root to bind. bind looks up eight views in a fixed
 * order and builds the instance only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityDiscountCodeDetailBinding implements ViewBinding {
  /**
   * The root passed to bind. It is a different object from rootLayout, which is found among its
   * descendants.
   */
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtCode;

  @NonNull
  public final AppCompatTextView txtDiscountCondition;

  @NonNull
  public final AppCompatTextView txtDiscountName;

  @NonNull
  public final AppCompatTextView txtDiscountTime;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  @NonNull
  public final AppCompatTextView txtUseCode;

  public ActivityDiscountCodeDetailBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat rootLayout, Toolbar toolbar,
      AppCompatTextView txtCode, AppCompatTextView txtDiscountCondition,
      AppCompatTextView txtDiscountName, AppCompatTextView txtDiscountTime,
      AppCompatTextView txtTitleToolbar, AppCompatTextView txtUseCode) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.txtCode = txtCode;
    this.txtDiscountCondition = txtDiscountCondition;
    this.txtDiscountName = txtDiscountName;
    this.txtDiscountTime = txtDiscountTime;
    this.txtTitleToolbar = txtTitleToolbar;
    this.txtUseCode = txtUseCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discount_code_detail, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountCodeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // A failed lookup leaves the block early, skipping the constructor call at its end and falling
    // through to the throw.
    missingId: {
      id = R.id.root_layout;
      LinearLayoutCompat rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_code;
      AppCompatTextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_discount_condition;
      AppCompatTextView txtDiscountCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountCondition == null) {
        break missingId;
      }

      id = R.id.txt_discount_name;
      AppCompatTextView txtDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountName == null) {
        break missingId;
      }

      id = R.id.txt_discount_time;
      AppCompatTextView txtDiscountTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountTime == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      id = R.id.txt_use_code;
      AppCompatTextView txtUseCode = ViewBindings.findChildViewById(rootView, id);
      if (txtUseCode == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root cast can still fail with a
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityDiscountCodeDetailBinding((LinearLayoutCompat) rootView, rootLayout,
          toolbar, txtCode, txtDiscountCondition, txtDiscountName, txtDiscountTime, txtTitleToolbar,
          txtUseCode);
    }
    // The full resource name makes the message say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

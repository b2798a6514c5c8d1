/*
 * Inflates the bottom_sheet_filter_inventory layout, or takes an already inflated root, and
 * resolves thirteen child views by id into one holder whose fields are final and set once in the
 * constructor. Both inflate overloads end in bind. bind looks each view up in a fixed order, then
 * either builds the holder or throws an exception naming the first id it could not find. The root
 * must be a ConstraintLayout because bind casts it. After that, the filter and sort radio groups,
 * their six buttons, the close icon, the submit button and the three titles are reachable as typed
 * fields with no further lookups.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Nothing here queries the hierarchy again, so the fields keep pointing at the views found when
 * bind ran.
 */
public final class BottomSheetFilterInventoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final RadioGroup radioGroupFilter;

  @NonNull
  public final RadioGroup radioGroupSort;

  @NonNull
  public final RadioButton rdoAll;

  @NonNull
  public final RadioButton rdoAlmostExpired;

  @NonNull
  public final RadioButton rdoExpired;

  @NonNull
  public final RadioButton rdoLatest;

  @NonNull
  public final RadioButton rdoOldwest;

  @NonNull
  public final RadioButton rdoUnused;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView titleFilter;

  @NonNull
  public final AppCompatTextView titleLabelTextView;

  @NonNull
  public final AppCompatTextView titleSort;

  /**
   * Stores the given views as they are, with no checks; bind is the path that ensures none of them
   * is null.
   */
  public BottomSheetFilterInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull RadioGroup radioGroupFilter,
      @NonNull RadioGroup radioGroupSort, @NonNull RadioButton rdoAll,
      @NonNull RadioButton rdoAlmostExpired, @NonNull RadioButton rdoExpired,
      @NonNull RadioButton rdoLatest, @NonNull RadioButton rdoOldwest,
      @NonNull RadioButton rdoUnused, @NonNull AppCompatButton submitButton,
      @NonNull AppCompatTextView titleFilter, @NonNull AppCompatTextView titleLabelTextView,
      @NonNull AppCompatTextView titleSort) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.radioGroupFilter = radioGroupFilter;
    this.radioGroupSort = radioGroupSort;
    this.rdoAll = rdoAll;
    this.rdoAlmostExpired = rdoAlmostExpired;
    this.rdoExpired = rdoExpired;
    this.rdoLatest = rdoLatest;
    this.rdoOldwest = rdoOldwest;
    this.rdoUnused = rdoUnused;
    this.submitButton = submitButton;
    this.titleFilter = titleFilter;
    this.titleLabelTextView = titleLabelTextView;
    this.titleSort = titleSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root element have nothing to resolve
    // against and are not applied, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root itself
    // rather than the parent; passing parent still lets the inflater build layout params for that
    // root.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_inventory, parent, false);
    if (attachToParent) {
      // Because attaching happens by hand here, attachToParent true needs a non-null parent,
      // otherwise this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterInventoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup sets id before searching, so when a break leaves the block, id holds exactly
    // the id that came back null; the return at the end is reached only when all thirteen views
    // are found.
    missingId: {
      id = R.id.close_image_view;
      // The found view is cast to the declared type at this assignment, so a view with the right
      // id but another class fails with ClassCastException rather than the missing-view error.
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.radio_group_filter;
      RadioGroup radioGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFilter == null) {
        break missingId;
      }

      id = R.id.radio_group_sort;
      RadioGroup radioGroupSort = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSort == null) {
        break missingId;
      }

      id = R.id.rdo_all;
      RadioButton rdoAll = ViewBindings.findChildViewById(rootView, id);
      if (rdoAll == null) {
        break missingId;
      }

      id = R.id.rdo_almost_expired;
      RadioButton rdoAlmostExpired = ViewBindings.findChildViewById(rootView, id);
      if (rdoAlmostExpired == null) {
        break missingId;
      }

      id = R.id.rdo_expired;
      RadioButton rdoExpired = ViewBindings.findChildViewById(rootView, id);
      if (rdoExpired == null) {
        break missingId;
      }

      id = R.id.rdo_latest;
      RadioButton rdoLatest = ViewBindings.findChildViewById(rootView, id);
      if (rdoLatest == null) {
        break missingId;
      }

      id = R.id.rdo_oldwest;
      RadioButton rdoOldwest = ViewBindings.findChildViewById(rootView, id);
      if (rdoOldwest == null) {
        break missingId;
      }

      id = R.id.rdo_unused;
      RadioButton rdoUnused = ViewBindings.findChildViewById(rootView, id);
      if (rdoUnused == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_filter;
      AppCompatTextView titleFilter = ViewBindings.findChildViewById(rootView, id);
      if (titleFilter == null) {
        break missingId;
      }

      id = R.id.title_label_text_view;
      AppCompatTextView titleLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelTextView == null) {
        break missingId;
      }

      id = R.id.title_sort;
      AppCompatTextView titleSort = ViewBindings.findChildViewById(rootView, id);
      if (titleSort == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new BottomSheetFilterInventoryBinding((ConstraintLayout) rootView, closeImageView,
          radioGroupFilter, radioGroupSort, rdoAll, rdoAlmostExpired, rdoExpired, rdoLatest,
          rdoOldwest, rdoUnused, submitButton, titleFilter, titleLabelTextView, titleSort);
    }
    // Reached only through a break; turns the numeric id into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives "package:type/entry", e.g. "com.melnevex.garvato:id/title_sort", which
    // names the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

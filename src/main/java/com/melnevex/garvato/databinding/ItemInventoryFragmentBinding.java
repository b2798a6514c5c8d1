/*
 * Binds the item_inventory_fragment layout: a ConstraintLayout root with a RecyclerView, an error
 * view, two buttons and a ConstraintLayout Group. Inflating and binding follow one path, inflate
 * then bind. bind looks up the five children in a fixed order, and the first one it cannot find
 * ends the search with a NullPointerException that names it.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.ErrorNotFoundContentView;

public final class ItemInventoryFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelSelectButton;

  @NonNull
  public final ErrorNotFoundContentView errorView;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Group is a ConstraintLayout helper, so bind finds it by id like any other child, and it is
   * just as required as the visible views.
   */
  @NonNull
  public final Group selectionViewGroup;

  @NonNull
  public final AppCompatButton submitSelectButton;

  /**
   * Takes the views as given; the two AppCompatButton parameters share a type, so swapping cancel
   * and submit would compile but bind each field to the wrong button.
   */
  public ItemInventoryFragmentBinding(ConstraintLayout rootView,
      @NonNull AppCompatButton cancelSelectButton, @NonNull ErrorNotFoundContentView errorView,
      @NonNull RecyclerView rcv, @NonNull Group selectionViewGroup,
      @NonNull AppCompatButton submitSelectButton) {
    this.rootView = rootView;
    this.cancelSelectButton = cancelSelectButton;
    this.errorView = errorView;
    this.rcv = rcv;
    this.selectionViewGroup = selectionViewGroup;
    this.submitSelectButton = submitSelectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; adding the view is left
    // to the check below, so the method still returns the inflated root.
    View root = inflater.inflate(R.layout.item_inventory_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If rcv were absent, cancel_select_button and error_view would already be resolved and the
    // break would report rcv; the later ids are never checked.
    missingId: {
      id = R.id.cancel_select_button;
      AppCompatButton cancelSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSelectButton == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorNotFoundContentView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.selection_view_group;
      Group selectionViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectionViewGroup == null) {
        break missingId;
      }

      id = R.id.submit_select_button;
      AppCompatButton submitSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (submitSelectButton == null) {
        break missingId;
      }

      return new ItemInventoryFragmentBinding((ConstraintLayout) rootView, cancelSelectButton,
          errorView, rcv, selectionViewGroup, submitSelectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

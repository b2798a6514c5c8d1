/*
 * Gives typed access to the filter popup from popup_filter_layout: a cancel text view, a title
 * text view and a RecyclerView. Both inflate overloads end in bind, which checks btn_cancel,
 * filterName and filter_recyclerview in that order and builds the holder. The first missing child
 * aborts binding with an exception naming its id. The root LinearLayout is stored both as rootView
 * and as filterBackground.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class PopupFilterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Set by bind to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout filterBackground;

  @NonNull
  public final TextView filterName;

  /**
   * Handed over exactly as found; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView filterRecyclerview;

  /**
   * The parameter order differs from the field order, because filterBackground is the second
   * argument and btnCancel is the third. Callers of the constructor must follow this order, since
   * both arguments are views and a swap would not always be caught by type.
   */
  public PopupFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterBackground, @NonNull TextView btnCancel,
      @NonNull TextView filterName, @NonNull RecyclerView filterRecyclerview) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.filterBackground = filterBackground;
    this.filterName = filterName;
    this.filterRecyclerview = filterRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is a separate step after inflation, so parent must be non-null only when
   * attachToParent is true.
   */
  @NonNull
  public static PopupFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // This step is not a lookup and leaves id unchanged. A root that is not a LinearLayout fails
      // here with ClassCastException, before filterName is searched.
      LinearLayout filterBackground = (LinearLayout) rootView;

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.filter_recyclerview;
      // Example: if both text views exist but the list does not, id is R.id.filter_recyclerview at
      // the break, and the message names it.
      RecyclerView filterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerview == null) {
        break missingId;
      }

      return new PopupFilterLayoutBinding((LinearLayout) rootView, filterBackground, btnCancel,
          filterName, filterRecyclerview);
    }
    // Only a break from the labeled block reaches this line, with id set to the first child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

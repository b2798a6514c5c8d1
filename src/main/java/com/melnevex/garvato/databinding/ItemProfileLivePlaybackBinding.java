/*
 * Wraps the item_profile_live_playback layout so callers reach its eight child views as typed
 * final fields instead of repeated lookups. Both inflate overloads inflate the layout and hand the
 * root to bind. bind looks up each child by id in a fixed order and builds the binding only when
 * every one is found. A missing child ends the search with a NullPointerException naming that
 * view's resource, so a binding built by bind never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemProfileLivePlaybackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dimSelectedLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ConstraintLayout selectedLayout;

  @NonNull
  public final TextView txtLiveDate;

  @NonNull
  public final TextView txtLiveName;

  @NonNull
  public final TextView txtTellerName;

  @NonNull
  public final TextView txtViewCount;

  /**
   * Only stores the given references and does no lookups or checks of its own, so the non-null
   * guarantee comes from bind.
   */
  public ItemProfileLivePlaybackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dimSelectedLayout, @NonNull ImageView imgCover,
      @NonNull ImageView imgSelect, @NonNull ConstraintLayout selectedLayout,
      @NonNull TextView txtLiveDate, @NonNull TextView txtLiveName, @NonNull TextView txtTellerName,
      @NonNull TextView txtViewCount) {
    this.rootView = rootView;
    this.dimSelectedLayout = dimSelectedLayout;
    this.imgCover = imgCover;
    this.imgSelect = imgSelect;
    this.selectedLayout = selectedLayout;
    this.txtLiveDate = txtLiveDate;
    this.txtLiveName = txtLiveName;
    this.txtTellerName = txtTellerName;
    this.txtViewCount = txtViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which the caller adds to a hierarchy or
    // hands to an adapter.
    return rootView;
  }

  @NonNull
  public static ItemProfileLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive the root's layout params from, so
    // the root gets them only when it is attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself rather than the parent, while
    // passing parent still lets the inflater derive the root's layout params from it. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_profile_live_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLivePlaybackBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id always holds
    // the id just tried, so it names the first missing view; for example, if img_cover is absent,
    // id is R.id.img_cover and the message ends in that resource's name.
    missingId: {
      id = R.id.dim_selected_layout;
      ImageView dimSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimSelectedLayout == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      ConstraintLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.txt_live_date;
      TextView txtLiveDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveDate == null) {
        break missingId;
      }

      id = R.id.txt_live_name;
      TextView txtLiveName = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveName == null) {
        break missingId;
      }

      id = R.id.txt_teller_name;
      TextView txtTellerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTellerName == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      TextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even when
      // every child was found.
      return new ItemProfileLivePlaybackBinding((LinearLayout) rootView, dimSelectedLayout,
          imgCover, imgSelect, selectedLayout, txtLiveDate, txtLiveName, txtTellerName,
          txtViewCount);
    }
    // getResourceName gives the full package:type/entry name, which the message appends after the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

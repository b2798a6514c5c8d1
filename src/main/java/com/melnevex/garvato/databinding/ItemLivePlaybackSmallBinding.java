/*
 * Holds the views of the item_live_playback_small layout, whose root is a LinearLayoutCompat with
 * two images and four text views. inflate builds the view tree and hands it to bind. bind searches
 * the root's descendants for each ID in turn and builds the holder only when all six are found.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemLivePlaybackSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icViewCount;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatTextView txtLiveDate;

  @NonNull
  public final AppCompatTextView txtLiveName;

  @NonNull
  public final AppCompatTextView txtTellerName;

  @NonNull
  public final AppCompatTextView txtViewCount;

  /**
   * Stores the given views as they are, with no lookups or null checks, so callers outside bind
   * must supply matching views themselves.
   */
  public ItemLivePlaybackSmallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icViewCount, @NonNull AppCompatImageView imgCover,
      @NonNull AppCompatTextView txtLiveDate, @NonNull AppCompatTextView txtLiveName,
      @NonNull AppCompatTextView txtTellerName, @NonNull AppCompatTextView txtViewCount) {
    this.rootView = rootView;
    this.icViewCount = icViewCount;
    this.imgCover = imgCover;
    this.txtLiveDate = txtLiveDate;
    this.txtLiveName = txtLiveName;
    this.txtTellerName = txtTellerName;
    this.txtViewCount = txtViewCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePlaybackSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePlaybackSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, not by the inflater, so a true flag with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.item_live_playback_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePlaybackSmallBinding bind(@NonNull View rootView) {
    int id;
    // Setting id just before each search means the exception path below knows which ID failed; for
    // example, if only ic_view_count is absent, the first check breaks and the message names it.
    missingId: {
      id = R.id.ic_view_count;
      AppCompatImageView icViewCount = ViewBindings.findChildViewById(rootView, id);
      if (icViewCount == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_live_date;
      AppCompatTextView txtLiveDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveDate == null) {
        break missingId;
      }

      id = R.id.txt_live_name;
      AppCompatTextView txtLiveName = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveName == null) {
        break missingId;
      }

      id = R.id.txt_teller_name;
      AppCompatTextView txtTellerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTellerName == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      AppCompatTextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; a plain LinearLayout root would fail this
      // cast with ClassCastException.
      return new ItemLivePlaybackSmallBinding((LinearLayoutCompat) rootView, icViewCount, imgCover,
          txtLiveDate, txtLiveName, txtTellerName, txtViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception carries the resource name of the failed ID, so the missing view can be
    // identified from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the item_live_playback layout: a LinearLayout root with a cover image and
 * four text views. The inflate overloads inflate the layout and hand it to bind. bind checks the
 * five children in field order and either builds the holder or throws an exception naming the
 * first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemLivePlaybackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtLiveDate;

  @NonNull
  public final TextView txtLiveName;

  @NonNull
  public final TextView txtTellerName;

  @NonNull
  public final TextView txtViewCount;

  public ItemLivePlaybackBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull TextView txtLiveDate, @NonNull TextView txtLiveName,
      @NonNull TextView txtTellerName, @NonNull TextView txtViewCount) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.txtLiveDate = txtLiveDate;
    this.txtLiveName = txtLiveName;
    this.txtTellerName = txtTellerName;
    this.txtViewCount = txtViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attach, so the root is built
    // without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding the root is handled by the check below.
    View root = inflater.inflate(R.layout.item_live_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePlaybackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_cover, txt_live_date, txt_live_name, txt_teller_name, then txt_view_count;
    // if both the date and the count views are absent, the break happens at the date and id
    // reports txt_live_date.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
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

      // A root of any view type other than LinearLayout fails this cast with ClassCastException.
      return new ItemLivePlaybackBinding((LinearLayout) rootView, imgCover, txtLiveDate,
          txtLiveName, txtTellerName, txtViewCount);
    }
    // The message is built from the resource name of whichever ID was stored last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

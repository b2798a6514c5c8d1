/*
 * Binds services_response_view: a LinearLayout root with two ImageViews and two TextViews located
 * by id. The inflate overloads create the layout and pass the root to bind. bind checks
 * img_response_rate, img_response_time, txt_response_rate and txt_response_time in that order,
 * stopping at the first absent one with a NullPointerException that carries its resource name.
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

public final class ServicesResponseViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgResponseRate;

  @NonNull
  public final ImageView imgResponseTime;

  @NonNull
  public final TextView txtResponseRate;

  @NonNull
  public final TextView txtResponseTime;

  /**
   * Only stores the references; direct callers must supply non-null views from one tree
   * themselves, since only bind verifies them.
   */
  public ServicesResponseViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgResponseRate, @NonNull ImageView imgResponseTime,
      @NonNull TextView txtResponseRate, @NonNull TextView txtResponseTime) {
    this.rootView = rootView;
    this.imgResponseRate = imgResponseRate;
    this.imgResponseTime = imgResponseTime;
    this.txtResponseRate = txtResponseRate;
    this.txtResponseTime = txtResponseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesResponseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesResponseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than the parent. attachToParent is
    // handled by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.services_response_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesResponseViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id holds the first missing view.
    // Losing both image views, for example, reports img_response_rate.
    missingId: {
      id = R.id.img_response_rate;
      ImageView imgResponseRate = ViewBindings.findChildViewById(rootView, id);
      if (imgResponseRate == null) {
        break missingId;
      }

      id = R.id.img_response_time;
      ImageView imgResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (imgResponseTime == null) {
        break missingId;
      }

      id = R.id.txt_response_rate;
      TextView txtResponseRate = ViewBindings.findChildViewById(rootView, id);
      if (txtResponseRate == null) {
        break missingId;
      }

      id = R.id.txt_response_time;
      TextView txtResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (txtResponseTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass, throwing
      // ClassCastException for any other root type.
      return new ServicesResponseViewBinding((LinearLayout) rootView, imgResponseRate,
          imgResponseTime, txtResponseRate, txtResponseTime);
    }
    // getResourceName maps the failing id to its package:id/entry name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_zodiac_detail layout to two typed TextView fields, one for a title and one for
 * detail text, under a LinearLayout root. Both inflate overloads end in bind, which resolves the
 * detail view first and then the title. If both are absent, the error names only the detail id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemZodiacDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtZodiacDetail;

  @NonNull
  public final TextView txtZodiacTitle;

  public ItemZodiacDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtZodiacDetail, @NonNull TextView txtZodiacTitle) {
    this.rootView = rootView;
    this.txtZodiacDetail = txtZodiacDetail;
    this.txtZodiacTitle = txtZodiacTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZodiacDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZodiacDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView only when requested, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_zodiac_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZodiacDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_zodiac_detail;
      TextView txtZodiacDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtZodiacDetail == null) {
        break missingId;
      }

      id = R.id.txt_zodiac_title;
      TextView txtZodiacTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtZodiacTitle == null) {
        break missingId;
      }

      return new ItemZodiacDetailBinding((LinearLayout) rootView, txtZodiacDetail, txtZodiacTitle);
    }
    // Reached only by a break; id still holds the resource whose lookup returned null, and its
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

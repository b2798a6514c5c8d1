/*
 * Binds the item_zodiac layout, a LinearLayout holding an image and two text views, to typed
 * fields. The inflate overloads create the view tree and hand it to bind, which looks up the
 * image, date and title children in that order. The first one absent stops the lookups, and its id
 * name goes into a NullPointerException. The root is exposed twice, as rootView and as
 * rootZodiacItem.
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

public final class ItemZodiacBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgZodiac;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout rootZodiacItem;

  @NonNull
  public final TextView txtZodiacDate;

  @NonNull
  public final TextView txtZodiacTitle;

  public ItemZodiacBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgZodiac,
      @NonNull LinearLayout rootZodiacItem, @NonNull TextView txtZodiacDate,
      @NonNull TextView txtZodiacTitle) {
    this.rootView = rootView;
    this.imgZodiac = imgZodiac;
    this.rootZodiacItem = rootZodiacItem;
    this.txtZodiacDate = txtZodiacDate;
    this.txtZodiacTitle = txtZodiacTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZodiacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZodiacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the explicit addView below is the only
    // attach step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zodiac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZodiacBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_zodiac;
      ImageView imgZodiac = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgZodiac == null) {
        break missingId;
      }

      // There is no lookup here, so this step can never trigger the missing-id path; a root that
      // is not a LinearLayout throws ClassCastException instead.
      LinearLayout rootZodiacItem = (LinearLayout) rootView;

      id = R.id.txt_zodiac_date;
      TextView txtZodiacDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtZodiacDate == null) {
        break missingId;
      }

      id = R.id.txt_zodiac_title;
      TextView txtZodiacTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtZodiacTitle == null) {
        break missingId;
      }

      return new ItemZodiacBinding((LinearLayout) rootView, imgZodiac, rootZodiacItem, txtZodiacDate,
          txtZodiacTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

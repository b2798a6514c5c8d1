/*
 * Binds the tab_text_layout row, a LinearLayout holding a rounded background image, a left icon, a
 * tab label, a day text and a keyword text. The inflate overloads build the tree and delegate to
 * bind. bind resolves all five children before creating the binding, so a binding returned from it
 * has every field set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class TabTextLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBgRounded;

  @NonNull
  public final ImageView tabLeftIcon;

  @NonNull
  public final AppCompatTextView textViewTabText;

  @NonNull
  public final AppCompatTextView txtDayHoro;

  /**
   * Declared as plain TextView while the other two texts are AppCompatTextView, so this lookup
   * requires only a TextView.
   */
  @NonNull
  public final TextView txtKeywordName;

  public TabTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBgRounded,
      @NonNull ImageView tabLeftIcon, @NonNull AppCompatTextView textViewTabText,
      @NonNull AppCompatTextView txtDayHoro, @NonNull TextView txtKeywordName) {
    this.rootView = rootView;
    this.imgBgRounded = imgBgRounded;
    this.tabLeftIcon = tabLeftIcon;
    this.textViewTabText = textViewTabText;
    this.txtDayHoro = txtDayHoro;
    this.txtKeywordName = txtKeywordName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_* attributes give it no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; addView attaches the root afterward and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is img_bg_rounded, tab_left_icon, textView_tabText, txt_day_horo,
    // txt_keyword_name; id is reassigned before each search, so a break carries the first missing
    // id to the message.
    missingId: {
      id = R.id.img_bg_rounded;
      ImageView imgBgRounded = ViewBindings.findChildViewById(rootView, id);
      if (imgBgRounded == null) {
        break missingId;
      }

      id = R.id.tab_left_icon;
      ImageView tabLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabLeftIcon == null) {
        break missingId;
      }

      id = R.id.textView_tabText;
      AppCompatTextView textViewTabText = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabText == null) {
        break missingId;
      }

      id = R.id.txt_day_horo;
      AppCompatTextView txtDayHoro = ViewBindings.findChildViewById(rootView, id);
      if (txtDayHoro == null) {
        break missingId;
      }

      id = R.id.txt_keyword_name;
      TextView txtKeywordName = ViewBindings.findChildViewById(rootView, id);
      if (txtKeywordName == null) {
        break missingId;
      }

      // The root is cast rather than looked up and must be a LinearLayout, or ClassCastException
      // is thrown here.
      return new TabTextLayoutBinding((LinearLayout) rootView, imgBgRounded, tabLeftIcon,
          textViewTabText, txtDayHoro, txtKeywordName);
    }
    // For example, a layout missing txt_day_horo but holding the first three views reports
    // txt_day_horo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

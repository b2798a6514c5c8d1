/*
 * Holds references to the daily horoscope dialog's views: close and share controls, a card, a
 * constraint layout, a menu group, an image, a progress bar, a scroll view, and three text views
 * for the horoscope, an error and a title. Both inflate overloads end in bind, which resolves each
 * of the eleven children by ID in field order and builds the holder only when all of them are
 * present. A missing child stops the lookup at that point and produces a NullPointerException
 * carrying that child's resource name, so the later views are never searched.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class DailyHoroDialogViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as LinearLayout, so the view found under the share ID must be a LinearLayout or the
   * typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final LinearLayout groupHoroscopeMenu;

  @NonNull
  public final ImageView imgDailyHoro;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtDailyHoro;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTitle;

  public DailyHoroDialogViewBinding(@NonNull LinearLayout root, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnShare, @NonNull CardView cardView,
      @NonNull ConstraintLayout dialogLayout, @NonNull LinearLayout groupHoroscopeMenu,
      @NonNull ImageView imgDailyHoro, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView txtDailyHoro, @NonNull TextView txtError,
      @NonNull TextView txtTitle) {
    this.root = root;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.dialogLayout = dialogLayout;
    this.groupHoroscopeMenu = groupHoroscopeMenu;
    this.imgDailyHoro = imgDailyHoro;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.txtDailyHoro = txtDailyHoro;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DailyHoroDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root carries no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyHoroDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // layout root and bind always sees that root; addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.daily_horo_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyHoroDialogViewBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, and breaking out of this labeled block skips the
    // constructor, leaving id on the view just found missing. For example, an absent scroll view
    // leaves id = R.id.scrollView after the seven views before it were found.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.group_horoscope_menu;
      LinearLayout groupHoroscopeMenu = ViewBindings.findChildViewById(rootView, id);
      if (groupHoroscopeMenu == null) {
        break missingId;
      }

      id = R.id.img_daily_horo;
      ImageView imgDailyHoro = ViewBindings.findChildViewById(rootView, id);
      if (imgDailyHoro == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_daily_horo;
      TextView txtDailyHoro = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyHoro == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here,
      // after all the lookups have succeeded.
      return new DailyHoroDialogViewBinding((LinearLayout) rootView, btnClose, btnShare, cardView,
          dialogLayout, groupHoroscopeMenu, imgDailyHoro, progressBar, scrollView, txtDailyHoro,
          txtError, txtTitle);
    }
    // The resource name, not the raw integer, goes into the message so that the missing layout
    // entry is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

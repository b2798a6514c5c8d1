/*
 * Binds the activity_zodiac_detail layout to typed fields: an image, a RecyclerView, an included
 * toolbar and three text views under a LinearLayout root. Both inflate methods inflate the layout
 * and delegate to bind, which checks six IDs in order and builds the binding only when all are
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityZodiacDetailBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgZodiac;

  @NonNull
  public final RecyclerView recyclerViewZodiacDetail;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtDatePeriod;

  @NonNull
  public final TextView txtZodiacDate;

  @NonNull
  public final TextView txtZodiacTitle;

  /**
   * Assigns the arguments directly; bind has already proven each is non-null, so direct callers
   * must do the same and keep this parameter order.
   */
  public ActivityZodiacDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgZodiac,
      @NonNull RecyclerView recyclerViewZodiacDetail, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtDatePeriod, @NonNull TextView txtZodiacDate,
      @NonNull TextView txtZodiacTitle) {
    this.rootView = rootView;
    this.imgZodiac = imgZodiac;
    this.recyclerViewZodiacDetail = recyclerViewZodiacDetail;
    this.toolbarView = toolbarView;
    this.txtDatePeriod = txtDatePeriod;
    this.txtZodiacDate = txtZodiacDate;
    this.txtZodiacTitle = txtZodiacTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZodiacDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZodiacDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that addView below is the only attach. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_zodiac_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZodiacDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id tracks the lookup in progress, so that breaking out at any step leaves the missing
    // child's ID for the error path.
    missingId: {
      id = R.id.img_zodiac;
      ImageView imgZodiac = ViewBindings.findChildViewById(rootView, id);
      if (imgZodiac == null) {
        break missingId;
      }

      id = R.id.recycler_view_zodiac_detail;
      RecyclerView recyclerViewZodiacDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewZodiacDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // ToolbarMainBinding.bind runs before txt_date_period is looked up, so a missing view inside
      // the toolbar throws first.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_date_period;
      TextView txtDatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtDatePeriod == null) {
        break missingId;
      }

      id = R.id.txt_zodiac_date;
      TextView txtZodiacDate = ViewBindings.findChildViewById(rootView, id);
      if (txtZodiacDate == null) {
        break missingId;
      }

      id = R.id.txt_zodiac_title;
      TextView txtZodiacTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtZodiacTitle == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast throws ClassCastException if the layout's root is not
      // a LinearLayout.
      return new ActivityZodiacDetailBinding((LinearLayout) rootView, imgZodiac,
          recyclerViewZodiacDetail, binding_toolbarView, txtDatePeriod, txtZodiacDate,
          txtZodiacTitle);
    }
    // The message uses the resource's full name, package:id/entry, such as an entry of
    // txt_zodiac_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the daily_horoscope_view layout to typed fields. Both inflate overloads build the view
 * tree and hand its root to bind, which finds each required child by id and passes them all to the
 * constructor. An object built by inflate or bind holds every view it needs, because bind stops at
 * the first child it cannot find and throws instead of returning.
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

public final class DailyHoroscopeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupRating;

  @NonNull
  public final LinearLayout groupViewMore;

  @NonNull
  public final ImageView imgHoroscope;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar5;

  /**
   * bind does not look this one up by id. It stores the same root object as rootView, so both
   * fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHoroscope;

  @NonNull
  public final TextView txtSeeMore;

  /**
   * Stores the references without checking them. NonNull is only an annotation, so a caller that
   * skips bind must supply every view itself.
   */
  public DailyHoroscopeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupRating, @NonNull LinearLayout groupViewMore,
      @NonNull ImageView imgHoroscope, @NonNull ImageView imgMore, @NonNull ImageView imgStar1,
      @NonNull ImageView imgStar2, @NonNull ImageView imgStar3, @NonNull ImageView imgStar4,
      @NonNull ImageView imgStar5, @NonNull ConstraintLayout rootLayout, @NonNull TextView txtDate,
      @NonNull TextView txtHoroscope, @NonNull TextView txtSeeMore) {
    this.rootView = rootView;
    this.groupRating = groupRating;
    this.groupViewMore = groupViewMore;
    this.imgHoroscope = imgHoroscope;
    this.imgMore = imgMore;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.rootLayout = rootLayout;
    this.txtDate = txtDate;
    this.txtHoroscope = txtHoroscope;
    this.txtSeeMore = txtSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyHoroscopeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyHoroscopeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type. inflate then returns the layout root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.daily_horoscope_view, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyHoroscopeViewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any null result breaks out of this block. ViewBindings.findChildViewById searches only below
    // rootView, never rootView itself. The first missing view stops the rest: if txt_date and
    // txt_see_more are both absent, only txt_date is reported.
    missingId: {
      id = R.id.group_rating;
      LinearLayout groupRating = ViewBindings.findChildViewById(rootView, id);
      if (groupRating == null) {
        break missingId;
      }

      id = R.id.group_view_more;
      LinearLayout groupViewMore = ViewBindings.findChildViewById(rootView, id);
      if (groupViewMore == null) {
        break missingId;
      }

      id = R.id.img_horoscope;
      ImageView imgHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (imgHoroscope == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_star_1;
      ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.img_star_2;
      ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.img_star_3;
      ImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.img_star_4;
      ImageView imgStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.img_star_5;
      ImageView imgStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar5 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the nine
      // lookups above have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_horoscope;
      TextView txtHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (txtHoroscope == null) {
        break missingId;
      }

      id = R.id.txt_see_more;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      return new DailyHoroscopeViewBinding((ConstraintLayout) rootView, groupRating, groupViewMore,
          imgHoroscope, imgMore, imgStar1, imgStar2, imgStar3, imgStar4, imgStar5, rootLayout,
          txtDate, txtHoroscope, txtSeeMore);
    }
    // This line is reached only through a break. The full resource name, for example
    // com.melnevex.garvato:id/txt_date, identifies the absent entry. getResourceName throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

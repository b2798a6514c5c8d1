/*
 * Binds the activity_zodiac_horoscope_detail layout, whose root is a CoordinatorLayout, to typed
 * fields for its video area, cover image, list, refresh container, toolbar and texts. The inflate
 * methods create the view tree and pass it to bind. bind checks ten IDs in a fixed order, binds
 * the included toolbar, and constructs the object only if every child is found.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityZodiacHoroscopeDetailBinding implements ViewBinding {
  /**
   * The outermost view; getRoot returns this object, and bind casts the inflated root to
   * CoordinatorLayout.
   */
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout btnPlayVideo;

  @NonNull
  public final ConstraintLayout groupVideo;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final RecyclerView recyclerviewService;

  /**
   * A LinearLayout found by its own ID under the root; it is a different object from rootView
   * despite the name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarMainBinding toolbarMain;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFullHoroscope;

  @NonNull
  public final TextView txtZodiac;

  /**
   * Stores the references unchecked; bind supplies them only after all ten lookups succeed, and
   * direct callers must keep this parameter order.
   */
  public ActivityZodiacHoroscopeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout btnPlayVideo, @NonNull ConstraintLayout groupVideo,
      @NonNull ImageView imgCover, @NonNull RecyclerView recyclerviewService,
      @NonNull LinearLayout rootLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarMainBinding toolbarMain, @NonNull TextView txtDate,
      @NonNull TextView txtFullHoroscope, @NonNull TextView txtZodiac) {
    this.rootView = rootView;
    this.btnPlayVideo = btnPlayVideo;
    this.groupVideo = groupVideo;
    this.imgCover = imgCover;
    this.recyclerviewService = recyclerviewService;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarMain = toolbarMain;
    this.txtDate = txtDate;
    this.txtFullHoroscope = txtFullHoroscope;
    this.txtZodiac = txtZodiac;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZodiacHoroscopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZodiacHoroscopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a non-null parent only supplies layout parameters. The
    // branch below performs the single attach and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_zodiac_horoscope_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was just attached remains in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZodiacHoroscopeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out leaves id set to the child whose lookup failed, which the error path then
    // reports.
    missingId: {
      id = R.id.btn_play_video;
      RelativeLayout btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.group_video;
      ConstraintLayout groupVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.recyclerview_service;
      RecyclerView recyclerviewService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewService == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The included toolbar is bound right away, so a missing view inside it throws from
      // ToolbarMainBinding before txt_date and the IDs after it are checked.
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_full_horoscope;
      TextView txtFullHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (txtFullHoroscope == null) {
        break missingId;
      }

      id = R.id.txt_zodiac;
      TextView txtZodiac = ViewBindings.findChildViewById(rootView, id);
      if (txtZodiac == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast requires the root to be a CoordinatorLayout; any other
      // type throws ClassCastException.
      return new ActivityZodiacHoroscopeDetailBinding((CoordinatorLayout) rootView, btnPlayVideo,
          groupVideo, imgCover, recyclerviewService, rootLayout, swipeRefreshLayout,
          binding_toolbarMain, txtDate, txtFullHoroscope, txtZodiac);
    }
    // The failed ID is reported by its package:id/entry name, for example an entry of
    // btn_play_video if that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

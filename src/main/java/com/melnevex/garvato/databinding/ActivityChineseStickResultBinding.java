/*
 * Holds typed references to the views of the activity_chinese_stick_result layout: buttons, text
 * views, a RecyclerView, an AdPlaceholderView and the included toolbar. Both inflate methods load
 * the layout and delegate to bind. bind looks up thirteen IDs in a fixed order, wraps the toolbar
 * view with ToolbarMainBinding.bind, and constructs the object with the ConstraintLayout root. A
 * missing ID stops binding at the first gap and throws an exception naming it. After construction
 * the object only returns stored references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;

public final class ActivityChineseStickResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAgain;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final RelativeLayout groupChineseStickResult;

  @NonNull
  public final LinearLayout groupCreateBy;

  @NonNull
  public final ImageView imgGarvatoLogo;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout linearLayout21;

  /**
   * Typed as AdPlaceholderView, so the view found for place_holder_view must be that class. The
   * generic result of findChildViewById is cast on assignment, and a different view type fails
   * there with ClassCastException.
   */
  @NonNull
  public final AdPlaceholderView placeHolderView;

  @NonNull
  public final RecyclerView recyclerviewService;

  /**
   * Holds the ToolbarMainBinding made from the included toolbar view rather than the raw View.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtPlayAgain;

  @NonNull
  public final TextView txtResultDetail;

  @NonNull
  public final TextView txtTitleResult;

  public ActivityChineseStickResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAgain, @NonNull LinearLayout btnHome,
      @NonNull RelativeLayout groupChineseStickResult, @NonNull LinearLayout groupCreateBy,
      @NonNull ImageView imgGarvatoLogo, @NonNull LinearLayout linearLayout17,
      @NonNull LinearLayout linearLayout21, @NonNull AdPlaceholderView placeHolderView,
      @NonNull RecyclerView recyclerviewService, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtPlayAgain, @NonNull TextView txtResultDetail,
      @NonNull TextView txtTitleResult) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnHome = btnHome;
    this.groupChineseStickResult = groupChineseStickResult;
    this.groupCreateBy = groupCreateBy;
    this.imgGarvatoLogo = imgGarvatoLogo;
    this.linearLayout17 = linearLayout17;
    this.linearLayout21 = linearLayout21;
    this.placeHolderView = placeHolderView;
    this.recyclerviewService = recyclerviewService;
    this.toolbarView = toolbarView;
    this.txtPlayAgain = txtPlayAgain;
    this.txtResultDetail = txtResultDetail;
    this.txtTitleResult = txtTitleResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseStickResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseStickResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. That keeps the
    // returned view the layout's root, which bind expects; when attachToParent is true, the root
    // is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_chinese_stick_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseStickResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. A break therefore leaves id on the first ID that
    // was not found, and the code after the block can report it.
    missingId: {
      id = R.id.btn_again;
      // findChildViewById searches beneath rootView, not rootView itself; null jumps straight past
      // the constructor call.
      LinearLayout btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_home;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.group_chinese_stick_result;
      RelativeLayout groupChineseStickResult = ViewBindings.findChildViewById(rootView, id);
      if (groupChineseStickResult == null) {
        break missingId;
      }

      id = R.id.group_create_by;
      LinearLayout groupCreateBy = ViewBindings.findChildViewById(rootView, id);
      if (groupCreateBy == null) {
        break missingId;
      }

      id = R.id.img_garvato_logo;
      ImageView imgGarvatoLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgGarvatoLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.linearLayout21;
      LinearLayout linearLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout21 == null) {
        break missingId;
      }

      id = R.id.place_holder_view;
      AdPlaceholderView placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.recyclerview_service;
      RecyclerView recyclerviewService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewService == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar binding is built before the last three text views are checked, so it is thrown
      // away if one of them is missing.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_play_again;
      TextView txtPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayAgain == null) {
        break missingId;
      }

      id = R.id.txt_result_detail;
      TextView txtResultDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtResultDetail == null) {
        break missingId;
      }

      id = R.id.txt_title_result;
      TextView txtTitleResult = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleResult == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups return non-null. The cast assumes the layout's top
      // view is a ConstraintLayout; otherwise it throws ClassCastException.
      return new ActivityChineseStickResultBinding((ConstraintLayout) rootView, btnAgain, btnHome,
          groupChineseStickResult, groupCreateBy, imgGarvatoLogo, linearLayout17, linearLayout21,
          placeHolderView, recyclerviewService, binding_toolbarView, txtPlayAgain, txtResultDetail,
          txtTitleResult);
    }
    // Worked case: if btn_home were missing, only btn_again is found, id stays R.id.btn_home, and
    // the exception message ends with a resource name of the form package:id/btn_home. The
    // exception is a NullPointerException, so callers see it like any other null failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_phone_number_result layout in one object whose final fields give
 * typed access to them. Callers either inflate the layout, which creates the view tree and then
 * binds it, or bind a tree they already hold; both routes end in bind. bind looks up fourteen
 * child views by id in a fixed order and builds the instance only when every one is found. Two of
 * those entries are included layouts, which are stored as their own binding objects instead of raw
 * views. A missing view stops the lookup with a NullPointerException that names its resource.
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

public final class ActivityPhoneNumberResultBinding implements ViewBinding {
  /**
   * The layout's root. getRoot returns it, and bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final LinearLayout btnGoHome;

  @NonNull
  public final LinearLayout btnPredictAgain;

  @NonNull
  public final ImageView imgAgain;

  @NonNull
  public final ImageView imgExit;

  /**
   * Holds the binding of the included toolbar layout, not the raw view, so the toolbar's inner
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarMainBinding incToolbar;

  /**
   * Like incToolbar, this holds the binding built from the included layout's root view.
   */
  @NonNull
  public final LineViewBinding include;

  @NonNull
  public final RecyclerView recyclerviewService;

  @NonNull
  public final TextView txtPhoneNumberAnalyze;

  @NonNull
  public final TextView txtPhoneNumberGoodResult;

  @NonNull
  public final TextView txtPhoneNumberGoodTitle;

  @NonNull
  public final TextView txtPhoneNumberKeyword;

  @NonNull
  public final TextView txtPhoneNumberNegativeResult;

  @NonNull
  public final TextView txtPhoneNumberNegativeTitle;

  /**
   * Stores the references as given and checks nothing. Only bind guarantees that each argument was
   * actually found in the tree.
   */
  public ActivityPhoneNumberResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButton, @NonNull LinearLayout btnGoHome,
      @NonNull LinearLayout btnPredictAgain, @NonNull ImageView imgAgain,
      @NonNull ImageView imgExit, @NonNull ToolbarMainBinding incToolbar,
      @NonNull LineViewBinding include, @NonNull RecyclerView recyclerviewService,
      @NonNull TextView txtPhoneNumberAnalyze, @NonNull TextView txtPhoneNumberGoodResult,
      @NonNull TextView txtPhoneNumberGoodTitle, @NonNull TextView txtPhoneNumberKeyword,
      @NonNull TextView txtPhoneNumberNegativeResult,
      @NonNull TextView txtPhoneNumberNegativeTitle) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.btnGoHome = btnGoHome;
    this.btnPredictAgain = btnPredictAgain;
    this.imgAgain = imgAgain;
    this.imgExit = imgExit;
    this.incToolbar = incToolbar;
    this.include = include;
    this.recyclerviewService = recyclerviewService;
    this.txtPhoneNumberAnalyze = txtPhoneNumberAnalyze;
    this.txtPhoneNumberGoodResult = txtPhoneNumberGoodResult;
    this.txtPhoneNumberGoodTitle = txtPhoneNumberGoodTitle;
    this.txtPhoneNumberKeyword = txtPhoneNumberKeyword;
    this.txtPhoneNumberNegativeResult = txtPhoneNumberNegativeResult;
    this.txtPhoneNumberNegativeTitle = txtPhoneNumberNegativeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no LayoutParams from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false for attachToRoot so that inflate returns the layout's own root rather than
    // parent, and the view is attached by hand just below. bind therefore always receives the
    // right root. When attachToParent is true, parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.activity_phone_number_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberResultBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched, so after a break it still holds the
    // id of the view that was not found.
    int id;
    // Lookups run in this order and stop at the first null result. If both btn_go_home and
    // img_exit are missing, only btn_go_home is named in the error.
    missingId: {
      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.btn_go_home;
      LinearLayout btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.btn_predict_again;
      LinearLayout btnPredictAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPredictAgain == null) {
        break missingId;
      }

      id = R.id.img_again;
      ImageView imgAgain = ViewBindings.findChildViewById(rootView, id);
      if (imgAgain == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      // The included toolbar is found as a plain View because it is the root of another layout,
      // and it is wrapped on the next step.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The nested binding is built straight after its lookup, before the lookups that follow.
      ToolbarMainBinding binding_incToolbar = ToolbarMainBinding.bind(incToolbar);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LineViewBinding binding_include = LineViewBinding.bind(include);

      id = R.id.recyclerview_service;
      RecyclerView recyclerviewService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewService == null) {
        break missingId;
      }

      id = R.id.txt_phone_number_analyze;
      TextView txtPhoneNumberAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberAnalyze == null) {
        break missingId;
      }

      id = R.id.txt_phone_number_good_result;
      TextView txtPhoneNumberGoodResult = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberGoodResult == null) {
        break missingId;
      }

      id = R.id.txt_phone_number_good_title;
      TextView txtPhoneNumberGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberGoodTitle == null) {
        break missingId;
      }

      id = R.id.txt_phone_number_keyword;
      TextView txtPhoneNumberKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberKeyword == null) {
        break missingId;
      }

      id = R.id.txt_phone_number_negative_result;
      TextView txtPhoneNumberNegativeResult = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberNegativeResult == null) {
        break missingId;
      }

      id = R.id.txt_phone_number_negative_title;
      TextView txtPhoneNumberNegativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberNegativeTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Any other root type fails
      // with ClassCastException, and only after every child lookup has succeeded.
      return new ActivityPhoneNumberResultBinding((LinearLayout) rootView, bottomButton, btnGoHome,
          btnPredictAgain, imgAgain, imgExit, binding_incToolbar, binding_include,
          recyclerviewService, txtPhoneNumberAnalyze, txtPhoneNumberGoodResult,
          txtPhoneNumberGoodTitle, txtPhoneNumberKeyword, txtPhoneNumberNegativeResult,
          txtPhoneNumberNegativeTitle);
    }
    // Reached only through a break. The name comes out as package:id/name, e.g.
    // com.melnevex.garvato:id/btn_go_home.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these views therefore fails at bind time with the exact resource
    // named, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

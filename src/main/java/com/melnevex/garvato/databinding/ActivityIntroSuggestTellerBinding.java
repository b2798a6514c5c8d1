/*
 * Binds the activity_intro_suggest_teller layout. bind looks up nine child views in a fixed order,
 * from btn_try_again to txt_get_started, and the constructor stores them, with the root, in final
 * fields. Both inflate overloads end in bind. A layout lacking any of these ids throws a
 * NullPointerException naming the first one missing, and no binding is returned. Nothing here
 * configures the views; callers read the fields and set up the list, the refresh control and the
 * other views themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Field types follow the layout, not the names; btnTryAgain, for example, is typed LinearLayout.
 * If the layout swaps a view for another class, the matching field and lookup type must change
 * too, or the lookup throws ClassCastException.
 */
public final class ActivityIntroSuggestTellerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnTryAgain;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field spelling follows the id swip_refresh_layout, so renaming the id in the layout
   * renames this field and breaks callers that use it.
   */
  @NonNull
  public final SwipeRefreshLayout swipRefreshLayout;

  @NonNull
  public final TextView txtGetStarted;

  public ActivityIntroSuggestTellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnTryAgain, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView34, @NonNull ImageView imageView35,
      @NonNull ImageView imageView36, @NonNull LinearLayout linearLayout8,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipRefreshLayout,
      @NonNull TextView txtGetStarted) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.constraintLayout3 = constraintLayout3;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.linearLayout8 = linearLayout8;
    this.recyclerView = recyclerView;
    this.swipRefreshLayout = swipRefreshLayout;
    this.txtGetStarted = txtGetStarted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroSuggestTellerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroSuggestTellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_intro_suggest_teller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroSuggestTellerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_try_again;
      LinearLayout btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // This lookup searches the views under rootView, so it returns a nested ConstraintLayout
      // that is a different object from rootView, even though both have the same type.
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swip_refresh_layout;
      SwipeRefreshLayout swipRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_get_started;
      TextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all nine
      // lookups have succeeded.
      return new ActivityIntroSuggestTellerBinding((ConstraintLayout) rootView, btnTryAgain,
          constraintLayout3, imageView34, imageView35, imageView36, linearLayout8, recyclerView,
          swipRefreshLayout, txtGetStarted);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.melnevex.garvato:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if recycler_view is missing, the views from btn_try_again through linearLayout8
    // were found, the block breaks with that id, and swipRefreshLayout and txtGetStarted are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds search_suggest_view, whose LinearLayout root holds one ImageView and two TextViews found
 * by id. The inflate overloads create the layout and hand its root to bind. bind checks
 * img_search_type, txt_keyword and then txt_search_type, throwing a NullPointerException that
 * names the first one missing. The constructor stores the four views without checks.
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

public final class SearchSuggestViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearchType;

  @NonNull
  public final TextView txtKeyword;

  @NonNull
  public final TextView txtSearchType;

  public SearchSuggestViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSearchType, @NonNull TextView txtKeyword,
      @NonNull TextView txtSearchType) {
    this.rootView = rootView;
    this.imgSearchType = imgSearchType;
    this.txtKeyword = txtKeyword;
    this.txtSearchType = txtSearchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than the parent. Attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_suggest_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block early at the first null lookup. If txt_keyword and txt_search_type are both
    // absent, only txt_keyword is reported.
    missingId: {
      id = R.id.img_search_type;
      ImageView imgSearchType = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchType == null) {
        break missingId;
      }

      id = R.id.txt_keyword;
      TextView txtKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtKeyword == null) {
        break missingId;
      }

      id = R.id.txt_search_type;
      TextView txtSearchType = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchType == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed, and a root of another
      // type throws ClassCastException.
      return new SearchSuggestViewBinding((LinearLayout) rootView, imgSearchType, txtKeyword,
          txtSearchType);
    }
    // Turns the numeric id into its package:id/entry resource name so the error identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

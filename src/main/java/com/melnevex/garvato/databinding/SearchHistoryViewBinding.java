/*
 * Binds the search_history_view layout, whose LinearLayout root must contain an ImageView with id
 * img_glass and a TextView with id txt_keyword. The inflate overloads create the layout and pass
 * its root to bind. bind resolves both children and throws a NullPointerException naming the first
 * one absent.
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

public final class SearchHistoryViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgGlass;

  @NonNull
  public final TextView txtKeyword;

  public SearchHistoryViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGlass,
      @NonNull TextView txtKeyword) {
    this.rootView = rootView;
    this.imgGlass = imgGlass;
    this.txtKeyword = txtKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the inflated root rather than the parent, and
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.search_history_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryViewBinding bind(@NonNull View rootView) {
    int id;
    // img_glass is checked before txt_keyword, so if both are missing the message names img_glass.
    missingId: {
      id = R.id.img_glass;
      ImageView imgGlass = ViewBindings.findChildViewById(rootView, id);
      if (imgGlass == null) {
        break missingId;
      }

      id = R.id.txt_keyword;
      TextView txtKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtKeyword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // both lookups succeed.
      return new SearchHistoryViewBinding((LinearLayout) rootView, imgGlass, txtKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

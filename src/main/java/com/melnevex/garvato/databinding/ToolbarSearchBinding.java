/*
 * Binds the toolbar_search layout, whose root is itself a Toolbar, to a cancel TextView, a search
 * EditText and an image. The root is exposed twice, as rootView and as toolbarSearch. bind looks
 * the three children up by id in order and throws a NullPointerException naming the first one
 * absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageView28;

  /**
   * The same object as rootView; bind takes it from the root by cast rather than by id lookup.
   */
  @NonNull
  public final Toolbar toolbarSearch;

  public ToolbarSearchBinding(@NonNull Toolbar rootView, @NonNull TextView btnCancel,
      @NonNull EditText edtSearch, @NonNull ImageView imageView28,
      @NonNull Toolbar toolbarSearch) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.edtSearch = edtSearch;
    this.imageView28 = imageView28;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // Last of the id lookups, so it is reported only when the cancel button and the search field
      // were both found.
      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      // The toolbar is the root itself, and findChildViewById searches only below the root, so it
      // is taken by cast; a root that is not a Toolbar throws ClassCastException here.
      Toolbar toolbarSearch = (Toolbar) rootView;

      return new ToolbarSearchBinding((Toolbar) rootView, btnCancel, edtSearch, imageView28,
          toolbarSearch);
    }
    // id holds the lookup that failed; if edt_search is missing, the message names edt_search even
    // when imageView28 is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

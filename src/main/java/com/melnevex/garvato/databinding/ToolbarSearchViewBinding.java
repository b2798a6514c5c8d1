/*
 * Binds the toolbar_search_view layout, whose LinearLayout root also serves as
 * groupSearchToolbarRoot. The root holds a nested search Toolbar, a back group with its image, a
 * search EditText, a clear image and a preview text. inflate always funnels into bind. bind
 * resolves six child ids in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. The root is reached by cast rather than lookup, so its own id is not checked.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ToolbarSearchViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  /**
   * The same LinearLayout as rootView, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout groupSearchToolbarRoot;

  @NonNull
  public final LinearLayout groupToolbarBack;

  @NonNull
  public final ImageView imgClearSearch;

  @NonNull
  public final ImageView imgToolbarBack;

  /**
   * Found by id below the root, unlike ToolbarSearchBinding, where the toolbar is the root.
   */
  @NonNull
  public final Toolbar toolbarSearch;

  @NonNull
  public final TextView txtSearchPreview;

  public ToolbarSearchViewBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull LinearLayout groupSearchToolbarRoot, @NonNull LinearLayout groupToolbarBack,
      @NonNull ImageView imgClearSearch, @NonNull ImageView imgToolbarBack,
      @NonNull Toolbar toolbarSearch, @NonNull TextView txtSearchPreview) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.groupSearchToolbarRoot = groupSearchToolbarRoot;
    this.groupToolbarBack = groupToolbarBack;
    this.imgClearSearch = imgClearSearch;
    this.imgToolbarBack = imgToolbarBack;
    this.toolbarSearch = toolbarSearch;
    this.txtSearchPreview = txtSearchPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchViewBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // Cast after edt_search is found; a root that is not a LinearLayout throws
      // ClassCastException here rather than a missing-view error.
      LinearLayout groupSearchToolbarRoot = (LinearLayout) rootView;

      id = R.id.group_toolbar_back;
      LinearLayout groupToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (groupToolbarBack == null) {
        break missingId;
      }

      id = R.id.img_clear_search;
      ImageView imgClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgClearSearch == null) {
        break missingId;
      }

      id = R.id.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      // Looked up from the root like every other child, not relative to groupToolbarBack, so each
      // id only has to appear somewhere below the root.
      Toolbar toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.txt_search_preview;
      TextView txtSearchPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchPreview == null) {
        break missingId;
      }

      return new ToolbarSearchViewBinding((LinearLayout) rootView, edtSearch,
          groupSearchToolbarRoot, groupToolbarBack, imgClearSearch, imgToolbarBack, toolbarSearch,
          txtSearchPreview);
    }
    // id is left at the first failed lookup; if img_clear_search and txt_search_preview are both
    // absent, the message names img_clear_search, since that check breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

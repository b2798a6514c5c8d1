/*
 * Binds the terms and privacy screen: a TextView under an included toolbar whose binding type is
 * ToolbarWithRightCloseButtonBinding. inflate creates the layout and passes its root to bind. bind
 * checks the two required children in order and throws on the first absent one.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityTermAndPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This uses a different toolbar binding type from the screens bound with ToolbarMainBinding, so
   * the toolbar's children are reached through ToolbarWithRightCloseButtonBinding.
   */
  @NonNull
  public final ToolbarWithRightCloseButtonBinding toolbarView;

  @NonNull
  public final TextView txtContent;

  public ActivityTermAndPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarWithRightCloseButtonBinding toolbarView, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. Attaching follows when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_term_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermAndPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is checked before txt_content, so if both are missing, the error names
      // toolbar_view.
      ToolbarWithRightCloseButtonBinding binding_toolbarView = ToolbarWithRightCloseButtonBinding.bind(toolbarView);

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws a
      // ClassCastException.
      return new ActivityTermAndPrivacyBinding((LinearLayout) rootView, binding_toolbarView,
          txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

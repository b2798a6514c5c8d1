/*
 * Binds the activity_edit_profile_text layout. inflate builds the view tree, and bind resolves
 * eight required children by id, one of them an included toolbar that gets its own
 * ToolbarMainBinding. The result exposes the root LinearLayout through getRoot and each child as a
 * final field. If any child is missing, bind throws a NullPointerException naming its id.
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
import com.melnevex.garvato.custom.EditTextCounter;

public final class ActivityEditProfileTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout descriptionView;

  /**
   * A custom EditTextCounter view, found with the same generic findChildViewById call as the plain
   * widgets.
   */
  @NonNull
  public final EditTextCounter edtEdit;

  /**
   * Holds the binding of the included toolbar layout rather than its raw View, so callers reach
   * the toolbar's inner views through this nested object.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtEmptyAbout;

  @NonNull
  public final TextView txtSendVerifyEmail;

  @NonNull
  public final TextView txtTextLimitWarning;

  public ActivityEditProfileTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descriptionView, @NonNull EditTextCounter edtEdit,
      @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtDescription,
      @NonNull TextView txtDetail, @NonNull TextView txtEmptyAbout,
      @NonNull TextView txtSendVerifyEmail, @NonNull TextView txtTextLimitWarning) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.edtEdit = edtEdit;
    this.toolbarView = toolbarView;
    this.txtDescription = txtDescription;
    this.txtDetail = txtDetail;
    this.txtEmptyAbout = txtEmptyAbout;
    this.txtSendVerifyEmail = txtSendVerifyEmail;
    this.txtTextLimitWarning = txtTextLimitWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_profile_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_view;
      LinearLayout descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.edt_edit;
      EditTextCounter edtEdit = ViewBindings.findChildViewById(rootView, id);
      if (edtEdit == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Fetched as a plain View because it is the root of an included layout, then turned into a
      // ToolbarMainBinding. That happens before the txt_ lookups, so anything that call throws
      // surfaces ahead of a later missing id.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_empty_about;
      TextView txtEmptyAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyAbout == null) {
        break missingId;
      }

      id = R.id.txt_send_verify_email;
      TextView txtSendVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtSendVerifyEmail == null) {
        break missingId;
      }

      id = R.id.txt_text_limit_warning;
      TextView txtTextLimitWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtTextLimitWarning == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found. A root of another type
      // therefore fails with ClassCastException rather than with the missing-id exception.
      return new ActivityEditProfileTextBinding((LinearLayout) rootView, descriptionView, edtEdit,
          binding_toolbarView, txtDescription, txtDetail, txtEmptyAbout, txtSendVerifyEmail,
          txtTextLimitWarning);
    }
    // Reached only through a break, with id holding the first missing view in the lookup order
    // above. For example, it is R.id.txt_detail when txt_description exists but txt_detail does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up the six child views of the fragment_pdpa_agreement layout (check box, scroll view,
 * warning text and three other text views) and holds them in final fields under a ConstraintLayout
 * root. inflate creates the layout detached, adds it to the parent only when asked, and then
 * passes the root to bind. bind resolves each id in a fixed order and throws with the name of the
 * first id that is missing, so a returned binding always has every field set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentPdpaAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The check box; this binding only holds it and gives no meaning to its state.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatTextView desTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView submitTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The warning text view; when it is shown is decided outside this binding.
   */
  @NonNull
  public final AppCompatTextView txtWarning;

  public FragmentPdpaAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull AppCompatTextView desTextView,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView submitTextView,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatTextView txtWarning) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.desTextView = desTextView;
    this.scrollView = scrollView;
    this.submitTextView = submitTextView;
    this.titleTextView = titleTextView;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdpaAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned tree belongs to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdpaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent.addView does it below, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_pdpa_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdpaAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the constructor call to the throw after this block, with id
    // still set to the failing id.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.des_text_view;
      AppCompatTextView desTextView = ViewBindings.findChildViewById(rootView, id);
      if (desTextView == null) {
        break missingId;
      }

      // The scroll view is looked up like any other child; nothing here checks how it nests with
      // the text views.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_text_view;
      AppCompatTextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.txt_warning;
      AppCompatTextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new FragmentPdpaAgreementBinding((ConstraintLayout) rootView, checkBox, desTextView,
          scrollView, submitTextView, titleTextView, txtWarning);
    }
    // Builds the message from the failing id's resource name, for example one ending in
    // id/txt_warning if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

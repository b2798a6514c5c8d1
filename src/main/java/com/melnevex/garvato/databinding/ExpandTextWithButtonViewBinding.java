/*
 * Gives typed access to a LinearLayout-rooted block holding a read-more LinearLayout, an
 * ExpandableTextView for the content and a TextView for the read-more label. Both inflate
 * overloads end in bind. bind finds the three children by id and takes groupPostContent from the
 * root itself. The binding is constructed only when all three lookups succeed; otherwise the first
 * missing id is reported in a NullPointerException.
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
import com.melnevex.garvato.custom.ExpandableTextView;

public final class ExpandTextWithButtonViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnReadMore;

  /**
   * Holds the same view as rootView, because bind sets both from the root.
   */
  @NonNull
  public final LinearLayout groupPostContent;

  /**
   * Typed as the project's ExpandableTextView, so a view with this id of another class makes the
   * typed assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView txtContent;

  @NonNull
  public final TextView txtReadMore;

  public ExpandTextWithButtonViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnReadMore, @NonNull LinearLayout groupPostContent,
      @NonNull ExpandableTextView txtContent, @NonNull TextView txtReadMore) {
    this.rootView = rootView;
    this.btnReadMore = btnReadMore;
    this.groupPostContent = groupPostContent;
    this.txtContent = txtContent;
    this.txtReadMore = txtReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandTextWithButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandTextWithButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the LinearLayout root; the manual addView below
    // covers attachToParent true and requires a non-null parent.
    View root = inflater.inflate(R.layout.expand_text_with_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandTextWithButtonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_read_more;
      LinearLayout btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      // The root is used as groupPostContent directly, since findChildViewById does not return the
      // view it searches from. No id is set because nothing is looked up.
      LinearLayout groupPostContent = (LinearLayout) rootView;

      id = R.id.txt_content;
      ExpandableTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_read_more;
      TextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      // rootView and groupPostContent are the same cast object; both casts throw
      // ClassCastException if the layout root is not a LinearLayout.
      return new ExpandTextWithButtonViewBinding((LinearLayout) rootView, btnReadMore,
          groupPostContent, txtContent, txtReadMore);
    }
    // Reached only on a break, with id still set to the lookup that failed, e.g.
    // R.id.txt_read_more when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

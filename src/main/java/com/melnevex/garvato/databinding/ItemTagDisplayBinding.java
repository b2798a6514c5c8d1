/*
 * Binds the item_tag_display layout, whose root is itself the single TextView. inflate creates
 * that view and passes it to bind, which performs no child lookups and exposes the same TextView
 * under two fields.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnevex.garvato.R;

public final class ItemTagDisplayBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView txtTagName;

  public ItemTagDisplayBinding(@NonNull TextView rootView, @NonNull TextView txtTagName) {
    this.rootView = rootView;
    this.txtTagName = txtTagName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagDisplayBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a message naming rootView, instead of
    // failing at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tag text is the root itself, so no ID lookup is done and no missing-view error can
    // occur. txtTagName and rootView are the same object, and the cast fails if the root is not a
    // TextView.
    TextView txtTagName = (TextView) rootView;

    return new ItemTagDisplayBinding((TextView) rootView, txtTagName);
  }
}

/*
 * Binds the item_tarot_keyword layout, whose root is the keyword TextView itself. inflate builds
 * that single view and passes it to bind, which wraps it twice without any child lookup.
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

public final class ItemTarotKeywordBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView txtKeywordName;

  public ItemTarotKeywordBinding(@NonNull TextView rootView,
      @NonNull TextView txtKeywordName) {
    this.rootView = rootView;
    this.txtKeywordName = txtKeywordName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTarotKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view is detached, with no container used to create its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTarotKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tarot_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTarotKeywordBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the name rootView, before the cast could throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed, since the keyword text is the root. txtKeywordName and rootView
    // therefore always reference the same TextView, and a root of any other type throws
    // ClassCastException here.
    TextView txtKeywordName = (TextView) rootView;

    return new ItemTarotKeywordBinding((TextView) rootView, txtKeywordName);
  }
}

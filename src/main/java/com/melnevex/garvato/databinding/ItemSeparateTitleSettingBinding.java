/*
 * Gives typed access to the single TextView of the item_separate_title_setting layout. inflate
 * builds the tree, and bind finds that view by ID and wraps it with the LinearLayout root.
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

public final class ItemSeparateTitleSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtTitleSeparate;

  public ItemSeparateTitleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTitleSeparate) {
    this.rootView = rootView;
    this.txtTitleSeparate = txtTitleSeparate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeparateTitleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeparateTitleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_separate_title_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeparateTitleSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With only one lookup, a failure always reports txt_title_separate.
      id = R.id.txt_title_separate;
      TextView txtTitleSeparate = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSeparate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new ItemSeparateTitleSettingBinding((LinearLayout) rootView, txtTitleSeparate);
    }
    // getResourceName gives a package:id/txt_title_separate string, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

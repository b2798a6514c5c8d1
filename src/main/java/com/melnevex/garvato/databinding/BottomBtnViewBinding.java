/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes its image and text children
 * as typed fields. Both inflate overloads hand the new root to bind, which looks each child up by
 * id and either builds the binding or throws naming the first id it could not find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class BottomBtnViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBtnView;

  @NonNull
  public final ImageView imgBottomViewTitle;

  @NonNull
  public final TextView txtBottomViewTitle;

  public BottomBtnViewBinding(@NonNull ImageView imgBottomViewTitle,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomBtnView,
      @NonNull TextView txtBottomViewTitle) {
    this.rootView = rootView;
    this.bottomBtnView = bottomBtnView;
    this.imgBottomViewTitle = imgBottomViewTitle;
    this.txtBottomViewTitle = txtBottomViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attachToRoot is
    // always false; attaching happens below, so attachToParent true needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.bottom_btn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBtnViewBinding bind(@NonNull View rootView) {
    // The root itself is the bottomBtnView field, so it is cast rather than searched for, since
    // findChildViewById looks only below the root; a root that is not a RelativeLayout fails here
    // before any id is checked.
    RelativeLayout bottomBtnView = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.img_bottom_view_title;
      ImageView imgBottomViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomViewTitle == null) {
        break missingId;
      }
      id = R.id.txt_bottom_view_title;
      TextView txtBottomViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomViewTitle == null) {
        break missingId;
      }
      return new BottomBtnViewBinding(imgBottomViewTitle, (RelativeLayout) rootView, bottomBtnView,
          txtBottomViewTitle);
    }
    // id still holds the failed lookup: if the image is found but the text view is not, this names
    // txt_bottom_view_title in full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

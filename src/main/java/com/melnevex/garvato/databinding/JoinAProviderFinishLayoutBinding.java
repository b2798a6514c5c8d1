/*
 * Binds the join_a_provider_finish_layout screen, a LinearLayout root with a LinearLayout
 * btnGetStart, three images and three text views, to typed fields. Inflating creates the tree
 * detached and optionally adds it to a parent. Then bind resolves the seven children in a fixed
 * order: btn_get_start, imageView10, imageView12, img_user_profile, textView11, textView13,
 * textView9. A binding is built only when every lookup succeeds; otherwise the first absent id is
 * reported through a NullPointerException carrying its resource name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class JoinAProviderFinishLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayout; if the layout declares a different view class for btn_get_start, the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnGetStart;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView9;

  public JoinAProviderFinishLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGetStart, @NonNull ImageView imageView10,
      @NonNull ImageView imageView12, @NonNull ImageView imgUserProfile,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnGetStart = btnGetStart;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.imgUserProfile = imgUserProfile;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinAProviderFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinAProviderFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.join_a_provider_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinAProviderFinishLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming exactly the view
    // that was missing. For example, a layout lacking textView13 passes the first five checks and
    // reports textView13.
    missingId: {
      id = R.id.btn_get_start;
      LinearLayout btnGetStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGetStart == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all children are found, so a wrong
      // root type surfaces as ClassCastException, not as a missing-id error.
      return new JoinAProviderFinishLayoutBinding((LinearLayout) rootView, btnGetStart, imageView10,
          imageView12, imgUserProfile, textView11, textView13, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

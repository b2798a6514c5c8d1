/*
 * Binds the calling_view layout, rooted in a ConstraintLayout, to typed references for its image
 * buttons, caller image, two text views, a PulsatorLayout from the pulsator4droid library and
 * several container layouts. Both inflate overloads lead into bind. bind resolves each child by id
 * in field order and either returns a fully populated instance or throws a NullPointerException
 * naming the first absent id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public final class CallingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView btnAnswerPhone;

  @NonNull
  public final ImageView btnHangUp;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imgProfileCaller;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final PulsatorLayout pulsator;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout rootCallingView;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtUsername;

  /**
   * Stores the given references as they are; bind is the path that checks each one against the
   * layout before calling here.
   */
  public CallingViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull ImageView btnAnswerPhone, @NonNull ImageView btnHangUp,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout imageLayout,
      @NonNull ImageView imgProfileCaller, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull PulsatorLayout pulsator,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout rootCallingView,
      @NonNull TextView txtMessage, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.btnAnswerPhone = btnAnswerPhone;
    this.btnHangUp = btnHangUp;
    this.constraintLayout2 = constraintLayout2;
    this.imageLayout = imageLayout;
    this.imgProfileCaller = imgProfileCaller;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.pulsator = pulsator;
    this.relativeLayout = relativeLayout;
    this.rootCallingView = rootCallingView;
    this.txtMessage = txtMessage;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, which yields a detached root
    // without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment, when requested, happens through
    // parent.addView, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.calling_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; on any break it is the id of the missing view, read
    // after the labelled block.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the error path.
    missingId: {
      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.btn_answer_phone;
      ImageView btnAnswerPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerPhone == null) {
        break missingId;
      }

      id = R.id.btn_hang_up;
      ImageView btnHangUp = ViewBindings.findChildViewById(rootView, id);
      if (btnHangUp == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.img_profile_caller;
      ImageView imgProfileCaller = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileCaller == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pulsator;
      PulsatorLayout pulsator = ViewBindings.findChildViewById(rootView, id);
      if (pulsator == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // No lookup is needed for this field, so id is not updated and no break can occur here. The
      // cast assumes the root of calling_view is a ConstraintLayout.
      ConstraintLayout rootCallingView = (ConstraintLayout) rootView;

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The root is in effect passed twice, once as rootView and once as rootCallingView.
      return new CallingViewBinding((ConstraintLayout) rootView, bgLayout, btnAnswerPhone, btnHangUp,
          constraintLayout2, imageLayout, imgProfileCaller, linearLayout, linearLayout2, pulsator,
          relativeLayout, rootCallingView, txtMessage, txtUsername);
    }
    // Example: if txt_message is absent, id still holds R.id.txt_message, getResourceName yields a
    // name such as com.melnevex.garvato:id/txt_message, and the exception message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

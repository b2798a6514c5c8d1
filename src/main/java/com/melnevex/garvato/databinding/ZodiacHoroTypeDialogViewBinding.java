/*
 * Gives typed field access to the ten child views of the zodiac_horo_type_dialog_view layout and
 * to its ConstraintLayout root. Both inflate overloads build the layout and end in bind. bind
 * finds each child by id in a fixed order and passes all of them to the constructor. If any child
 * is absent, no binding is built and a NullPointerException names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Fields are public and final, so callers read views straight off the binding and cannot reassign
 * them.
 */
public final class ZodiacHoroTypeDialogViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupAscendant;

  @NonNull
  public final LinearLayout groupMore;

  @NonNull
  public final LinearLayout groupZodiac;

  @NonNull
  public final ImageView imgAscendant;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgZodiac;

  @NonNull
  public final TextView txtAscendant;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtZodiac;

  /**
   * Assigns each argument to its field with no null or type checks; bind supplies values that have
   * already been found.
   */
  public ZodiacHoroTypeDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupAscendant, @NonNull LinearLayout groupMore,
      @NonNull LinearLayout groupZodiac, @NonNull ImageView imgAscendant,
      @NonNull ImageView imgClose, @NonNull ImageView imgZodiac, @NonNull TextView txtAscendant,
      @NonNull TextView txtMore, @NonNull TextView txtTitle, @NonNull TextView txtZodiac) {
    this.rootView = rootView;
    this.groupAscendant = groupAscendant;
    this.groupMore = groupMore;
    this.groupZodiac = groupZodiac;
    this.imgAscendant = imgAscendant;
    this.imgClose = imgClose;
    this.imgZodiac = imgZodiac;
    this.txtAscendant = txtAscendant;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
    this.txtZodiac = txtZodiac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZodiacHoroTypeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and no attach, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZodiacHoroTypeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root even when a parent is
    // given; that parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.zodiac_horo_type_dialog_view, parent, false);
    // A true attachToParent with a null parent fails here on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZodiacHoroTypeDialogViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    // Each lookup covers only rootView's children, and the label break keeps id at the value that
    // failed. For example, if group_more is missing, group_ascendant has already passed and id
    // holds group_more.
    missingId: {
      id = R.id.group_ascendant;
      LinearLayout groupAscendant = ViewBindings.findChildViewById(rootView, id);
      if (groupAscendant == null) {
        break missingId;
      }

      id = R.id.group_more;
      LinearLayout groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.group_zodiac;
      LinearLayout groupZodiac = ViewBindings.findChildViewById(rootView, id);
      if (groupZodiac == null) {
        break missingId;
      }

      id = R.id.img_ascendant;
      ImageView imgAscendant = ViewBindings.findChildViewById(rootView, id);
      if (imgAscendant == null) {
        break missingId;
      }

      // img_close and txt_title are also looked up by ZodiacConfirmDialogViewBinding. The shared
      // ids do not clash, because each lookup is scoped to this root's children.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_zodiac;
      ImageView imgZodiac = ViewBindings.findChildViewById(rootView, id);
      if (imgZodiac == null) {
        break missingId;
      }

      id = R.id.txt_ascendant;
      TextView txtAscendant = ViewBindings.findChildViewById(rootView, id);
      if (txtAscendant == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_zodiac;
      TextView txtZodiac = ViewBindings.findChildViewById(rootView, id);
      if (txtZodiac == null) {
        break missingId;
      }

      // All ten lookups have passed at this point; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ZodiacHoroTypeDialogViewBinding((ConstraintLayout) rootView, groupAscendant,
          groupMore, groupZodiac, imgAscendant, imgClose, imgZodiac, txtAscendant, txtMore, txtTitle,
          txtZodiac);
    }
    // id is the failed lookup. The message carries the full resource name, e.g.
    // com.melnevex.garvato:id/txt_more.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so the log shows which layout
    // id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_option_slide_qa_horobox layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id and stops at the first one it cannot find, throwing a NullPointerException
 * that names it. When every lookup succeeds, bind hands the views to the constructor, and getRoot
 * returns the root for the caller to place or show.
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

public final class ItemOptionSlideQaHoroboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout archive;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final LinearLayout reject;

  /**
   * When the binding comes from bind, this is the root view itself rather than a child, so rowBG
   * and rootView refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final LinearLayout unArchive;

  @NonNull
  public final LinearLayout waiting;

  /**
   * deleteTv is the last parameter even though its field is declared fourth, so code that calls
   * this constructor directly must follow the parameter order, not the field order.
   */
  public ItemOptionSlideQaHoroboxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout archive, @NonNull LinearLayout delete,
      @NonNull LinearLayout reject, @NonNull LinearLayout rowBG, @NonNull LinearLayout unArchive,
      @NonNull LinearLayout waiting, @NonNull TextView deleteTv) {
    this.rootView = rootView;
    this.archive = archive;
    this.delete = delete;
    this.deleteTv = deleteTv;
    this.reject = reject;
    this.rowBG = rowBG;
    this.unArchive = unArchive;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionSlideQaHoroboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionSlideQaHoroboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so the root gets layout parameters
    // generated by parent. It is then added only when asked, which means attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_option_slide_qa_horobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionSlideQaHoroboxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.archive;
      LinearLayout archive = ViewBindings.findChildViewById(rootView, id);
      if (archive == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.reject;
      LinearLayout reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast and reused. A root that is not a LinearLayout
      // throws ClassCastException before the un_archive and waiting lookups run.
      LinearLayout rowBG = (LinearLayout) rootView;

      id = R.id.un_archive;
      LinearLayout unArchive = ViewBindings.findChildViewById(rootView, id);
      if (unArchive == null) {
        break missingId;
      }

      id = R.id.waiting;
      LinearLayout waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      return new ItemOptionSlideQaHoroboxBinding((LinearLayout) rootView, archive, delete,
          reject, rowBG, unArchive, waiting, deleteTv);
    }
    // Example: if archive, delete and delete_tv are found but reject is not, id still holds
    // R.id.reject. The message then ends with that resource's name, id/reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

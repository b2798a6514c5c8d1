/*
 * Binds the menu_user_attach_image layout, whose root view also serves as groupAttachFaceImage, to
 * a RecyclerView and a count text view found below it. inflate builds the tree, optionally
 * attaches it, and passes the root to bind, which looks up the two children by id and throws
 * naming the first one missing.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class MenuUserAttachImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of looking it up.
   */
  @NonNull
  public final LinearLayoutCompat groupAttachFaceImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtImageCount;

  public MenuUserAttachImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat groupAttachFaceImage, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtImageCount) {
    this.rootView = rootView;
    this.groupAttachFaceImage = groupAttachFaceImage;
    this.recyclerView = recyclerView;
    this.txtImageCount = txtImageCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuUserAttachImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuUserAttachImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_user_attach_image, parent, false);
    // attachToParent true requires a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuUserAttachImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById only searches below rootView; a root
      // that is not a LinearLayoutCompat throws ClassCastException here, before any lookup runs.
      LinearLayoutCompat groupAttachFaceImage = (LinearLayoutCompat) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only if recycler_view was found; when both ids are missing, recycler_view is the
      // one named in the message.
      id = R.id.txt_image_count;
      AppCompatTextView txtImageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtImageCount == null) {
        break missingId;
      }

      return new MenuUserAttachImageBinding((LinearLayoutCompat) rootView, groupAttachFaceImage,
          recyclerView, txtImageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

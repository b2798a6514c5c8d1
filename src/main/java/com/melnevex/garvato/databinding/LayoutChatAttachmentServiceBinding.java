/*
 * Binds the eight child views of the layout_chat_attachment_service layout to typed final fields
 * on a fixed holder with a FrameLayout root. inflate creates the layout without attaching it,
 * optionally adds it to a parent, and then calls bind. bind can also be called on a view inflated
 * elsewhere. It resolves IDs in lookup order and throws a NullPointerException naming the first ID
 * not found. Only after every lookup succeeds is the root cast to FrameLayout.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.GarvatoPriceView;

public final class LayoutChatAttachmentServiceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final GarvatoPriceView garvatoPriceView;

  @NonNull
  public final CardView chatServiceContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * A ConstraintLayout helper that positions itself at the edge of the views it references and is
   * not drawn. It is bound like any other child, so its ID must exist in the layout too.
   */
  @NonNull
  public final Barrier serviceDetailBarrier;

  @NonNull
  public final TextView serviceDetailTextView;

  @NonNull
  public final ImageView serviceThumbnailImageView;

  @NonNull
  public final TextView serviceTitleTextView;

  /**
   * Stores the views in argument order without checks. The compiler cannot tell the three TextView
   * parameters apart, so their order must match the fields.
   */
  public LayoutChatAttachmentServiceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionTextView, @NonNull GarvatoPriceView garvatoPriceView,
      @NonNull CardView chatServiceContainer, @NonNull ProgressBar loadingProgress,
      @NonNull Barrier serviceDetailBarrier, @NonNull TextView serviceDetailTextView,
      @NonNull ImageView serviceThumbnailImageView, @NonNull TextView serviceTitleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.garvatoPriceView = garvatoPriceView;
    this.chatServiceContainer = chatServiceContainer;
    this.loadingProgress = loadingProgress;
    this.serviceDetailBarrier = serviceDetailBarrier;
    this.serviceDetailTextView = serviceDetailTextView;
    this.serviceThumbnailImageView = serviceThumbnailImageView;
    this.serviceTitleTextView = serviceTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAttachmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAttachmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; a given parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_chat_attachment_service, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; the root stays attached even
      // if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAttachmentServiceBinding bind(@NonNull View rootView) {
    int id;
    // Shared failure exit: a null lookup breaks out with id naming that view. For example, a
    // missing loading_progress after three successful lookups reports R.id.loading_progress.
    missingId: {
      id = R.id.action_text_view;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.garvato_price_view;
      GarvatoPriceView garvatoPriceView = ViewBindings.findChildViewById(rootView, id);
      if (garvatoPriceView == null) {
        break missingId;
      }

      id = R.id.chat_service_container;
      CardView chatServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatServiceContainer == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.service_detail_barrier;
      Barrier serviceDetailBarrier = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailBarrier == null) {
        break missingId;
      }

      id = R.id.service_detail_text_view;
      TextView serviceDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailTextView == null) {
        break missingId;
      }

      id = R.id.service_thumbnail_image_view;
      ImageView serviceThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.service_title_text_view;
      TextView serviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTextView == null) {
        break missingId;
      }

      return new LayoutChatAttachmentServiceBinding((FrameLayout) rootView, actionTextView,
          garvatoPriceView, chatServiceContainer, loadingProgress, serviceDetailBarrier,
          serviceDetailTextView, serviceThumbnailImageView, serviceTitleTextView);
    }
    // Resolves the failed ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

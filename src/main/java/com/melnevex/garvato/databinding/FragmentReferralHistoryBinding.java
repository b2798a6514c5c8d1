/*
 * Holds typed references to the referral history screen's views: a toolbar with its title, a
 * RecyclerView, and a warning block with an image, a description and a button inside a
 * LinearLayoutCompat. inflate creates the fragment_referral_history tree and hands its root to
 * bind. bind looks up seven required children in a fixed order and throws a NullPointerException
 * naming the first one that is absent. getRoot returns the ConstraintLayout that bind casts from
 * the given view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentReferralHistoryBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton warningButton;

  @NonNull
  public final AppCompatTextView warningDescription;

  @NonNull
  public final AppCompatImageView warningImageView;

  @NonNull
  public final LinearLayoutCompat warningLayout;

  /**
   * Assigns every view unchanged. The root comes first, then the children in the same order bind
   * finds them.
   */
  public FragmentReferralHistoryBinding(ConstraintLayout rootLayout, RecyclerView recyclerView,
      AppCompatTextView titleToolbar, Toolbar toolbar, AppCompatButton warningButton,
      AppCompatTextView warningDescription, AppCompatImageView warningImageView,
      LinearLayoutCompat warningLayout) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.warningButton = warningButton;
    this.warningDescription = warningDescription;
    this.warningImageView = warningImageView;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static FragmentReferralHistoryBinding bind(@NonNull View view) {
    int id;
    // Any null lookup jumps straight to the error path below, and id then holds the ID that
    // failed. For example, if warning_button is absent, the first three lookups pass and the
    // message names warning_button.
    missingId: {
      // This ID is written in camelCase, unlike the snake_case IDs below, so the layout's list
      // view must carry exactly this name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      AppCompatTextView titleToolbar = ViewBindings.findChildViewById(view, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning_button;
      AppCompatButton warningButton = ViewBindings.findChildViewById(view, id);
      if (warningButton == null) {
        break missingId;
      }

      id = R.id.warning_description;
      AppCompatTextView warningDescription = ViewBindings.findChildViewById(view, id);
      if (warningDescription == null) {
        break missingId;
      }

      id = R.id.warning_image_view;
      AppCompatImageView warningImageView = ViewBindings.findChildViewById(view, id);
      if (warningImageView == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      LinearLayoutCompat warningLayout = ViewBindings.findChildViewById(view, id);
      if (warningLayout == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A missing child is therefore
      // reported before any ClassCastException from a root that is not a ConstraintLayout.
      return new FragmentReferralHistoryBinding((ConstraintLayout) view, recyclerView, titleToolbar,
          toolbar, warningButton, warningDescription, warningImageView, warningLayout);
    }
    // getResourceName turns the int ID from the failed step into its package:type/entry form for
    // the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_referral_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}

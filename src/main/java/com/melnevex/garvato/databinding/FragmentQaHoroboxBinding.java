/*
 * View binding for the Q&A horobox screen. inflate loads the layout unattached and adds it to the
 * parent only on request, then bind finds the mode chip group, the two chips and the content
 * container below the root. bind uses one labeled block in which each step stores the id it is
 * about to look up, so a break on a null result leaves that id for the error message.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melnevex.garvato.R;

/**
 * Binding for fragment_qa_horobox (QaHoroboxFragment): the provider/recipient chips and the
 * container of the item lists.
 */
public final class FragmentQaHoroboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroupMode;

  @NonNull
  public final Chip chipProvider;

  @NonNull
  public final Chip chipRecipient;

  @NonNull
  public final FrameLayout contentContainer;

  public FragmentQaHoroboxBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroupMode,
      @NonNull Chip chipProvider, @NonNull Chip chipRecipient,
      @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.chipGroupMode = chipGroupMode;
    this.chipProvider = chipProvider;
    this.chipRecipient = chipRecipient;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaHoroboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaHoroboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qa_horobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaHoroboxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing view stops the rest.
    missingId: {
      id = R.id.chip_group_mode;
      ChipGroup chipGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMode == null) {
        break missingId;
      }

      id = R.id.chip_provider;
      Chip chipProvider = ViewBindings.findChildViewById(rootView, id);
      if (chipProvider == null) {
        break missingId;
      }

      id = R.id.chip_recipient;
      Chip chipRecipient = ViewBindings.findChildViewById(rootView, id);
      if (chipRecipient == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Reached only when all four views were found; throws ClassCastException if the root is not
      // a LinearLayout.
      return new FragmentQaHoroboxBinding((LinearLayout) rootView, chipGroupMode, chipProvider,
          chipRecipient, contentContainer);
    }
    // For example, if chip_provider is absent, id still holds R.id.chip_provider and the message
    // ends with its resource name in the form package:id/chip_provider. This String can share the
    // label's name because Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the voice live menu bottom sheet, a FrameLayout root holding one
 * RecyclerView. inflate creates the layout and passes it to bind, which throws a
 * NullPointerException naming the id if the list is absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class BottomSheetVoiceLiveMenuBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as FrameLayout because bind casts the view it receives to it; a layout with a
     * different root type fails that cast.
     */
    public final FrameLayout rootView;

    public BottomSheetVoiceLiveMenuBinding(
        @NonNull FrameLayout rootView,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetVoiceLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static BottomSheetVoiceLiveMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_voice_live_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetVoiceLiveMenuBinding bind(@NonNull View rootView) {
        int id;
        // If recycler_view is missing, break skips the return and leaves id set to it, so the
        // message after the block names that view.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new BottomSheetVoiceLiveMenuBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

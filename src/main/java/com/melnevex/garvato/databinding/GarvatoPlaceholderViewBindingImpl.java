/*
 * Completes the placeholder binding. The constructor collects the layout's views into a
 * thirteen-slot array through mapBindings and sViewsWithIds, then hands them to the base by index.
 * Dirty flags drive the rebind cycle, but setVariable stores nothing and executeBindings only
 * clears the flags, so a rebind leaves the views unchanged.
 */
package com.melnevex.garvato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnevex.garvato.R;

public class GarvatoPlaceholderViewBindingImpl extends GarvatoPlaceholderViewBinding {

    /**
     * Maps each child view id to its slot in the bindings array, 1 to 12. Slot 0 is left for the
     * root, which the constructor reads as rootLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_loading_placeholder, 1);
        sViewsWithIds.put(R.id.txt_loading, 2);
        sViewsWithIds.put(R.id.group_loading_animation_placeholder, 3);
        sViewsWithIds.put(R.id.lottie_view, 4);
        sViewsWithIds.put(R.id.group_empty_placeholder, 5);
        sViewsWithIds.put(R.id.img_empty_placeholder, 6);
        sViewsWithIds.put(R.id.txt_empty_placeholder_detail, 7);
        sViewsWithIds.put(R.id.txt_empty_placeholder_button, 8);
        sViewsWithIds.put(R.id.group_error_placeholder, 9);
        sViewsWithIds.put(R.id.img_error_placeholder, 10);
        sViewsWithIds.put(R.id.txt_error_placeholder_detail, 11);
        sViewsWithIds.put(R.id.txt_error_placeholder_button, 12);
    }

    public GarvatoPlaceholderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the array size: twelve mapped children plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private GarvatoPlaceholderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the plain tag on the root layout before setRootTag records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit marks one pass as pending, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings reports false afterwards
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for header_profile_placeholder with no variables or expressions. It maps the
 * tree into three slots, assigns the two views and keeps a single dirty bit. invalidateAll sets
 * that bit and asks for a rebind, and executeBindings clears it without touching any view.
 */
package com.melnevex.garvato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeaderProfilePlaceholderBindingImpl extends HeaderProfilePlaceholderBinding {

    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, the shimmer container takes slot 1 and the
        // follow-button group slot 2, matching the indexes the private constructor reads.
        sViewsWithIds.put(com.melnevex.garvato.R.id.shimmer_view_container, 1);
        sViewsWithIds.put(com.melnevex.garvato.R.id.group_placeholder_follow_button, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public HeaderProfilePlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no include table, since this layout embeds no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HeaderProfilePlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it marks the first rebind or a forced one as pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change reported here schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole rebind, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Provides the concrete header binding. It maps only the root view and tracks one dirty flag that
 * invalidateAll sets and executeBindings clears, with no variables or views to update. The
 * constructor stores the binding on the root and then requests the first rebind.
 */
package com.melnevex.garvato.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRankingCampaignHeaderBindingImpl extends ItemRankingCampaignHeaderBinding {

    public ItemRankingCampaignHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no ID table: mapBindings fills only slot 0, the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemRankingCampaignHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library find this binding again from its root view.
        setRootTag(root);
        // Overwrites the initial all-ones mDirtyFlags with 1 and schedules a pass, so
        // hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist in this layout; any ID is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass has nothing to apply and only clears the flag under the lock.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit set before the constructor body runs, then narrowed to 1 by invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

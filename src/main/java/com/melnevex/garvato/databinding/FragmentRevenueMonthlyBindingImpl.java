/*
 * Binds a layout that holds a RecyclerView and an AdPlaceholderView and has no binding variables
 * or expressions. The public constructor has mapBindings fill a three-slot array from the id
 * table, and the private one hands slots 2 and 1 to the superclass. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag field under this object's lock, so a
 * rebind only sets that field and then clears it.
 */
package com.melnevex.garvato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;

public class FragmentRevenueMonthlyBindingImpl extends FragmentRevenueMonthlyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root ConstraintLayout, which is why these ids start at 1 and
        // mapBindings is asked for three slots.
        sViewsWithIds.put(R.id.revenue_recycleview, 1);
        sViewsWithIds.put(R.id.placeholder_view, 2);
    }

    public FragmentRevenueMonthlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentRevenueMonthlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdPlaceholderView) bindings[2]
            , (RecyclerView) bindings[1]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after the views are stored, so the flag becomes 1 and hasPendingBindings reports
        // true until the first executeBindings.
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
        // Any variable id is accepted and dropped, and true is returned.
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
            // Clearing the flag is all a pass does here, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

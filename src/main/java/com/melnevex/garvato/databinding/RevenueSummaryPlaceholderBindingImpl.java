/*
 * Fills in the placeholder binding, and the only state it tracks is a dirty-flag word. The static
 * id map tells mapBindings where to put the shimmer view. The constructor wires both views, tags
 * the root and marks the binding dirty. executeBindings evaluates nothing and only clears the
 * flags, which turns hasPendingBindings back to false.
 */
package com.melnevex.garvato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melnevex.garvato.R;

public class RevenueSummaryPlaceholderBindingImpl extends RevenueSummaryPlaceholderBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the shimmer's id to slot 1 of the array mapBindings returns, and the root takes
        // slot 0.
        sViewsWithIds.put(R.id.revenue_summary_loading_shimmer, 1);
    }

    public RevenueSummaryPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes that array: slot 0 for the root LinearLayout and slot 1 for the
        // shimmer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RevenueSummaryPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag the inflater left on the root, then setRootTag records this binding on
        // the view before the first rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, so hasPendingBindings reports true until
                // executeBindings runs; the lock keeps this write consistent with the reads below.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so clearing the flags is the whole rebind; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // Set while bindings are pending; all bits start set.
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for connection_status_line_view, which has no variables or expressions. The
 * constructor maps the root's views into slots and passes them up. The dirty-flag methods run the
 * usual cycle of invalidating, requesting a rebind and clearing. executeBindings only clears the
 * flag, because there are no values to push into the views.
 */
package com.melnevex.garvato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melnevex.garvato.R;

public class ConnectionStatusLineViewBindingImpl extends ConnectionStatusLineViewBinding {

    /**
     * Maps each child id to its slot in the array that mapBindings fills. Slot 0 is the root,
     * which gives four slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 1);
        sViewsWithIds.put(R.id.loading_status_view, 2);
        sViewsWithIds.put(R.id.connection_status_view, 3);
    }

    public ConnectionStatusLineViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ConnectionStatusLineViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the parent's argument order: slot 3 for connectionStatusView, 2 for
        // loadingStatusView, 0 for the root and 1 for the shimmer container.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ShimmerFrameLayout) bindings[1]
            );
        // Clears the root's layout tag, then setRootTag records this binding on root so the
        // library can find it from the view later.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. requestRebind then schedules executeBindings to
                // clear it.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. This initializer runs before the constructor body, where
     * invalidateAll then sets the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

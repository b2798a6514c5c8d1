/*
 * Concrete binding for toolbar_transparent that declares no variables and observes no fields,
 * leaving a single dirty-flag word as its state. Construction maps the views into two slots,
 * clears the Toolbar tag and tags the root with this binding. It then invalidates, which sets the
 * flag and asks the base class to rebind. executeBindings clears the flag without touching any
 * view, and hasPendingBindings is true only until that happens.
 */
package com.melnevex.garvato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.melnevex.garvato.R;

public class ToolbarTransparentBindingImpl extends ToolbarTransparentBinding  {

    /**
     * Slot table for mapBindings: R.id.txt_title_toolbar is placed in slot 1; slot 0 holds the
     * Toolbar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_toolbar, 1);
    }

    public ToolbarTransparentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2 equals the number of views passed on to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ToolbarTransparentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            , (TextView) bindings[1]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind request happens only after both fields and the root tag
        // are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so it alone marks the binding dirty.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

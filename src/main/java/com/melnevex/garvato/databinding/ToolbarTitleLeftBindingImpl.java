/*
 * Concrete binding for toolbar_title_left with no variables and no observed fields, so its only
 * state is one dirty-flag word. The constructor maps the layout's views into two slots, tags the
 * root with this binding and calls invalidateAll. That call sets the flag and requests a rebind.
 * executeBindings only clears the flag, and hasPendingBindings reports whether that has happened
 * yet.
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

public class ToolbarTitleLeftBindingImpl extends ToolbarTitleLeftBinding  {

    /**
     * Maps view ids to binding slots: txt_title_toolbar goes to slot 1, while slot 0 holds the
     * Toolbar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_toolbar, 1);
    }

    public ToolbarTitleLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots match the two views the parent constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ToolbarTitleLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            , (TextView) bindings[1]
            );
        // The Toolbar's view tag is cleared before setRootTag stores this binding on the root.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so invalidation sets exactly that bit.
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

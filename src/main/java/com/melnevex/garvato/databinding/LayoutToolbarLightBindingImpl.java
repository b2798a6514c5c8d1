/*
 * Concrete binding for the light toolbar layout with no layout variables. It maps the toolbar and
 * title view out of the inflated tree, keeps one dirty bit, and executeBindings only clears that
 * bit, leaving every view as inflated.
 */
package com.melnevex.garvato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnevex.garvato.R;

public class LayoutToolbarLightBindingImpl extends LayoutToolbarLightBinding {

    /**
     * Slot 1 of the bindings array receives the title view, and slot 0 holds the toolbar that the
     * private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_toolbar, 1);
    }
    public LayoutToolbarLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested for the two captured views, and the null includes argument means
        // no included layouts are resolved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutToolbarLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            , (TextView) bindings[1]
            );
        // Once mapping is done the toolbar's tag is cleared, setRootTag ties the root to this
        // binding, and invalidateAll schedules the first pass.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough without variables; any nonzero value makes hasPendingBindings
                // return true until executeBindings resets it to 0.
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
        // Every id is accepted and the value ignored, because this binding keeps no variable
        // fields.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}

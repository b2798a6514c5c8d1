/*
 * Concrete binding for toolbar_main_no_scroll_frag that has no variables or expressions, only two
 * mapped views and a dirty flag. The constructor maps the views, tags the root and calls
 * invalidateAll to request a rebind. executeBindings then clears the flag, which
 * hasPendingBindings reads under the same lock.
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

public class ToolbarMainNoScrollFragBindingImpl extends ToolbarMainNoScrollFragBinding {

    /**
     * Gives txt_title_toolbar slot 1 of the bindings array; slot 0 is the root toolbar.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_toolbar, 1);
    }

    public long mDirtyFlags = -1L;

    public ToolbarMainNoScrollFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects the views into a 2-slot array that the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }
    private ToolbarMainNoScrollFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] bindings) {
        super(bindingComponent, view, 0
            , (Toolbar) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the toolbar's tag, then setRootTag stores this binding on the root so it can be
        // found from the view.
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the flag only records that a rebind is owed.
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
            // Clearing the flag is the whole rebind, since no view values depend on data.
            mDirtyFlags = 0;
        }
    }
}

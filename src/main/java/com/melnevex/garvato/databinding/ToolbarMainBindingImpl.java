/*
 * Concrete binding for toolbar_main with no variables or expressions to evaluate: it maps the two
 * views and keeps one dirty-flag word. Construction calls invalidateAll, which sets the flag and
 * requests a rebind. executeBindings later resets it to 0, so hasPendingBindings reports true only
 * between those two steps.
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

public class ToolbarMainBindingImpl extends ToolbarMainBinding {

    /**
     * Maps txt_title_toolbar to slot 1 of the bindings array; slot 0 holds the root toolbar, as
     * the casts below show.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_toolbar, 1);
    }

    public long mDirtyFlags = -1L;

    public ToolbarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into a 2-slot array; the private constructor casts each
        // slot to its field type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }
    private ToolbarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] bindings) {
        super(bindingComponent, view, 0
            , (Toolbar) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the toolbar's tag before setRootTag records this binding on the root view.
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit so hasPendingBindings reports true; the lock keeps flag
                // reads and writes consistent across threads.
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
            // There is nothing to push to the views, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}

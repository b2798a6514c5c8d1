/*
 * Concrete binding for the profile toolbar layout; it has no variables, so it only resolves the
 * views and runs the dirty-flag cycle the runtime expects. Here the toolbar is the layout root
 * itself, taken from slot 0 of the mapped array, while the image and title come from the ID-mapped
 * slots 1 and 2.
 */
package com.melnevex.garvato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.melnevex.garvato.R;

public class CustomToolbarUserProfileBindingImpl extends CustomToolbarUserProfileBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile_toolbar, 1);
        sViewsWithIds.put(R.id.txt_title_toolbar, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to one bit, and
     * executeBindings clears it to zero, after which hasPendingBindings reports false.
     */
    public long mDirtyFlags = -1L;

    public CustomToolbarUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CustomToolbarUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (Toolbar) bindings[0]
            , (TextView) bindings[2]
            );
        toolbar.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives a local field count of 0, so no observable is watched and there is
        // never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

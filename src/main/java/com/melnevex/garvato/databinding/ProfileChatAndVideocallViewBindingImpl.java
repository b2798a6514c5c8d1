/*
 * Binds a layout that holds two view groups and an included line view, and uses a single dirty
 * flag to track whether a rebind is pending. The constructor maps the view tree into four slots,
 * passes three of them to the parent binding and binds the include. It then calls invalidateAll,
 * so the next pending-bindings pass runs executeBindings. With no variables bound, executeBindings
 * only clears that flag.
 */
package com.melnevex.garvato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnevex.garvato.R;

public class ProfileChatAndVideocallViewBindingImpl extends ProfileChatAndVideocallViewBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills: group_chat_now goes to
     * slot 2 and group_call_now to slot 3, which the constructor then casts to RelativeLayout.
     */
    public static final SparseIntArray mViewsWithIds;

    /**
     * A non-zero value means a rebind is pending. It starts at -1, so hasPendingBindings reports
     * true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.group_chat_now, 2);
        mViewsWithIds.put(R.id.group_call_now, 3);
    }

    public ProfileChatAndVideocallViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, mViewsWithIds));
    }

    private ProfileChatAndVideocallViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // Slot 1 can come back null, so the included line view is only bound when it is present.
        final View view1 = (View) bindings[1];
        if (view1 != null) {
            LineViewBinding.bind(view1);
        }
        this.rootChatAndVideocallButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

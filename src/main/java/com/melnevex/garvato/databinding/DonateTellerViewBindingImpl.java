/*
 * Concrete binding for the donate teller layout that wires in the included donate button binding
 * and keeps it in step. The static tables tell mapBindings to fill five slots: the root at 0, the
 * include at 1 and the three TextViews at 2 to 4. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child binding, so the parent drives
 * the child's rebinds.
 */
package com.melnevex.garvato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melnevex.garvato.R;

public class DonateTellerViewBindingImpl extends DonateTellerViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots cover the root plus four tracked children; the include entry says the root at
        // slot 0 contains donate_button_view, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"donate_button_view"},
            new int[] {1},
            new int[] {R.layout.donate_button_view});
        sViewsWithIds = new SparseIntArray();
        // Assigns each view id a fixed slot in the bindings array, which the private constructor
        // reads back by index.
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.textView61, 3);
        sViewsWithIds.put(R.id.txt_donate_count, 4);
    }

    public DonateTellerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DonateTellerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the static tables: 1 is the included binding, 0 the root, 3
        // textView61, 4 txtDonateCount and 2 txtTitle.
        super(bindingComponent, root, 1
            , (DonateButtonViewBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Links the child to this binding so that the child's rebind requests go through this
        // parent.
        setContainedBinding(this.donateButton);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is set by onFieldChange when the included
                // button reports a change.
                mDirtyFlags = 0x2L;
        }
        donateButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (donateButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
        }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        donateButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included donate button; field id 0 means all of its fields
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The dirty bits are cleared first, and then the child's pending bindings run in this same
        // pass.
        executeBindingsOn(donateButton);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

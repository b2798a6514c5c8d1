/*
 * Concrete binding for the campaign-list layout. A static table gives each view slot an index: the
 * root is 0, the included toolbar is 1, and IDs 2 to 6 are the other views. mapBindings fills an
 * array of seven objects from these tables, and the constructor hands the slots to the base class.
 * A long bit set, mDirtyFlags, records pending work. invalidateAll and change notifications from
 * the toolbar set it, and executeBindings clears it and then runs the toolbar's own bindings.
 */
package com.melnevex.garvato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;

public class ActivityCampaignListBindingImpl extends ActivityCampaignListBinding {

    /**
     * Records which layouts are included and where: slot 0, the root, includes toolbar_main, whose
     * binding goes to slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven is the total number of slots, matching the array size that mapBindings is given.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main"},
            new int[] {1},
            new int[] {R.layout.toolbar_main});
        // Maps each view ID to its slot; for example R.id.recyclerview lands in slot 3 and is cast
        // to RecyclerView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.placeholder_view, 4);
        sViewsWithIds.put(R.id.container_chat_support, 5);
        sViewsWithIds.put(R.id.card_chat_support, 6);
    }

    public ActivityCampaignListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the seven-slot array used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCampaignListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is the only observed field, with
        // local field id 0.
        super(bindingComponent, root, 1
            , (CardView) bindings[6]
            , (FrameLayout) bindings[5]
            , (AdPlaceholderView) bindings[4]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (ToolbarMainBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Marks everything dirty so the first rebind applies all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 1 already stands for everything.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, because a full rebind here must cover its views
        // as well.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the toolbar still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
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
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding; any other id has no observed field and reports
            // no change.
            case 0 :
                return onChangeToolbarLayout((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarMainBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true; changes with any other field id are ignored.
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
            // Cleared before the toolbar runs, so a change signalled during execution sets a bit
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has no variables of its own, so its only work is to run the toolbar's
        // pending bindings.
        executeBindingsOn(toolbarLayout);
    }

    // bit 0 (0x1L): toolbarLayout changed; bit 1 (0x2L): everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}

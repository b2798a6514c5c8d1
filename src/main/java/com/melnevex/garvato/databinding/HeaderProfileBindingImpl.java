/*
 * Connects the header_profile view tree to its binding fields and keeps the two included child
 * bindings in step with it. Construction maps the tree into a fifteen-slot array using the include
 * table and id table from the static block. It then hands the slots to the superclass constructor,
 * registers the children and calls invalidateAll. mDirtyFlags records pending rebinds:
 * onFieldChange sets bits when a child reports a change, and executeBindings clears them and
 * forwards the rebind to both children. Each read or write of the flags takes the object's own
 * lock.
 */
package com.melnevex.garvato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HeaderProfileBindingImpl extends HeaderProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        // 15 is the length of the array mapBindings fills: slots 0 to 2 hold the tagged layouts, 3
        // and 4 the included bindings, and 5 to 14 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 1 is the layout that contains this include; the child binding for
        // header_profile_placeholder lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"header_profile_placeholder"},
            new int[] {3},
            new int[] {com.melnevex.garvato.R.layout.header_profile_placeholder});
        // Likewise, the include inside slot 2 is bound into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"new_profile_sub_view"},
            new int[] {4},
            new int[] {com.melnevex.garvato.R.layout.new_profile_sub_view});
        // Maps each id to the slot its view takes in the bindings array; the private constructor
        // reads the same indexes back, so img_profile in slot 5 becomes imgProfile.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melnevex.garvato.R.id.img_profile, 5);
        sViewsWithIds.put(com.melnevex.garvato.R.id.img_online, 6);
        sViewsWithIds.put(com.melnevex.garvato.R.id.img_status_live_gif, 7);
        sViewsWithIds.put(com.melnevex.garvato.R.id.txt_status_online, 8);
        sViewsWithIds.put(com.melnevex.garvato.R.id.group_user_info, 9);
        sViewsWithIds.put(com.melnevex.garvato.R.id.verified_badge_view, 10);
        sViewsWithIds.put(com.melnevex.garvato.R.id.txt_profile_name, 11);
        sViewsWithIds.put(com.melnevex.garvato.R.id.txt_profile_signature, 12);
        sViewsWithIds.put(com.melnevex.garvato.R.id.btn_follow_view, 13);
        sViewsWithIds.put(com.melnevex.garvato.R.id.user_status_view, 14);
    }

    // bit 0: placeholderView changed, bit 1: userStatView changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public HeaderProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must get the same count and tables as the static block, or the indexed reads
        // in the private constructor would pick the wrong objects or run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeaderProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.melnevex.garvato.custom.view.FollowButtonView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.melnevex.garvato.custom.view.SimpleProfileWithFrameView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.melnevex.garvato.databinding.HeaderProfilePlaceholderBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.melnevex.garvato.databinding.NewProfileSubViewBinding) bindings[4]
            , (com.melnevex.garvato.custom.view.UserStatusView) bindings[14]
            , (com.melnevex.garvato.custom.view.VerifiedBadgeView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        // Marks the included bindings as contained by this one, so the library treats them as its
        // children when scheduling rebinds.
        setContainedBinding(this.placeholderView);
        setContainedBinding(this.userStatView);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Leaves a full rebind pending by replacing the -1 start value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier per-child bits are replaced by the
                // full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated outside the lock; each keeps its own flags.
        placeholderView.invalidateAll();
        userStatView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whatever it stands for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; a pending child rebind makes the header pending even
        // when this binding's own flags are zero.
        if (placeholderView.hasPendingBindings()) {
            return true;
        }
        if (userStatView.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner down ties the children's observation to the same lifecycle as the
        // header.
        super.setLifecycleOwner(lifecycleOwner);
        placeholderView.setLifecycleOwner(lifecycleOwner);
        userStatView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the observed fields: 0 is placeholderView and 1 is
        // userStatView; any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePlaceholderView((com.melnevex.garvato.databinding.HeaderProfilePlaceholderBinding) object, fieldId);
            case 1 :
                return onChangeUserStatView(fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all fields
    private boolean onChangePlaceholderView(com.melnevex.garvato.databinding.HeaderProfilePlaceholderBinding PlaceholderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 so that a bit already set for the other child is kept; for
                    // example, flags 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // True tells the caller that this change needs a rebind; other field ids return false
            // and leave the flags untouched.
            return true;
        }
        return false;
    }
    public final boolean onChangeUserStatView(int fieldId) {
        // Same rule as the placeholder handler, but it sets bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so its work is to run the pending bindings
        // of both children, placeholder first.
        executeBindingsOn(placeholderView);
        executeBindingsOn(userStatView);
    }
}

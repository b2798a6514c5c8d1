/*
 * Builds the fragment_my_profile_detail binding from a 14-slot array that mapBindings fills from
 * the static tables. In that array, slots 1, 2 and 3 are containers whose included toolbar, header
 * and chat/videocall layouts land in slots 6, 5 and 7. Slots 8 to 13 hold views found by id, and
 * slot 0 is the root. The layout has no variables of its own, so executeBindings only clears
 * mDirtyFlags and forwards to the three nested bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also fan out to those three. mDirtyFlags is read and written only inside
 * synchronized(this) blocks.
 */
package com.melnevex.garvato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.behavior.QuickHideLayout;

public class FragmentMyProfileDetailBindingImpl extends FragmentMyProfileDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 14 must match the count given to mapBindings, because slot indices up to 13 are used
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1, the collapsing toolbar, contains custom_toolbar_user_profile, and the binding
        // for that layout is placed in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_user_profile"},
            new int[] {6},
            new int[] {R.layout.custom_toolbar_user_profile});
        sIncludes.setIncludes(2, 
            new String[] {"header_profile"},
            new int[] {5},
            new int[] {R.layout.header_profile});
        sIncludes.setIncludes(3, 
            new String[] {"profile_chat_and_videocall_view"},
            new int[] {7},
            new int[] {R.layout.profile_chat_and_videocall_view});
        // Maps plain view ids to slots; for example, R.id.app_bar lands in slot 8, which the
        // constructor casts to AppBarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.profile_tab_layout, 9);
        sViewsWithIds.put(R.id.shadow, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.floating_button, 12);
        sViewsWithIds.put(R.id.quick_return_layout, 13);
    }

    public FragmentMyProfileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array that the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, which matches ids 0 to 2 in onFieldChange; slot 0 is the
        // root CoordinatorLayout.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[8]
            , (CollapsingToolbarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (FloatingActionButton) bindings[12]
            , (HeaderProfileBinding) bindings[5]
            , (LinearLayout) bindings[2]
            , (ProfileChatAndVideocallViewBinding) bindings[7]
            , (TabLayout) bindings[9]
            , (QuickHideLayout) bindings[13]
            , (AppCompatImageView) bindings[10]
            , (CustomToolbarUserProfileBinding) bindings[6]
            , (ViewPager2) bindings[11]
            );
        // Clears the tags on the views taken from slots 0 to 3 once mapping has located them.
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Links each nested binding to this one as its container, so its rebinds are coordinated
        // through this binding.
        setContainedBinding(this.headerProfile);
        this.headerProfileRootView.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // Slot 4 can be null; when it holds a view, CallNowViewBinding.bind runs on it and the
        // returned binding is not stored.
        Object callNowView = bindings[4];
        if (callNowView != null) {
            CallNowViewBinding.bind((View) callNowView);
        }
        setContainedBinding(this.profileChatAndVideocallView);
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so the binding can later be recovered from the view.
        setRootTag(root);
        // Replaces the all-ones starting flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8L), which belongs to no field, so one pass runs without
                // marking any nested binding as changed.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings have to be invalidated as well, because this binding's
        // executeBindings does nothing except forward to them.
        headerProfile.invalidateAll();
        toolbar.invalidateAll();
        profileChatAndVideocallView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then the nested bindings in order; the
        // first dirty one returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerProfile.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (profileChatAndVideocallView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so each nested binding observes under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerProfile.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        profileChatAndVideocallView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 is acted on. Local id 0 sets 0x1, id 1 sets 0x2 and id 2 sets 0x4; for
        // example, a header change with clear flags leaves mDirtyFlags at 0x4. An unknown local id
        // returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeProfileChatAndVideocallView(fieldId);
            case 2 :
                return onChangeHeaderProfile(fieldId);
        }
        return false;
    }
    /**
     * Returns true after setting flag 1 (0x2) only when fieldId is 0; any other field returns
     * false and changes no flags.
     */
    public final boolean onChangeProfileChatAndVideocallView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4) for the header, and likewise reacts only to fieldId 0.
     */
    public final boolean onChangeHeaderProfile(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before forwarding, so a change that arrives during the nested
            // passes sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Each nested binding then runs its own pending bindings, in the order header, toolbar,
        // chat/videocall.
        executeBindingsOn(headerProfile);
        executeBindingsOn(toolbar);
        executeBindingsOn(profileChatAndVideocallView);
    }
    /**
     * Starts as all ones so that everything reads as dirty until the constructor's invalidateAll
     * sets it to 0x8L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): profileChatAndVideocallView
        flag 2 (0x4L): headerProfile
        flag 3 (0x8L): null
    flag mapping end*/
}

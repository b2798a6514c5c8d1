/*
 * Concrete binding for fragment_profile_about_me_tab. It maps each ID'd view in the inflated tree
 * to a slot in an array and passes those slots to the parent constructor as typed fields. It
 * declares no observable variables or expressions. The dirty-flag cycle therefore only tracks
 * whether a rebind is pending: invalidateAll sets a flag and requests a rebind, and
 * executeBindings clears it.
 */
package com.melnevex.garvato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnevex.garvato.R;

public class FragmentProfileAboutMeTabBindingImpl extends FragmentProfileAboutMeTabBinding  {

    /**
     * Maps view IDs to slots in the array that mapBindings fills. Slot 0 holds the root layout, so
     * the ID slots run from 1 to 16.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with ID swipe_refresh_layout lands in bindings[1], which the private
        // constructor passes as the swipeRefreshLayout argument.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.txt_about_me_title, 2);
        sViewsWithIds.put(R.id.btn_about_me_edit, 3);
        sViewsWithIds.put(R.id.txt_see_more_about_me, 4);
        sViewsWithIds.put(R.id.txt_about_me, 5);
        sViewsWithIds.put(R.id.group_empty_info_placeholder, 6);
        sViewsWithIds.put(R.id.img_empty_info_placeholder, 7);
        sViewsWithIds.put(R.id.txt_empty_info_placeholder_detail, 8);
        sViewsWithIds.put(R.id.group_skill, 9);
        sViewsWithIds.put(R.id.txt_skill_title, 10);
        sViewsWithIds.put(R.id.btn_skill_edit, 11);
        sViewsWithIds.put(R.id.txt_see_more_skill, 12);
        sViewsWithIds.put(R.id.recycler_view_skill, 13);
        sViewsWithIds.put(R.id.group_empty_skill_placeholder, 14);
        sViewsWithIds.put(R.id.img_empty_skill_placeholder, 15);
        sViewsWithIds.put(R.id.txt_empty_skill_placeholder_detail, 16);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentProfileAboutMeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers the root plus the sixteen ID'd views, and mapBindings walks root to
        // fill the array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentProfileAboutMeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered. Each bindings index below must
        // match the slot given in sViewsWithIds, for example bindings[5] is txt_about_me and
        // becomes txtAboutMe.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings used to find it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs after every field is set, so a scheduled executeBindings sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because this layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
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
        // No observable fields are registered, so no change can ever require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock that invalidateAll uses marks the pending
            // rebind as done.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to the single
     * flag.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

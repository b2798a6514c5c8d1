/*
 * Fills the ranking top-three binding from an inflated view tree. A static table gives each view
 * id a slot from 1 to 24. mapBindings collects the views into a 25-element array with the root at
 * slot 0, and the private constructor hands the slots to the parent in its parameter order. The
 * layout has no binding variables or observed fields, so the dirty-flag cycle only sets and clears
 * a single bit, and executeBindings writes nothing to the views.
 */
package com.melnevex.garvato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnevex.garvato.R;

public class RankingCampaignTopThreeViewBindingImpl extends RankingCampaignTopThreeViewBinding {

    /**
     * Maps each view's resource id to its index in the bindings array. Each index must match the
     * cast in the private constructor; for example, group_rank_one is slot 9 and is passed first
     * as groupRankOne.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_rank_two, 1);
        sViewsWithIds.put(R.id.txt_rank_silver, 2);
        sViewsWithIds.put(R.id.img_rank_two_change, 3);
        sViewsWithIds.put(R.id.txt_rank_two_change, 4);
        sViewsWithIds.put(R.id.img_user_rank_two, 5);
        sViewsWithIds.put(R.id.ranking_two_frame, 6);
        sViewsWithIds.put(R.id.txt_username_rank_two, 7);
        sViewsWithIds.put(R.id.txt_rank_two_score, 8);
        sViewsWithIds.put(R.id.group_rank_one, 9);
        sViewsWithIds.put(R.id.txt_rank_gold, 10);
        sViewsWithIds.put(R.id.img_rank_one_change, 11);
        sViewsWithIds.put(R.id.txt_rank_one_change, 12);
        sViewsWithIds.put(R.id.img_user_rank_one, 13);
        sViewsWithIds.put(R.id.ranking_one_frame, 14);
        sViewsWithIds.put(R.id.txt_username_rank_one, 15);
        sViewsWithIds.put(R.id.txt_rank_one_score, 16);
        sViewsWithIds.put(R.id.group_rank_three, 17);
        sViewsWithIds.put(R.id.txt_rank_bronze, 18);
        sViewsWithIds.put(R.id.img_rank_three_change, 19);
        sViewsWithIds.put(R.id.txt_rank_three_change, 20);
        sViewsWithIds.put(R.id.img_user_rank_three, 21);
        sViewsWithIds.put(R.id.ranking_three_frame, 22);
        sViewsWithIds.put(R.id.txt_username_rank_three, 23);
        sViewsWithIds.put(R.id.txt_rank_three_score, 24);
    }

    public RankingCampaignTopThreeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root in slot 0 plus the 24 ids in sViewsWithIds. The null
        // argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private RankingCampaignTopThreeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; any nonzero value means a
                // rebind is pending.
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
            // Clearing the flags is the whole job, since no view property depends on binding data.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 1. The
     * methods above read and write it inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

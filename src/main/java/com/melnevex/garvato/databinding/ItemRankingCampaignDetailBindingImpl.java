/*
 * Provides the concrete binding object for the ranking campaign detail layout. The ID table maps
 * twelve view IDs to slots 1 through 12 of an array the library fills, with slot 0 reserved for
 * the root. The constructor hands those slots to the parent's typed fields. The layout declares no
 * variables or observed fields, so the rebind cycle only raises and clears one dirty flag.
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.melnevex.garvato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.campaign.ranking.view.CountdownView;
import com.melnevex.garvato.flow.campaign.ranking.view.RankingCampaignTopThreeView;

public class ItemRankingCampaignDetailBindingImpl extends ItemRankingCampaignDetailBinding {

    /**
     * Each value is the index in the bindings array where mapBindings stores the view with that
     * ID. For example, R.id.countdown_view goes to slot 8, which the constructor casts to
     * CountdownView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_campaign_cover, 1);
        sViewsWithIds.put(R.id.view_campaign_expire, 2);
        sViewsWithIds.put(R.id.campaign_detail_layout, 3);
        sViewsWithIds.put(R.id.txt_ranking_campaign_detail, 4);
        sViewsWithIds.put(R.id.campaign_time_layout, 5);
        sViewsWithIds.put(R.id.txt_ranking_campaign_period, 6);
        sViewsWithIds.put(R.id.txt_campaign_status, 7);
        sViewsWithIds.put(R.id.countdown_view, 8);
        sViewsWithIds.put(R.id.btn_rule_and_conditions, 9);
        sViewsWithIds.put(R.id.campaign_tob_three_layout, 10);
        sViewsWithIds.put(R.id.txt_last_ranking_update, 11);
        sViewsWithIds.put(R.id.top_three_view, 12);
    }

    public ItemRankingCampaignDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve slots named in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemRankingCampaignDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered. The slot indexes
        // must match sViewsWithIds, so slot 9 becomes btnRuleAndConditions and slot 1 becomes
        // imgCampaignCover.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (CountdownView) bindings[8]
            , (ImageView) bindings[1]
            , (RankingCampaignTopThreeView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the library can later return it for that view
        // instead of creating a second one.
        setRootTag(root);
        // The mDirtyFlags initializer has already run by this point, setting all bits, and this
        // call replaces that with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag reads and writes all happen under this object's lock, so a rebind requested
                // from one thread is seen by hasPendingBindings on another.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll until executeBindings next runs. For
        // example, the flag is 0x1 after the constructor and 0 after the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any ID is accepted and the value is dropped; the caller
        // still sees true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flag, which ends any pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1 before any pass
     * runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

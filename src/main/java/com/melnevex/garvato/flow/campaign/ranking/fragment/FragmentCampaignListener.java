/*
 * Adapts click events from the campaign ranking list to the detail fragment's callback. Each
 * handler reads fragment.callback at the moment of the click, so a callback attached or cleared
 * after this listener is built still takes effect. Widget-campaign clicks are not sent to the
 * fragment at all.
 */
package com.melnevex.garvato.flow.campaign.ranking.fragment;

import com.melnevex.garvato.flow.campaign.ranking.listener.CampaignListener;
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel;

/**
 * Forwards clicks from the campaign ranking list to the fragment's callback and tags each one with
 * the fragment's campaignInfo.
 */
public final class FragmentCampaignListener implements CampaignListener {
    @org.jetbrains.annotations.NotNull()
    public final CampaignDetailFragment fragment;

    @java.lang.Override()
    public final void onUserClick(int userId) {
        // The callback is read per click, and a null check guards it, so a click with no callback
        // attached is dropped without error.
        CampaignDetailFragment.Callback callback = fragment.callback;
        if (callback != null) {
            callback.onOpenUserInformation(fragment.campaignInfo, userId);
        }
    }

    @java.lang.Override()
    public final void onRuleAndConditionClick(@org.jetbrains.annotations.NotNull()
    java.lang.String uri) {
        CampaignDetailFragment.Callback callback = fragment.callback;
        if (callback != null) {
            callback.onOpenCampaignRules(fragment.campaignInfo, uri);
        }
    }

    public FragmentCampaignListener(@org.jetbrains.annotations.NotNull()
    com.melnevex.garvato.flow.campaign.ranking.fragment.CampaignDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @java.lang.Override()
    public final void onWidgetCampaignClick(@org.jetbrains.annotations.Nullable()
    CampaignInfoModel campaignInfo) {
        // This event bypasses the fragment and runs the interface's default behaviour, passing
        // campaignInfo on unchanged, even when it is null.
        CampaignListener.DefaultImpls.onWidgetCampaignClick(this, campaignInfo);
    }
}

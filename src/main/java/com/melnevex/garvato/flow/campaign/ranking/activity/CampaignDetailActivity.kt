/*
 * Hosts a campaign detail fragment chosen by an id from the launching intent, and handles the
 * fragment's callbacks: opening the campaign rules in a browser tab, opening a user's profile, and
 * sharing the campaign's landing page. Each action also sends an analytics event through
 * Trackers.campaignTracker, and the event is skipped when that tracker is null. Sharing happens in
 * two steps: onShareCampaign stores the campaign and opens the share menu, and the success
 * listener registered in bindView later reads the stored campaign for tracking.
 */
package com.melnevex.garvato.flow.campaign.ranking.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityRankingCampaignBinding
import com.melnevex.garvato.delegate.viewbinding.ActivityViewBindingDelegate
import com.melnevex.garvato.flow.campaign.ranking.fragment.CampaignDetailFragment
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.helper.CustomTabUrlHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareAction

class CampaignDetailActivity : GarvatoActivityV2(), CampaignDetailFragment.Callback {
    private val binding by ActivityViewBindingDelegate(ActivityRankingCampaignBinding::class)
    private val shareHelper by lazy {
        ShareHelper(this)
    }
    /**
     * Only onShareCampaign sets this, and only when the campaign has a landing page. The
     * share-success listener reads it, so until then it tracks a null id and title.
     */
    private var campaignInfo: CampaignInfoModel? = null

    override fun getToolBar(): Toolbar? {
        return null
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun bindView() {
        // A missing intent or extra yields 0, which is passed to the fragment as is.
        val campaignId = intent?.getIntExtra("campaign_id", 0) ?: 0
        val fragment = CampaignDetailFragment.newInstance(campaignId)

        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commit()

        shareHelper.addButtonActionListener(object : ShareHelper.ShareButtonActionListener {
            override fun onSelectedAction(action: ShareAction) {
            }

            override fun onShareSuccessful(action: ShareAction) {
                Trackers.campaignTracker?.trackCampaignShareClickEvent(
                        campaignInfo?.id,
                        campaignInfo?.title,
                        action.name

                )
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Share flow results are handed to the share helper's callback manager after the base
        // class has seen them.
        shareHelper.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setLightStatusBar(color = R.color.black)
        super.onCreate(savedInstanceState)
    }

    override fun onOpenCampaignRules(campaign: CampaignInfoModel?,url: String?) {
        val campaignRuleUrl = url
        if (campaignRuleUrl != null) {
            CustomTabUrlHelper.openBrowserTab(this, campaignRuleUrl)
        }
        // The click is tracked even when the url is null and no tab is opened.
        Trackers.campaignTracker?.trackCampaignRuleClickEvent(
                campaign?.id,
                campaign?.title,
                url
        )
    }

    override fun onOpenUserInformation(campaign: CampaignInfoModel?,userId: Int) {
        val intent = Intent(this, UserProfileFeedActivity::class.java).apply {
            this.putExtra("user_id", userId)
        }
        startActivity(intent)

        Trackers.campaignTracker?.trackCampaignUserProfileClickEvent(
                campaign?.id,
                campaign?.title,
                userId
        )
    }

    override fun onShareCampaign(campaign: CampaignInfoModel?) {
        val landingPageUrl = campaign?.landingPageUrl
        if (landingPageUrl != null) {
            // The campaign is stored before the menu opens so the success callback can report
            // which campaign was shared. With a null landing page url, nothing is stored or shown.
            this.campaignInfo = campaign
            shareHelper.setShareContent(landingPageUrl)
            shareHelper.showMenuPopup()
        }

    }
}

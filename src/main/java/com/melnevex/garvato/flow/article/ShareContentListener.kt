/*
 * Records an analytics event with the article's id and title when a share completes. Picking a
 * share action records nothing.
 */
package com.melnevex.garvato.flow.article

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.article.model.ArticleByIdModel
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareAction

class ShareContentListener(private val articleModel: ArticleByIdModel) : ShareHelper.ShareButtonActionListener {
    override fun onShareSuccessful(action: ShareAction) {
        // When gaTracker is null the share is simply not tracked.
        Trackers.gaTracker?.trackArticleShareEvent(articleModel.id, articleModel.title, action)
    }

    override fun onSelectedAction(action: ShareAction) {
    }
}

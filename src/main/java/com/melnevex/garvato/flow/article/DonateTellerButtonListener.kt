/*
 * Handles a donate button press on an article. Guests get the login prompt, tied to the activity's
 * login launcher. Signed-in users get a DonateController that reports back through the passed
 * listener, aimed at the article's creator and id with product type ARTICLE.
 */
package com.melnevex.garvato.flow.article

import com.melnevex.garvato.flow.article.model.ArticleByIdModel
import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.donate.DonateCustomViewListener
import com.melnevex.garvato.flow.donate.DonateListener
import com.melnevex.garvato.services.model.enums.ProductType
import com.melnevex.garvato.utils.UserGuestUtils

class DonateTellerButtonListener(
        private val activity: ArticleDetailActivity,
        private val articleModel: ArticleByIdModel
) : DonateCustomViewListener {
    override fun onDonateClick(listener: DonateListener) {
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(activity, activity.loginLauncher)
        } else {
            DonateController(activity, activity.disposable).apply {
                setListener(listener)
                // A missing creator sends user id 0 instead of failing here.
                show(articleModel.creator?.userId ?: 0, ProductType.ARTICLE, articleModel.id)
            }
        }
    }
}

/*
 * Gives each Scheme.SchemeListener callback declared here an empty body, so implementers override
 * only the ones they handle and calls to the rest do nothing.
 */
package com.melnevex.garvato.base

import android.os.Bundle

interface GlobalSchemeListener : Scheme.SchemeListener {
    override fun onChangeTab(tabId: Int, tabTag: Int, bundle: Bundle?) {}

    override fun onOpenPromotionCodeDialog(code: String?) {}

    override fun onChangeDiscountCodeTab(position: Int) {}

    override fun onRequestQuestionById(questionId: Int) {}

    override fun onGoToLoginBeforeAction() {}

    override fun onConnectionError() {}
}

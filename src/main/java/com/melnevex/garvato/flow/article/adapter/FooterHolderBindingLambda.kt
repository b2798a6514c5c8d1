/*
 * When invoked, binds a FortuneBlockViewBinding to the given ArticleFooterHolder's item view, so
 * the binding can be created lazily.
 */
package com.melnevex.garvato.flow.article.adapter

import com.melnevex.garvato.databinding.FortuneBlockViewBinding

private class FooterHolderBindingLambda(
    private val holder: FooterRecommendAdapter.ArticleFooterHolder
) : Function0<FortuneBlockViewBinding> {
   override operator fun invoke(): FortuneBlockViewBinding = FortuneBlockViewBinding.bind(holder.itemView)
}

/*
 * Blocks the creator of the activity's article and closes the activity afterwards, stopping
 * quietly when the article or its creator is not loaded.
 */
package unnamed

import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.block.BlockUserHelper

class BlockArticleCreatorLambda(val activity: ArticleDetailActivity)
{
    suspend operator fun invoke(): Unit
    {
        val content = activity.shortArticle ?: return
        val creator = content.creator ?: return

        val blockResult = BlockUserHelper(activity.blockUserViewModel).blockUser(activity, creator.userId, creator.nickname
                ?: "", disposable = activity.disposable)
        // The activity stays open when blockUser returns false.
        if (!blockResult) return
        activity.finish()
    }
}

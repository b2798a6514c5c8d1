/*
 * Bottom sheet built on the shared content sheet that offers article content for a post. setupView
 * sets the title and asks the base class to load ARTICLE content. A tap on an item or on the
 * create entry dismisses the sheet and reports to a Listener. That Listener is the parent
 * fragment, or the activity when there is no parent.
 */
package com.melnevex.garvato.flow.home.createpost.bottomsheet

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.article.model.ArticleModel

class ArticlePostBottomSheetDialogFragment :
    ContentPostBottomSheetDialogFragment() {

    companion object {
        const val TAG = "ArticlePostBottomSheetDialogFragment"

        fun newInstance(): ArticlePostBottomSheetDialogFragment =
            ArticlePostBottomSheetDialogFragment()
    }

    interface Listener {
        fun onSelectedArticle(articleModel: ArticleModel)

        fun onCreateArticleClicked()
    }

    override fun onContentClicked(model: Any) {
        dismiss()
        // If the host does not implement Listener, the cast fails, the trace is printed and no
        // callback fires.
        val listener: Listener? = try {
            if (parentFragment != null) {
                parentFragment as Listener
            } else {
                activity as Listener
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
            null
        }
        // The model must be an ArticleModel; any other type throws here, outside the catch.
        listener?.onSelectedArticle(model as ArticleModel)
    }

    override fun onCreateContentClicked() {
        dismiss()
        val listener: Listener? = try {
            if (parentFragment != null) {
                parentFragment as Listener
            } else {
                activity as Listener
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
            null
        }
        listener?.onCreateArticleClicked()
    }

    override fun onDestroy() {
        dismissAllowingStateLoss()
        super.onDestroy()
    }

    override fun setupView() {
        binding.txtSelectType.text = resources.getString(R.string.post_article)
        fetchData(MenuPostBottomSheetDialog.MenuType.ARTICLE)
    }

}

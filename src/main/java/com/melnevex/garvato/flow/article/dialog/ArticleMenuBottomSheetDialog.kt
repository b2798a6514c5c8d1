/*
 * Shows a bottom-sheet menu of actions for one article and reports the chosen action to a
 * caller-supplied listener. A `create` factory stores the article id and creator id in the
 * fragment arguments, with 0 when either is missing. `onViewCreated` reads those arguments and
 * hides the report and block rows for guests and for the article's own creator. It then wires each
 * row so a tap notifies `onMenuItemClickListener` and closes the sheet. The caller must set the
 * listener before a tap, or the choice is dropped.
 */
package com.melnevex.garvato.flow.article.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.BottomSheetArticleMenuBinding
import com.melnevex.garvato.delegate.viewbinding.DialogFragmentViewBindingDelegate
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.article.model.ShortArticleModel

class ArticleMenuBottomSheetDialog : BottomSheetDialogFragment() {
    private val binding: BottomSheetArticleMenuBinding by DialogFragmentViewBindingDelegate(
        BottomSheetArticleMenuBinding::class,
        true
    )
    /**
     * Creator id from the arguments. It stays 0 when no arguments or no creator were given, and it
     * is compared against the signed-in user's id.
     */
    private var articleOwnerId: Int = 0

    var onMenuItemClickListener: OnMenuItemClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_article_menu, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val articleId = arguments?.getInt(ARG_ARTICLE_ID)
        // `Bundle.getInt` returns 0 for a missing key, and the elvis covers null arguments, so
        // this is never null.
        articleOwnerId = arguments?.getInt(ARG_ARTICLE_OWNER_ID) ?: 0

        // Reporting and blocking are offered only to signed-in users on someone else's article
        val isGuestUser =
            if (GarvaToApplication.isInitialized()) GarvaToApplication.activeUser.user?.isGuest ?: true else true
        // A user with no id never matches, and an uninitialized application counts as not the
        // owner. For example, owner id 7 and signed-in user id 7 make this true, which hides both
        // rows.
        val isMyOwnArticle =
            if (GarvaToApplication.isInitialized()) GarvaToApplication.activeUser.user?.userId == articleOwnerId else false

        // Both groups share one condition, so reporting and blocking are always shown or hidden
        // together.
        binding.groupReportArticle.visibility = if (isGuestUser || isMyOwnArticle) View.GONE else View.VISIBLE
        binding.groupBlock.visibility = if (isGuestUser || isMyOwnArticle) View.GONE else View.VISIBLE

        // Each action row first notifies the listener, then dismisses the sheet. If no listener is
        // set, the tap only closes the sheet.
        binding.txtShareArticle.setOnClickListener {
            onMenuItemClickListener?.onMenuItemClick(MenuItem.SHARE_ARTICLE)
            dismiss()
        }

        binding.txtReportArticle.setOnClickListener {
            onMenuItemClickListener?.onMenuItemClick(MenuItem.REPORT_ARTICLE)
            dismiss()
        }

        binding.txtBlockUser.setOnClickListener {
            onMenuItemClickListener?.onMenuItemClick(MenuItem.BLOCK_USER)
            dismiss()
        }

        // Cancel closes the sheet without notifying the listener.
        binding.txtCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Always registers under the fixed `TAG`, so callers can look the sheet up in the manager by
     * that tag.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    interface OnMenuItemClickListener {
        fun onMenuItemClick(menu: MenuItem)
    }

    enum class MenuItem {
        SHARE_ARTICLE,
        REPORT_ARTICLE,
        BLOCK_USER
    }

    /**
     * Applies the transparent bottom-sheet style to the dialog.
     */
    override fun getTheme() = R.style.BottomSheetTransparent

    companion object {
        val TAG = "ArticleMenuBottomSheet"
        val ARG_ARTICLE_ID = "arg_article_id"
        val ARG_ARTICLE_OWNER_ID = "arg_article_owner_id"

        /**
         * A null article or a null creator stores 0 for the matching id. A 0 owner id can never
         * equal a real user's id, so signed-in users still see report and block.
         */
        fun create(article: ArticleModel?): ArticleMenuBottomSheetDialog =
            ArticleMenuBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARG_ARTICLE_ID to (article?.id ?: 0),
                    ARG_ARTICLE_OWNER_ID to (article?.creator?.userId ?: 0)
                )
            }

        /**
         * Same argument packing as the `ArticleModel` overload, taking the id and creator from the
         * short model.
         */
        fun create(article: ShortArticleModel?): ArticleMenuBottomSheetDialog =
            ArticleMenuBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARG_ARTICLE_ID to (article?.id ?: 0),
                    ARG_ARTICLE_OWNER_ID to (article?.creator?.userId ?: 0)
                )
            }
    }
}

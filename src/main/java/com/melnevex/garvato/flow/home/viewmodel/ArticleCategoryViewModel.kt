/*
 * Fetches the article category titles and turns a list of them into the parts a tabbed pager
 * needs. categoriesLiveData starts its fetch the first time it is observed and emits Loading, then
 * Success or Error. initFragmentPagerList builds the fragments, strip labels and category ids in
 * one pass and stores them with the index of the selected tab. Until it runs, the list getters
 * return null and getCurrentItem returns 0.
 */
package com.melnevex.garvato.flow.home.viewmodel

import com.melnevex.garvato.flow.search.data.model.Error
import com.melnevex.garvato.flow.home.data.request.ArticleCategoryTitleRequest
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.melnevex.garvato.base.FragmentPager
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.custom.StripInfo
import com.melnevex.garvato.flow.article.model.ArticleCategoryTitleModel
import com.melnevex.garvato.flow.home.domain.GetArticleCategoryTitleUseCase
import com.melnevex.garvato.flow.home.fragment.ArticleCategoryFragment
import com.melnevex.garvato.flow.home.model.ArticleTitleUIModel
import com.melnevex.garvato.utils.Result

class ArticleCategoryViewModel(private val getArticleCategoryTitleUseCase: GetArticleCategoryTitleUseCase) :
    ViewModel() {

    private var articleTitleModel: ArticleTitleUIModel? = null

    /**
     * The fetch runs when this is first observed. It emits Loading, then Success or Error.
     */
    private val categoriesLiveData = liveData<ResultResponse<List<ArticleCategoryTitleModel>>> {
        emit(ResultResponse.Loading())
        val result = runCatching { getArticleCategoryTitleUseCase.execute(ArticleCategoryTitleRequest(0, 20)) }
        if (result.isSuccess) {
            emit(ResultResponse.Success(result.getOrThrow().toList()))
        } else {
            // As in the article list, an error carries code 0 and the exception message, or an
            // empty string when there is none.
            emit(ResultResponse.Error(Error(0, result.exceptionOrNull()?.message.orEmpty())))
        }
    }

    fun getLiveArticleCategoriesLiveData(): LiveData<ResultResponse<List<ArticleCategoryTitleModel>>> {
        return categoriesLiveData
    }

    fun getFragmentPagers(): List<FragmentPager>? {
        return articleTitleModel?.fragments
    }

    fun getStripInfo(): List<StripInfo>? {
        return articleTitleModel?.stripInfoList
    }

    fun getCatIdList(): List<Int>? {
        return articleTitleModel?.categoryIdList
    }

    fun getCurrentItem(): Int {
        // Falls back to 0, the first tab, while articleTitleModel is still null.
        return articleTitleModel?.currentItem ?: 0
    }

    /**
     * The three lists stay aligned by index, so entry i of each comes from lists[i]. With ids [5,
     * 9, 12] and mCategoryId 9, currentPosition becomes 1. If no id matches, it stays 0. If
     * several match, the last match wins.
     */
    fun initFragmentPagerList(mCategoryId: Int, lists: List<ArticleCategoryTitleModel>) {
        // Index of the tab whose category matches mCategoryId
        var currentPosition = 0
        var currentIndex = 0

        val fragmentPagers = ArrayList<FragmentPager>()
        val stripInfoList = ArrayList<StripInfo>()
        val categoryIdList = ArrayList<Int>()

        lists.forEach { model ->
            fragmentPagers.add(
                FragmentPager(
                    ArticleCategoryFragment.newInstance(model.id),
                    model.title
                )
            )
            // Both colours of every strip entry are Color.TRANSPARENT, so only the title differs
            // from tab to tab.
            stripInfoList.add(
                StripInfo(
                    model.title,
                    Color.TRANSPARENT,
                    Color.TRANSPARENT
                )
            )
            categoryIdList.add(model.id)

            if (model.id == mCategoryId) {
                currentPosition = currentIndex
            }
            currentIndex++
        }
        // Overwrites any earlier result as a whole, so calling it again with a new list discards
        // the fragments built before.
        articleTitleModel = ArticleTitleUIModel(fragmentPagers, stripInfoList, categoryIdList, currentPosition)
    }
}

/*
 * Builds a fixed ten-row footer list: even rows 0, 2, 4, 6 and 8 are content blocks (services,
 * recommended articles, the user's articles, articles by category, recommended tellers), and odd
 * rows 1 to 9 are banner ad slots. Callers fill the lists through the add and clear methods, and
 * each of those refreshes only its own row. Callers may then call enableSectionAds, which picks ad
 * slots from whichever lists are non-empty at that moment. On bind, each block hides itself when
 * its list is empty, sets up a nested RecyclerView with a child adapter, and sends item clicks and
 * see-more taps to the ArticleFooterListener. Styling from setBackgroundColor and
 * setInvertColorText is only read during bind, so it should be set before rows are bound.
 */
package com.melnevex.garvato.flow.article.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.ads.AdRequest
import com.melnevex.garvato.ads.AdSize
import com.melnevex.garvato.ads.BannerAd
import com.melnevex.garvato.custom.recyclerview.ItemOffsetDecoration
import com.melnevex.garvato.databinding.FortuneBlockViewBinding
import com.melnevex.garvato.flow.article.ArticleServiceAdapter
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.adapter.TellerAdapter
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort

/**
 * The adapter performs no navigation of its own: every click from the blocks and their nested
 * adapters is handed to mListener.
 */
class FooterRecommendAdapter(val mListener: ArticleFooterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed unchanged to onSeeMoreRecommendArticle, onSeeMoreUserArticle and
     * onSeeMoreUserService. It is set together with userNickname through setUserInfo.
     */
    var userId = 0
    var userNickname = ""

    /**
     * The setter gets a different JVM name because the generated setter setArticleCategoryId(Int)
     * would have the same signature as the explicit setArticleCategoryId function below.
     */
    @set:JvmName("setArticleCategoryIdProperty")
    var articleCategoryId: Int = 0

    /**
     * Sent with the other teller filter fields when the teller block's see-more is tapped.
     */
    var tellerCategoryId: Int = 0
    /**
     * Holds a resource id, not a color value, because bind passes it to setBackgroundResource. 0
     * means the block keeps its own background, and the white text styling is also skipped.
     */
    private var backgroundColor: Int = 0
    /**
     * Content view types equal their row positions (2, 4, 6, 8), so the add methods pass these
     * constants straight to notifyItemChanged as positions; changing a value here changes which
     * row gets refreshed.
     */
    private val articleRecommendType = 2
    private val articleUserType = 4
    private val articleByCategoryType = 6
    private val userTellerRecommendType = 8
    /**
     * Shared by all five ad rows; -1 cannot clash with the position-based content types.
     */
    private val bannerAdType = -1
    /**
     * Read on every bind; setInvertColorText only ever turns it on.
     */
    var invertColorText = false
    var articleRecommendList: ArrayList<ArticleModel>
    var servicesRecommendList: ArrayList<ShortServiceModel>
    var articleByCategoryList: ArrayList<ArticleModel>
    var serviceList: ArrayList<ServicesModel>
    private var articleUserList: ArrayList<ArticleModel>
    var tellerRecommendList: ArrayList<ShortUserModel>
    /**
     * Five slots, where index i serves ad row 2i+1 and null means no ad for that row. The list is
     * sized once in init and indexed directly, so it must stay in step with the five odd rows.
     */
    private val bannerAdList: MutableList<BannerAd?>
    var tellerSort: TellerSort
    var tellerFilter: TellerFilter
    var tellerFilterPeriod: FilterPeriod
    var serviceFilterPeriod: FilterPeriod
    var serviceSort: ServicesSort
    var servicePriceFilter: ServicesPriceFilter
    var serviceCategoryId: Int = 0
    /**
     * Null until setServiceFilter runs; passed as is to onSeeMoreRecommendService.
     */
    var serviceKeywordList: ArrayList<String>? = null
    /**
     * Stays INVALID until enableSectionAds stores the size to request.
     */
    var adSize: AdSize = AdSize.INVALID

    /**
     * Receives every click the footer produces, including those forwarded from the nested service,
     * teller and article adapters.
     */
    interface ArticleFooterListener {
        fun onSeeMoreRecommendService(
            serviceFilterPeriod: FilterPeriod,
            serviceSort: ServicesSort,
            servicePriceFilter: ServicesPriceFilter,
            serviceCategoryId: Int,
            keywordList: ArrayList<String>?
        )

        fun onSeeMoreRecommendTeller(
            tellerSort: TellerSort,
            tellerFilter: TellerFilter,
            tellerFilterPeriod: FilterPeriod,
            tellerCategoryId: Int
        )

        /**
         * The listener argument comes from TellerAdapter and is passed through untouched.
         */
        fun onFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack)

        fun onServiceItemClick(servicesId: Int, serviceName: String?, ownerName: String?)

        fun onArticleItemClick(articleId: Int)

        fun onSeeMoreRecommendArticle(userId: Int)

        fun onSeeMoreArticleByCategory(articleCategoryId: Int)

        fun onSeeMoreUserArticle(userId: Int, userNickname: String)

        fun onSeeMoreUserService(userId: Int, userNickname: String)

        fun onShowDialogForUserGuest()

        fun onUserClicked(user: ShortUserModel)
    }

    init {
        servicesRecommendList = ArrayList()
        articleRecommendList = ArrayList()
        articleByCategoryList = ArrayList()
        serviceList = ArrayList()
        articleUserList = ArrayList()
        tellerRecommendList = ArrayList()
        // Five nulls pre-size the list so that enableSectionAds and bind can read and write slots
        // 0 to 4 by index.
        bannerAdList = mutableListOf(null, null, null, null, null)
        tellerSort = TellerSort.TOP
        tellerFilter = TellerFilter.ALL
        tellerFilterPeriod = FilterPeriod.ALL
        serviceFilterPeriod = FilterPeriod.ALL
        serviceSort = ServicesSort.TOP
        servicePriceFilter = ServicesPriceFilter.ALL
    }

    /**
     * Only stores the values and redraws nothing; they are read when the teller block's see-more
     * is tapped.
     */
    fun setTellerFilter(
        tellerSort: TellerSort,
        tellerFilter: TellerFilter,
        tellerFilterPeriod: FilterPeriod, tellerCategoryId: Int
    ) {
        this.tellerSort = tellerSort
        this.tellerFilter = tellerFilter
        this.tellerFilterPeriod = tellerFilterPeriod
        this.tellerCategoryId = tellerCategoryId
    }

    /**
     * Stored only. The service block reads these when its see-more is tapped in recommended mode,
     * which is when serviceList is empty.
     */
    fun setServiceFilter(
        filterPeriod: FilterPeriod,
        serviceSort: ServicesSort,
        priceFilter: ServicesPriceFilter,
        categoryId: Int,
        keywordList: ArrayList<String>
    ) {
        serviceFilterPeriod = filterPeriod
        this.serviceSort = serviceSort
        servicePriceFilter = priceFilter
        serviceCategoryId = categoryId
        serviceKeywordList = keywordList
    }

    /**
     * Does not notify, so rows already bound keep their old background until they are rebound.
     */
    fun setBackgroundColor(resColor: Int) {
        backgroundColor = resColor
    }

    fun setInvertColorText() {
        invertColorText = true
    }

    fun setArticleCategoryId(categoryId: Int) {
        articleCategoryId = categoryId
    }

    /**
     * Refreshes all ten rows because userId and userNickname feed the see-more actions of several
     * blocks.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setUserInfo(userId: Int, userNickname: String) {
        this.userId = userId
        this.userNickname = userNickname
        notifyDataSetChanged()
    }

    /**
     * Clears no list; it only rebinds every row from the current data.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearInfo() {
        notifyDataSetChanged()
    }

    /**
     * Row 0 shows serviceList when it is non-empty and servicesRecommendList otherwise, so a
     * change to either list refreshes row 0.
     */
    fun addServiceModelList(servicesModelList: List<ServicesModel>) {
        serviceList.clear()
        serviceList.addAll(servicesModelList)
        notifyItemChanged(0)
    }

    fun addServicesRecommendModelList(servicesModelList: List<ShortServiceModel>) {
        servicesRecommendList.clear()
        servicesRecommendList.addAll(servicesModelList)
        notifyItemChanged(0)
    }

    fun clearServicesRecommendModelList() {
        servicesRecommendList.clear()
        notifyItemChanged(0)
    }

    /**
     * articleRecommendType doubles as the row position 2.
     */
    fun addArticleRecommendModelList(articleRecommend: List<ArticleModel>) {
        articleRecommendList.clear()
        articleRecommendList.addAll(articleRecommend)
        notifyItemChanged(articleRecommendType)
    }

    fun addArticleByCategoryModelList(servicesModelList: List<ArticleModel>) {
        articleByCategoryList.clear()
        articleByCategoryList.addAll(servicesModelList)
        notifyItemChanged(articleByCategoryType)
    }

    fun addArticleUserModelList(servicesModelList: List<ArticleModel>) {
        articleUserList.clear()
        articleUserList.addAll(servicesModelList)
        notifyItemChanged(articleUserType)
    }

    /**
     * Replaces the teller list and refreshes row 8, the position equal to userTellerRecommendType.
     */
    fun addTellerRecommend(userList: List<ShortUserModel>) {
        tellerRecommendList.clear()
        tellerRecommendList.addAll(userList)
        notifyItemChanged(userTellerRecommendType)
    }

    fun clearTellerRecommend() {
        tellerRecommendList.clear()
        notifyItemChanged(userTellerRecommendType)
    }

    /**
     * Decides each slot from the list contents at call time, so it has to run after the lists are
     * filled; later add or clear calls neither add nor drop ads. Each call replaces all five slots
     * with new BannerAd objects or null.
     */
    fun enableSectionAds(adUnitId: String, adSize: AdSize = AdSize.MEDIUM_RECTANGLE) {
        // Both service lists count here because row 0 shows whichever one has items.
        val serviceListEmpty = servicesRecommendList.isEmpty() && serviceList.isEmpty()
        val articleRecommendListEmpty = articleRecommendList.isEmpty()
        val articleUserListEmpty = articleUserList.isEmpty()
        val articleByCategoryListEmpty = articleByCategoryList.isEmpty()
        val tellerRecommendListEmpty = tellerRecommendList.isEmpty()

        this@FooterRecommendAdapter.adSize = adSize

        // Example: if only articleRecommendList has items, slot 1 (row 3) gets an ad and the rest
        // are null; if only the teller list has items, slot 4 (row 9) gets one.
        for (sectionIndex in 0 until 5) {
            // An ad follows each section that has content; the last one only when nothing else is shown
            val shouldEnableAdForSection = when (sectionIndex) {
                0 -> !serviceListEmpty
                1 -> !articleRecommendListEmpty
                2 -> !articleUserListEmpty
                3 -> !articleByCategoryListEmpty
                4 -> serviceListEmpty && articleRecommendListEmpty && articleUserListEmpty && articleByCategoryListEmpty && !tellerRecommendListEmpty
                else -> false
            }

            bannerAdList[sectionIndex] = if (shouldEnableAdForSection) {
                BannerAd.create().apply {
                    this.adUnitId = adUnitId
                }
            } else {
                null
            }
            // Slot i sits at row 2i+1, so slot 0 refreshes row 1 and slot 4 refreshes row 9.
            notifyItemChanged(sectionIndex * 2 + 1)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }


    /**
     * Always ten rows. Empty blocks, and ad rows without an ad, stay in the list but render with
     * no size.
     */
    override fun getItemCount(): Int {
        return 10
    }

    /**
     * Row position alone decides the type, so data changes never alter which holder a row gets.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            1, 3, 5, 7, 9 -> bannerAdType
            2 -> articleRecommendType
            4 -> articleUserType
            6 -> articleByCategoryType
            8 -> userTellerRecommendType
            else -> 5
        }
    }

    /**
     * Every content holder inflates the same fortune_block_view layout and differs only in how it
     * binds. Ad rows build their own FrameLayout instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fortune_block_view, parent, false)

        return when (viewType) {
            articleRecommendType -> ArticleRecommendHolder(view)
            articleByCategoryType -> ArticleByCategoryHolder(view)
            userTellerRecommendType -> UserTellerRecommendHolder(view)
            articleUserType -> ArticleUserHolder(view)
            0 -> ServiceHolder(view)
            bannerAdType -> BannerAdHolder.create(parent)
            else -> ArticleFooterHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A fresh nested article adapter is built on every bind and handed to whichever article
        // holder is being bound; the service, teller and ad holders ignore it. Its clicks go
        // straight to onArticleItemClick.
        val adapter = ArticleRecommendAdapter(2, 10, object : ArticleRecommendAdapter.ArticleRecommendListener {
            override fun onArticleClick(articleId: Int) {
                mListener.onArticleItemClick(articleId)
            }
        })


        if (holder is ServiceHolder) {
            if (serviceList.isEmpty() && servicesRecommendList.isEmpty()) {
                // Empty blocks are still bound below, so their nested list is reset even while the
                // row is hidden.
                holder.itemView.hideView()
            } else {
                holder.itemView.showView()
            }
            holder.bind()
        } else if (holder is ArticleRecommendHolder) {
            if (articleRecommendList.isEmpty()) {
                holder.itemView.hideView()
            } else {
                holder.itemView.showView()
            }
            holder.bind(adapter)
        } else if (holder is ArticleUserHolder) {
            if (articleUserList.size == 0) {
                holder.itemView.hideView()
            } else {
                holder.itemView.showView()
            }
            holder.bind(adapter)
        } else if (holder is ArticleByCategoryHolder) {
            if (articleByCategoryList.isEmpty()) {
                holder.itemView.hideView()
            } else {
                holder.itemView.showView()
            }
            holder.bind(adapter)
        } else if (holder is UserTellerRecommendHolder) {
            if (tellerRecommendList.isEmpty()) {
                holder.itemView.hideView()
            } else {
                holder.itemView.showView()
            }
            holder.bind()
        } else if (holder is BannerAdHolder) {
            // Ad rows sit at odd positions 1, 3, 5, 7, 9
            val adIndex = (position - 1) / 2
            // Example: row 5 gives (5 - 1) / 2 = 2, the slot that follows the user's articles.
            val bannerAd = bannerAdList[adIndex]
            // The callback is attached only once per BannerAd and captures this row's position,
            // which stays correct because rows never move. A new BannerAd from a later
            // enableSectionAds call gets its own callback on its first bind.
            if (bannerAd != null && bannerAd.adCallback == null) {
                bannerAd.adCallback = object : BannerAd.AdCallback {
                    override fun onAdLoaded() {
                        // Each load state change rebinds the row, so BannerAdHolder.bind redoes
                        // the padding and attaches or drops the ad view.
                        notifyItemChanged(position)
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        notifyItemChanged(position)
                    }

                    override fun onAdClosed() {
                        notifyItemChanged(position)
                    }
                }
            }
            holder.bind(bannerAd, adSize)
        }
    }

    /**
     * Setting both GONE and 0 by 0 params keeps the hidden row from taking space; showView
     * restores full width and wrapped height.
     */
    private fun View.hideView() {
        setVisibility(View.GONE)
        layoutParams = RecyclerView.LayoutParams(0, 0)
    }

    private fun View.showView() {
        setVisibility(View.VISIBLE)
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Base class for the five content holders. Its init runs once per created holder, so the
     * offset decoration is added once and not again on each bind.
     */
    open inner class ArticleFooterHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The binding is created on first access, which happens in the init block below.
         */
        private val bindingLazy =
            lazy { FortuneBlockViewBinding.bind(itemView) }

        val binding: FortuneBlockViewBinding
            get() = bindingLazy.value

        init {
            val offsetDecoration =
                ItemOffsetDecoration(itemView.context, R.dimen.article_item_offset)
            binding.recyclerView.addItemDecoration(offsetDecoration)
            // The see-more group is always shown; each bind method attaches its click action.
            binding.groupViewMore.visibility = View.VISIBLE
            // Each subclass's bind assigns its own layout manager, which replaces this one.
            binding.recyclerView.layoutManager =
                object : LinearLayoutManager(binding.recyclerView.context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
        }
    }

    /**
     * Builds a new ArticleServiceAdapter on every bind instead of reusing one.
     */
    inner class ServiceHolder(view: View) : ArticleFooterHolder(view) {
        fun bind() {
            val context = itemView.context
            // Title, see-more text and arrow turn white only when there is both a custom
            // background and inverted text; otherwise they keep the layout's colors. The same
            // block appears in every content holder.
            if (backgroundColor != 0) {
                binding.root.setBackgroundResource(backgroundColor)
                if (invertColorText) {
                    binding.txtBlockTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.txtSeeMore.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.imgMore.setColorFilter(Color.WHITE)
                }
            }
            val layoutManager = LinearLayoutManager(itemView.context)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            val mAdapter = ArticleServiceAdapter(object : ArticleServiceAdapter.ArticleServiceListenner {
                    override fun onServiceItemClick(
                        servicesId: Int,
                        serviceName: String?,
                        ownerName: String?
                    ) {
                        mListener.onServiceItemClick(servicesId, serviceName, ownerName)
                    }

                })
            if (invertColorText) {
                mAdapter.setInvertColorText()
            }
            // User services take priority over recommendations. A non-empty serviceList selects
            // the user title and onSeeMoreUserService; otherwise the recommended list is shown,
            // with the stored filter used for see-more.
            if (serviceList.isNotEmpty()) {
                binding.txtBlockTitle.text = itemView.context.getText(R.string.horoscopes_service)
                binding.recyclerView.adapter = mAdapter
                mAdapter.addInfo(serviceList)
                binding.groupViewMore.setOnClickListener {
                    mListener.onSeeMoreUserService(userId, userNickname)
                }
            } else {
                binding.txtBlockTitle.text = itemView.context.getText(R.string.recommend_service)
                binding.recyclerView.adapter = mAdapter
                mAdapter.addInfo(servicesRecommendList)
                binding.groupViewMore.setOnClickListener {
                    mListener.onSeeMoreRecommendService(
                        serviceFilterPeriod,
                        serviceSort,
                        servicePriceFilter,
                        serviceCategoryId,
                        serviceKeywordList
                    )
                }
            }
        }
    }

    /**
     * Shows tellerRecommendList in a fresh TellerAdapter. Follow, guest and profile events are
     * forwarded to mListener, and TellerAdapter's position argument is dropped.
     */
    inner class UserTellerRecommendHolder(view: View) : ArticleFooterHolder(view) {
        fun bind() {
            val context = itemView.context
            if (backgroundColor != 0) {
                binding.root.setBackgroundResource(backgroundColor)
                if (invertColorText) {
                    binding.txtBlockTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.txtSeeMore.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.imgMore.setColorFilter(Color.WHITE)
                }
            }
            binding.txtBlockTitle.text = itemView.context.getText(R.string.suggest_teller)
            val mAdapter = TellerAdapter(itemView.context, object : TellerAdapter.TellerAdapterListener {
                override fun onFollowClick(
                    userId: Int,
                    nickname: String,
                    listener: FollowStatusCallBack
                ) {
                    this@FooterRecommendAdapter.mListener.onFollowClick(userId, nickname, listener)
                }

                override fun onShowDialogForUserGuest() {
                    this@FooterRecommendAdapter.mListener.onShowDialogForUserGuest()
                }

                override fun onUserClicked(
                    user: ShortUserModel,
                    position: Int
                ) {
                    this@FooterRecommendAdapter.mListener.onUserClicked(user)
                }
            })
            if (invertColorText) {
                mAdapter.setInvertColorText()
            }
            val layoutManager = LinearLayoutManager(itemView.context)
            binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = mAdapter
            // Cleared before adding so the adapter holds only the current list.
            mAdapter.clearUser()
            mAdapter.addUser(tellerRecommendList)
            binding.groupViewMore.setOnClickListener {
                mListener.onSeeMoreRecommendTeller(
                    tellerSort,
                    tellerFilter,
                    tellerFilterPeriod,
                    tellerCategoryId
                )
            }
        }
    }

    inner class ArticleRecommendHolder(view: View) : ArticleFooterHolder(view) {
        fun bind(articleRecommendAdapter: ArticleRecommendAdapter) {
            val context = itemView.context
            if (backgroundColor != 0) {
                binding.root.setBackgroundResource(backgroundColor)
                if (invertColorText) {
                    binding.txtBlockTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.txtSeeMore.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.imgMore.setColorFilter(Color.WHITE)
                }
            }
            binding.txtBlockTitle.text = itemView.context.getText(R.string.recommend_article)
            // Two columns. Example on a normal screen with 5 articles: item 0 spans both columns
            // and items 1 to 4 fill two rows of two. On a large screen, items 0 and 1 each take a
            // full row.
            val layoutManager = GridLayoutManager(itemView.context, 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val defSpanCount = if (UIHelper.getIsLargeScreen()) {
                        if (position == 0 || position == 1) 2 else 1
                    } else {
                        if (position == 0) 2 else 1
                    }
                    return defSpanCount
                }
            }
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = articleRecommendAdapter
            articleRecommendAdapter.addArticleModelList(articleRecommendList)
            if (invertColorText) {
                articleRecommendAdapter.setInvertColorText()
            }
            binding.groupViewMore.setOnClickListener {
                // Only userId is passed, whereas the user article block also sends the nickname.
                mListener.onSeeMoreRecommendArticle(userId)
            }
        }
    }

    inner class ArticleByCategoryHolder(view: View) : ArticleFooterHolder(view) {
        fun bind(articleRecommendAdapter: ArticleRecommendAdapter) {
            val context = itemView.context
            if (backgroundColor != 0) {
                binding.root.setBackgroundResource(backgroundColor)
                if (invertColorText) {
                    binding.txtBlockTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.txtSeeMore.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.imgMore.setColorFilter(Color.WHITE)
                }
            }
            binding.txtBlockTitle.text = itemView.context.getText(R.string.article_by_category)
            val layoutManager = GridLayoutManager(itemView.context, 2)

            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val defSpanCount = if (UIHelper.getIsLargeScreen()) {
                        if (position == 0 || position == 1) 2 else 1
                    } else {
                        // On a normal screen the first item spans both columns only when the count
                        // is odd, so the remaining items pair evenly. Example: 5 items give one
                        // wide item and two rows of two, while 4 items give two rows of two with
                        // no wide item. Large screens keep the first two items wide regardless of
                        // count.
                        if (position == 0 && articleByCategoryList.size % 2 == 1) 2 else 1
                    }
                    return defSpanCount
                }
            }
            // Uses the same odd-count test as the span lookup above, so both agree on the first
            // item.
            if (articleByCategoryList.size % 2 == 1) {
                articleRecommendAdapter.setFitSpanFirstItem(true)
            } else {
                articleRecommendAdapter.setFitSpanFirstItem(false)
            }
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = articleRecommendAdapter
            articleRecommendAdapter.addArticleModelList(articleByCategoryList)
            if (invertColorText) {
                articleRecommendAdapter.setInvertColorText()
            }
            binding.groupViewMore.setOnClickListener {
                mListener.onSeeMoreArticleByCategory(articleCategoryId)
            }
        }
    }

    inner class ArticleUserHolder(view: View) : ArticleFooterHolder(view) {
        fun bind(articleRecommendAdapter: ArticleRecommendAdapter) {
            val context = itemView.context
            if (backgroundColor != 0) {
                binding.root.setBackgroundResource(backgroundColor)
                if (invertColorText) {
                    binding.txtBlockTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.txtSeeMore.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.imgMore.setColorFilter(Color.WHITE)
                }
            }
            binding.txtBlockTitle.text = itemView.context.getText(R.string.tellers_article)
            val layoutManager = GridLayoutManager(itemView.context, 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val defSpanCount = if (UIHelper.getIsLargeScreen()) {
                        if (position == 0 || position == 1) 2 else 1
                    } else {
                        // Same odd-count rule as the category block, applied to articleUserList.
                        if (position == 0 && articleUserList.size % 2 == 1) 2 else 1
                    }
                    return defSpanCount
                }
            }
            if (articleUserList.size % 2 == 1) {
                articleRecommendAdapter.setFitSpanFirstItem(true)
            } else {
                articleRecommendAdapter.setFitSpanFirstItem(false)
            }
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = articleRecommendAdapter
            articleRecommendAdapter.addArticleModelList(articleUserList)
            if (invertColorText) {
                articleRecommendAdapter.setInvertColorText()
            }
            binding.groupViewMore.setOnClickListener {
                mListener.onSeeMoreUserArticle(userId, userNickname)
            }
        }
    }

    /**
     * Created only through create, which builds the FrameLayout root that bind casts itemView to.
     */
    class BannerAdHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(bannerAd: BannerAd?, targetAdSize: AdSize) {
            val root = itemView as FrameLayout
            // The root is emptied on every bind so a recycled holder never keeps another slot's ad
            // view.
            root.removeAllViews()

            if (bannerAd == null) {
                root.setPadding(0, 0, 0, 0)
                return
            }

            val context = root.context
            // Converts 32 dp to pixels for padding on all sides. Example: at density 3.0 this is
            // 96 px, and on a 1080 px wide screen the ad width becomes 1080 - 192 = 888 px.
            val surroundingPaddingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f,
                context.resources.displayMetrics
            ).toInt()
            val shrinkToFitAdContainerWidthPx =
                context.resources.displayMetrics.widthPixels - (surroundingPaddingPx * 2)

            // Padding appears only once the ad has loaded and is neither closed nor failed, so a
            // pending or finished slot keeps zero height.
            if (bannerAd.isAdClosed || bannerAd.isAdFailedToLoad) {
                root.setPadding(0, 0, 0, 0)
            } else if (bannerAd.isAdLoaded) {
                root.setPadding(
                    surroundingPaddingPx,
                    surroundingPaddingPx,
                    surroundingPaddingPx,
                    surroundingPaddingPx
                )
            } else {
                root.setPadding(0, 0, 0, 0)
            }

            // The BannerAd's view is reused across binds. A view may have only one parent, so it
            // is detached from any earlier holder before being added here.
            val adView = bannerAd.getView() ?: bannerAd.createView(context)
            val existingParent = adView.parent
            if (existingParent is ViewGroup) {
                existingParent.removeView(adView)
            }

            // Only a loaded, open ad is attached. A pending ad loads without being shown and
            // appears when onAdLoaded triggers a rebind.
            if (bannerAd.isAdLoaded && !bannerAd.isAdClosed && !bannerAd.isAdFailedToLoad) {
                root.addView(adView)
            }

            // Every bind of a slot that has neither loaded nor failed sets the size and starts
            // another load.
            if (bannerAd.isAdLoaded || bannerAd.isAdFailedToLoad) return

            // Any exception from sizing or loading is dropped, leaving the slot without an ad
            // view. The next bind of a slot that is still pending tries again.
            try {
                // Requests targetAdSize shrunk to fit the padded width computed above.
                val adSize =
                    AdSize.createShrinkableAdSize(context, shrinkToFitAdContainerWidthPx, targetAdSize)
                bannerAd.adSize = adSize
                bannerAd.loadAd(AdRequest.Builder().build())
            } catch (_: Exception) {
            }
        }

        companion object {
            /**
             * Width matches the parent and height wraps content, so an empty slot collapses to
             * nothing.
             */
            fun create(parent: ViewGroup): BannerAdHolder {
                val context = parent.context
                val view = FrameLayout(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                return BannerAdHolder(view)
            }
        }
    }
}

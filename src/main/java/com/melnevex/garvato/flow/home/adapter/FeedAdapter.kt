/*
 * Shows a fixed six-row feed in a RecyclerView, where each row position holds one section and each
 * section has its own view type and holder. Callers push data through the setter methods. Each
 * setter stores the data in a list the adapter keeps, then calls notifyItemChanged for that
 * section's row. onBindViewHolder then rebuilds the row's nested horizontal or grid RecyclerView
 * with a new child adapter. Clicks from the nested adapters and from the "more" groups are passed
 * to the FeedAdapterListener supplied by the host.
 */
package com.melnevex.garvato.flow.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.custom.recyclerview.ItemOffsetDecoration
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.quiz.adapter.QuizListAdapter
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.userprofile.adapter.MyProfileArticleAdapter
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.HoroscopeType

/**
 * The host must supply a FeedAdapterListener at construction, because the bound rows and the
 * holders' init blocks call it directly. The inner holder classes use it as well.
 */
@Deprecated(message = "Not use")
class FeedAdapter(private val mContext: Context,
                  val mFeedAdapterListener: FeedAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type values equal the row positions that getItemViewType maps them to. The setters rely
     * on this when they pass these constants to notifyItemChanged as positions, so changing one
     * value without changing getItemViewType would refresh the wrong row.
     */
    private val horoViewType = 2
    private val topTellerViewType = 3
    private val quizViewType = 4
    private val articleViewType = 5
    private val createPostViewType = 6
    private val postViewType = 7

    /**
     * Row 1 is the only one that collapses to zero size when it has no data. It is refreshed by
     * addLiveInfo.
     */
    private val liveSuggestViewType = 1



    /**
     * These lists live in the adapter and are replaced in place by the setters. The nested
     * adapters and the quiz span lookup read them when each row is bound.
     */
    private val quizzes = arrayListOf<QuizInfoModel>()
    private val topTellers = arrayListOf<ShortUserModel>()
    /**
     * Stays null until setArticleInfo is called. Until then, binding the article row leaves its
     * holder exactly as inflated.
     */
    private var articles: MutableList<ArticleModel>? = null

    /**
     * Row 0 uses view type 0, which onCreateViewHolder maps to the fortune shortcut layout.
     * Because getItemCount returns 6, only positions 0 to 5 are ever asked for.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position){
            0 -> 0
            1 -> liveSuggestViewType
            2 -> horoViewType
            3 -> topTellerViewType
            4 -> quizViewType
            5 -> articleViewType
            else -> postViewType
        }
    }

    private val liveModels = arrayListOf<LiveModel>()

    /**
     * Replaces the whole live list rather than appending to it, then rebinds row 1. An empty list
     * makes that row collapse when it is bound.
     */
    fun addLiveInfo(liveModelList: List<LiveModel>) {

        liveModels.clear()
        liveModels.addAll(liveModelList)

        notifyItemChanged(liveSuggestViewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DailyHoroHolder) {
            // Nothing is bound for this view type
        } else if (holder is CreatePostHolder) {
            // Nothing is bound for this view type

        } else if (holder is LiveSuggestHolder) {

            // Setting GONE alone would still leave the row's height in place, so the row also gets
            // 0x0 layout params. This makes the empty live row take no space.
            if (liveModels.isEmpty()) {
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams = LinearLayout.LayoutParams(0, 0)
            } else {
                holder.itemView.visibility = View.VISIBLE
                val itemLayoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                itemLayoutParam.setMargins(0, UIHelper.dpToPx(10), 0, 0)
                holder.itemView.layoutParams = itemLayoutParam
            }

            val displayMetrics = UIHelper.getDisplayMetrics()
            // Fits about three and a half items across the screen. For example, with a width of
            // 1080 px and dpToPx(5) returning 15, the width is 1080 / 3.5 - 30 = 278.57, which
            // toInt truncates to 278. On a large screen, 1080 / 5.5 - 15 gives 181.
            var itemWidth = displayMetrics.widthPixels / 3.5 - UIHelper.dpToPx(5) * 2
            if (UIHelper.getIsLargeScreen()) itemWidth = displayMetrics.widthPixels / 5.5 - UIHelper.dpToPx(5)

            // A new child adapter and layout manager are created on every bind. Each refresh of
            // row 1 therefore rebuilds the horizontal list from liveModels as it stands at that
            // moment.
            val liveSuggestAdapter = LiveSuggestAdapter(mContext, itemWidth.toInt(), object : LiveSuggestAdapter.LiveSuggestAdapterListener {
                override fun onLiveItemClicked(liveModel: LiveModel?) {
                    mFeedAdapterListener.onLiveSuggestItemClick(liveModel)
                }
            })
            liveSuggestAdapter.addLiveInfo(liveModels)

            val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            holder.mRecyclerView.layoutManager = layoutManager
            holder.mRecyclerView.adapter = liveSuggestAdapter

            holder.mGroupSeeMore.setOnClickListener {
                mFeedAdapterListener.onSeeMoreLive()
            }

        } else if (holder is PostHolder) {
            // Nothing is bound for this view type

        } else if (holder is TopTellerHolder) {

            // The teller list is cleared before topTellers is added to it, so the child adapter
            // holds only the current list.
            val adapter = FeedTopTellerAdapter(mContext, object : FeedTopTellerAdapter.TopTellerListener {
                override fun onTopTellerItemClicked(user: ShortUserModel) {
                    mFeedAdapterListener.onTopTellerItemClicked(user)
                }
            })
            adapter.clearTellerList()
            adapter.addTopTellerList(topTellers)

            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            holder.mRecyclerView.layoutManager = layoutManager
            holder.mRecyclerView.adapter = adapter

            // The "view more" group is made visible on every bind, even when topTellers is empty.
            holder.mGroupViewMore.visibility = View.VISIBLE
            holder.mGroupViewMore.setOnClickListener {
                mFeedAdapterListener.onSeeMoreTopTeller()
            }
        } else if (holder is PersonalArticleHolder && articles != null) {
            // An empty article list hides the grid and shows the empty-state text instead. A
            // non-empty list does the reverse.
            holder.mArticleRecyclerView.visibility = if (articles!!.isEmpty()) View.GONE else View.VISIBLE
            holder.mTxtNoArticle.visibility = if (articles!!.isEmpty()) View.VISIBLE else View.GONE

            val gridLayoutManager = GridLayoutManager(mContext, 2)
            // On a two-span grid, items that return 2 take a full row. On a phone, 5 articles lay
            // out as item 0 alone, then items 1 and 2, then items 3 and 4. On a large screen,
            // items 0 and 1 each take a full row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (UIHelper.getIsLargeScreen()) {
                        if (position == 0 || position == 1) 2 else 1
                    } else {
                        if (position == 0) 2 else 1
                    }
                }
            }
            // The row is passed the same articles list the adapter holds, not a copy made here.
            // Both limitItemSize and fitSpanFirstItem are set to match the grid above.
            val articleAdapter = MyProfileArticleAdapter(mContext, articles!!, 2, 10,
                    object : MyProfileArticleAdapter.ProfileArticleAdapterListener {
                        override fun onArticleItemClicked(articleModel: ArticleModel?, itemPosition: Int) {
                            mFeedAdapterListener.onArticleItemClicked(articleModel, itemPosition)
                        }
                    })
            articleAdapter.limitItemSize = 10
            articleAdapter.fitSpanFirstItem = true
            holder.mArticleRecyclerView.layoutManager = gridLayoutManager
            holder.mArticleRecyclerView.adapter = articleAdapter

        } else if (holder is FortuneByYourselfHolder) {
            // Two of the four groups forward directly to listener methods. The other two use
            // FeedClickListener with this adapter and the number shown.
            holder.mGroupDailyTarot.setOnClickListener { mFeedAdapterListener.onGroupDailyTarotClick() }

            holder.mGroupYibseeCard.setOnClickListener(unnamed.FeedClickListener(this, 3))

            holder.mGroupChineseStick.setOnClickListener { mFeedAdapterListener.onGroupChineseStickClick() }

            holder.mGroupNumberFotune.setOnClickListener(unnamed.FeedClickListener(this, 5))

        } else if (holder is QuizHolder) {
            // The span lookup reads quizzes.size each time the layout asks for it, so it follows
            // the adapter's current list. On a phone, an odd count makes item 0 span the full row
            // so that the rest pair up: 5 quizzes become item 0 alone, then items 1 and 2, then
            // items 3 and 4. An even count such as 4 gives two full pairs.
            val gridLayoutManager = GridLayoutManager(mContext, 2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (UIHelper.getIsLargeScreen()) {
                        if (position == 0 || position == 1) 2 else 1
                    } else {
                        if (quizzes.size % 2 != 0 && position == 0) 2 else 1
                    }
                }
            }

            val adapter = QuizListAdapter(mContext, 2, 10, object : QuizListAdapter.QuizListListener {
                override fun onQuizItemClick(quizInfoModel: QuizInfoModel) {
                    mFeedAdapterListener.onQuizItemClicked(quizInfoModel)
                }
            })
            // enableFitSpanFirstItem is called under the same conditions that make the span lookup
            // give item 0 a full row. This keeps the child adapter's first item in line with the
            // grid.
            if (quizzes.size % 2 != 0) adapter.enableFitSpanFirstItem()
            if (UIHelper.getIsLargeScreen()) adapter.enableFitSpanFirstItem()
            adapter.setQuizList(quizzes)

            holder.mQuizRecyclerView.layoutManager = gridLayoutManager
            holder.mQuizRecyclerView.adapter = adapter
        }
    }

    /**
     * Any view type not listed falls through to the post layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder

        when(viewType){
            createPostViewType -> {
                val createPostView = LayoutInflater.from(mContext).inflate(R.layout.feed_create_post_view, parent, false)
                viewHolder = CreatePostHolder(createPostView)
            }
            0 -> {
                val fortuneByYourselfView = LayoutInflater.from(mContext).inflate(R.layout.feed_fortune_by_yourself, parent, false)
                viewHolder = FortuneByYourselfHolder(fortuneByYourselfView)
            }
            liveSuggestViewType -> {
                val liveSuggestView = LayoutInflater.from(mContext).inflate(R.layout.feed_live_suggest_view, parent, false)
                viewHolder = LiveSuggestHolder(liveSuggestView)
            }
            horoViewType -> {
                val dailyHoroView = LayoutInflater.from(mContext).inflate(R.layout.feed_daily_horo_view, parent, false)
                viewHolder = DailyHoroHolder(dailyHoroView)
            }
            topTellerViewType -> {
                val topTellerView = LayoutInflater.from(mContext).inflate(R.layout.fortune_block_view, parent, false)
                viewHolder = TopTellerHolder(topTellerView)
            }
            quizViewType -> {
                val quizView = LayoutInflater.from(mContext).inflate(R.layout.feed_quiz_view, parent, false)
                viewHolder = QuizHolder(quizView)
            }
            articleViewType -> {
                val articleView = LayoutInflater.from(mContext).inflate(R.layout.feed_article_view, parent, false)
                viewHolder = PersonalArticleHolder(articleView)
            }
            else -> {
                val postView = LayoutInflater.from(mContext).inflate(R.layout.feed_post_view, parent, false)
                viewHolder = PostHolder(postView)
            }
        }
        return viewHolder
    }

    /**
     * The row count is fixed, so rows exist even before any setter has run. Binding a row with no
     * data leaves its nested list empty, except for the articles row, which stays as inflated
     * while articles is null.
     */
    override fun getItemCount(): Int {
        return 6
    }

    /**
     * Keeps a reference to the caller's list instead of copying it, then rebinds row 5.
     */
    fun setArticleInfo(articleInfoList: MutableList<ArticleModel>) {
        this.articles = articleInfoList
        notifyItemChanged(articleViewType)
    }

    /**
     * Only rebinds row 2, whose holder has nothing to bind.
     */
    fun setHoroDaily(dailyHoroModel: DailyHoroModel?) {
        notifyItemChanged(horoViewType)
    }

    /**
     * Clears and refills the shared quiz list before rebinding row 4. The row's span lookup is
     * rebuilt at that point against the new size.
     */
    fun setQuizInfo(quizInfoModel: List<QuizInfoModel>) {
        quizzes.clear()
        quizzes.addAll(quizInfoModel)
        notifyItemChanged(quizViewType)
    }

    fun setTopTellerList(topTellerList: List<ShortUserModel>) {
        this@FeedAdapter.topTellers.clear()
        this@FeedAdapter.topTellers.addAll(topTellerList)
        notifyItemChanged(topTellerViewType)
    }

    /**
     * Receives every click from the feed. Events from the nested adapters are passed through
     * unchanged, including nullable models and item positions.
     */
    interface FeedAdapterListener {
        fun onSeeMoreLive()
        fun onLiveSuggestItemClick(liveModel: LiveModel?)

        fun onShareHoroClick(dailyHoroModel: DailyHoroModel?)
        fun onWmyHoroClicked(horoscopeType: HoroscopeType)


        fun onSeeMoreTopTeller()
        fun onTopTellerItemClicked(user: ShortUserModel)


        fun onGroupDailyTarotClick()
        fun onGroupTarotCardClick()
        fun onGroupChineseStickClick()
        fun onGroupNumberFotuneClick()


        fun onSeeMoreQuiz()
        fun onQuizItemClicked(quizModel: QuizInfoModel)


        fun onBannerItemClick(banner: BannerModel)


        fun onSeeMoreArticle()
        fun onArticleItemClicked(article: ArticleModel?, itemPosition: Int)
    }

    inner class FortuneByYourselfHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mGroupDailyTarot: LinearLayout = view.findViewById(R.id.group_daily_tarot)
        internal var mGroupYibseeCard: LinearLayout = view.findViewById(R.id.group_yibsee_card)
        internal var mGroupChineseStick: LinearLayout = view.findViewById(R.id.group_chinese_stick)
        internal var mGroupNumberFotune: LinearLayout = view.findViewById(R.id.group_number_fortune)
    }

    inner class DailyHoroHolder(view: View) : RecyclerView.ViewHolder(view) {}

    inner class CreatePostHolder(view: View) : RecyclerView.ViewHolder(view) {}

    inner class PostHolder(view: View) : RecyclerView.ViewHolder(view) {}

    inner class TopTellerHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mRecyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        internal var mGroupViewMore: LinearLayout = view.findViewById(R.id.group_view_more)
    }

    inner class LiveSuggestHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mRecyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        internal var mGroupSeeMore: RelativeLayout = view.findViewById(R.id.group_see_more)
    }

    /**
     * Its init block runs once for each holder, not once for each bind. An item decoration added
     * in onBindViewHolder would stack a new offset on every refresh, whereas here each list gets
     * one.
     */
    inner class QuizHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        internal var mQuizRecyclerView: RecyclerView = view.findViewById(R.id.recycler_view)

        init {
            val groupMore = view.findViewById<LinearLayout>(R.id.group_more)
            val itemDecoration = ItemOffsetDecoration(view.context, R.dimen.article_item_offset)
            mQuizRecyclerView.addItemDecoration(itemDecoration)
            groupMore.setOnClickListener { mFeedAdapterListener.onSeeMoreQuiz() }
        }
    }

    /**
     * Set up like QuizHolder: the offset decoration and the "more" click handler are attached once
     * when the holder is created. The empty-state text view is looked up here so that binding can
     * toggle it against the grid.
     */
    inner class PersonalArticleHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        internal var mArticleRecyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        internal var mTxtNoArticle: TextView

        init {
            mTxtNoArticle = view.findViewById(R.id.txt_no_article)
            val groupMore = view.findViewById<LinearLayout>(R.id.group_more)
            val itemDecoration = ItemOffsetDecoration(view.context, R.dimen.article_item_offset)
            mArticleRecyclerView.addItemDecoration(itemDecoration)
            groupMore.setOnClickListener { mFeedAdapterListener.onSeeMoreArticle() }
        }
    }
}

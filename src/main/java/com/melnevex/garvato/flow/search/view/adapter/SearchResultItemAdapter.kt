/*
 * Shows one category of search results, and the constructor's type string picks the row layout for
 * every item. submitList adds untyped items. On bind, each item is turned into a JSON tree with
 * Gson and read back as the model class its holder needs. That model is mapped into a display
 * object and bound. Holder callbacks and row taps go to the optional onResultClickListener, so
 * with no listener set they are dropped.
 */
package com.melnevex.garvato.flow.search.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melnevex.garvato.databinding.EmptyViewBinding
import com.melnevex.garvato.databinding.ItemGarvatoServiceVerticalViewBinding
import com.melnevex.garvato.databinding.ItemFortuneHotTellerBinding
import com.melnevex.garvato.databinding.PostSmallViewBinding
import com.melnevex.garvato.databinding.SearchArticleViewBinding
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.horobox.adapter.GarvatoServiceVerticalHolder
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.quiz.model.QuizModel
import com.melnevex.garvato.flow.search.data.model.SearchType
import com.melnevex.garvato.flow.search.data.model.response.SearchArticleData
import com.melnevex.garvato.flow.search.data.model.response.SearchQuizData
import com.melnevex.garvato.flow.search.data.model.response.SearchTimelineData
import com.melnevex.garvato.flow.search.view.adapter.viewholder.EmptyViewHolder
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchArticleViewHolder
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchLiveViewHolder
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchTellerViewHolder
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchTimelineViewHolder
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.services.model.ShortUserModel

/**
 * type is compared against the SearchType type strings; a string that matches none yields
 * SearchType.ALL.viewType.
 */
class SearchResultItemAdapter(private val type: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items are typed Any because their shape depends on type; they are only interpreted through
     * Gson at bind time.
     */
    private val resultList = arrayListOf<Any>()
    /**
     * Receives every row event; null means all taps and callbacks are dropped by the safe calls.
     */
    var onResultClickListener: SearchResultAdapter.OnSearchResultClick? = null

    /**
     * Positions outside 0 until getItemCount throw IndexOutOfBoundsException from the backing
     * ArrayList.
     */
    fun getItem(position: Int): Any {
        return resultList[position]
    }

    override fun getItemCount(): Int {
        return resultList.size
    }

    /**
     * The position is ignored, so all rows in one adapter share a view type; with type equal to
     * SearchType.QUIZ.type, every row gets QUIZ.viewType.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            type == SearchType.TELLER.type -> SearchType.TELLER.viewType
            type == SearchType.SERVICE.type -> SearchType.SERVICE.viewType
            type == SearchType.ARTICLE.type -> SearchType.ARTICLE.viewType
            type == SearchType.QUIZ.type -> SearchType.QUIZ.viewType
            type == SearchType.POST.type -> SearchType.POST.viewType
            type == SearchType.LIVE.type -> SearchType.LIVE.viewType
            else -> SearchType.ALL.viewType
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val gson = Gson()
        // The JSON round trip lets an item of any class be read as the holder's model when its
        // field names match. An item that serializes to something other than a JSON object makes
        // asJsonObject throw.
        val jsonObject = gson.toJsonTree(getItem(position)).asJsonObject
        when (holder) {
            is SearchTellerViewHolder -> {
                val shortUserModel = gson.fromJson(jsonObject, ShortUserModel::class.java)
                holder.bindView(
                    userModel = shortUserModel,
                    listener = object : SearchTellerAdapter.OnSearchTellerClick {
                        override fun onShowDialogForUserGuest() {
                            onResultClickListener?.onShowDialogForUserGuest()
                        }

                        override fun onTellerClick(tellerId: Int, nickname: String) {
                            onResultClickListener?.onUserClick(tellerId, nickname)
                        }

                        override fun onTellerFollowClick(
                            userId: Int,
                            nickname: String,
                            listener: FollowStatusCallBack
                        ) {
                            // Only the user id and the FollowStatusCallBack are passed on; the
                            // nickname is dropped.
                            onResultClickListener?.onFollowUserClick(userId, listener)
                        }
                    }
                )
            }
            is GarvatoServiceVerticalHolder -> {
                val servicesModel = gson.fromJson(jsonObject, ServicesModel::class.java)
                holder.bindView(
                    displayModel = servicesModel.displayModel
                )
                // The listener is set again on every bind, so a recycled row reports the service
                // it now shows; a null title is sent as an empty string.
                holder.itemView.setOnClickListener {
                    onResultClickListener?.onServiceClick(servicesModel.id, servicesModel.title.orEmpty())
                }
            }
            is SearchArticleViewHolder -> {
                // ARTICLE and QUIZ share this holder, so the constructor's type decides which
                // model is parsed.
                if (type == SearchType.ARTICLE.type) {
                    val articleModel = gson.fromJson(jsonObject, ArticleModel::class.java)
                    // Null text fields and a missing creator become empty strings. The click then
                    // reports the id and title of this mapped object.
                    val searchArticleData = SearchArticleData(
                        id = articleModel.id,
                        imageUrl = articleModel.imageUrl.orEmpty(),
                        title = articleModel.title.orEmpty(),
                        owner = articleModel.creator?.nickname.orEmpty(),
                        pageView = articleModel.pageViews,
                        price = articleModel.price
                    )
                    holder.bindView(searchArticleData)
                    holder.itemView.setOnClickListener {
                        onResultClickListener?.onArticleClick(searchArticleData.id, searchArticleData.title)
                    }
                } else if (type == SearchType.QUIZ.type) {
                    val quizModel = gson.fromJson(jsonObject, QuizModel::class.java)
                    // Unlike the article branch, imageUrl and title are copied without orEmpty.
                    val searchQuizData = SearchQuizData(
                        id = quizModel.id,
                        imageUrl = quizModel.imageUrl,
                        title = quizModel.title,
                        owner = quizModel.creator?.nickname.orEmpty(),
                        playCount = quizModel.playCount,
                        price = quizModel.price
                    )
                    holder.bindView(searchQuizData)
                    holder.itemView.setOnClickListener {
                        onResultClickListener?.onQuizClick(searchQuizData.id, searchQuizData.title)
                    }
                }
            }
            is SearchTimelineViewHolder -> {
                val feedModelOld = gson.fromJson(jsonObject, FeedModelOld::class.java)
                // Only the first attached file is used, for its thumbnail URL and file type. A
                // post whose files are null or empty binds with captionImage and captionImageType
                // both null.
                var imageUrl: String? = null
                var mediaType: String? = null
                if (feedModelOld != null && feedModelOld.files != null) {

                    if (feedModelOld.files!!.isNotEmpty()) {
                        imageUrl = feedModelOld.files!![0].thumbnailUrl.orEmpty()
                        mediaType = feedModelOld.files!![0].fileType.orEmpty()
                    }
                }

                // Missing user data falls back to owner id 0, an empty name and image URL, and
                // isProvider false.
                val searchTimelineData = SearchTimelineData(
                    id = feedModelOld.id,
                    ownerId = feedModelOld.user?.userId ?: 0,
                    owner = feedModelOld.user?.nickname.orEmpty(),
                    ownerImageUrl = feedModelOld.user?.profileImageUrl.orEmpty(),
                    isProvider = feedModelOld.user?.isProvider ?: false,
                    createDate = feedModelOld.createDate.orEmpty(),
                    caption = feedModelOld.caption.orEmpty(),
                    captionImage = imageUrl,
                    captionImageType = mediaType,
                    likeCount = feedModelOld.likeCount,
                    commentCount = feedModelOld.commentCount,
                    donateCount = feedModelOld.donateTotal
                )
                holder.bindView(
                    postModel = searchTimelineData,
                    listener = object : SearchTimeLineAdapter.OnSearchTimelineClick {
                        override fun onPostClick(postId: Int) {
                            onResultClickListener?.onPostClick(postId)
                        }

                        override fun onUserClick(userId: Int) {
                            onResultClickListener?.onPostUserClick(userId)
                        }
                    }
                )
            }
            is SearchLiveViewHolder -> {
                val liveModel = gson.fromJson(jsonObject, LiveModel::class.java)
                // The parsed live fields are copied one to one. The same object is kept for the
                // click, so the listener gets exactly what was displayed.
                val liveContent = LiveUiData(
                    id = liveModel.id,
                    tagsModelList = liveModel.tagsModelList,
                    title = liveModel.title,
                    coverImageUrl = liveModel.coverImageUrl,
                    viewers = liveModel.viewers,
                    status = liveModel.status,
                    liveUserModel = liveModel.liveUserModel,
                    category = liveModel.category,
                    duration = liveModel.duration,
                    startDate = liveModel.startDate,
                    price = liveModel.price,
                    isPrivate = liveModel.isPrivate,
                )
                holder.bindView(
                    liveModel = liveContent
                )
                holder.itemView.setOnClickListener {
                    // The whole live is forwarded, as the live tab does.
                    onResultClickListener?.onLiveClick(liveContent)
                }
            }
        }
    }

    /**
     * Views are inflated with attachToParent false because RecyclerView attaches them itself.
     * ARTICLE and QUIZ share the article layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            SearchType.TELLER.viewType -> {
                val tellerView = ItemFortuneHotTellerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SearchTellerViewHolder(tellerView)
            }
            SearchType.SERVICE.viewType -> {
                val serviceView = ItemGarvatoServiceVerticalViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GarvatoServiceVerticalHolder(serviceView)
            }
            SearchType.ARTICLE.viewType, SearchType.QUIZ.viewType -> {
                val articleView = SearchArticleViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SearchArticleViewHolder(articleView)
            }
            SearchType.POST.viewType -> {
                val postView = PostSmallViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SearchTimelineViewHolder(postView)
            }
            SearchType.LIVE.viewType -> {
                SearchLiveViewHolder.create(parent)
            }
            else -> {
                // Any unmatched view type gets an empty row. onBindViewHolder has no
                // EmptyViewHolder branch, so nothing is bound to it.
                val view = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(view)
            }
        }

    /**
     * Has the same effect as assigning onResultClickListener; passing null stops forwarding.
     */
    fun setOnClickListener(listener: SearchResultAdapter.OnSearchResultClick?) {
        onResultClickListener = listener
    }

    /**
     * Appends instead of replacing: 10 items and then 10 more show 20 rows. resultList is private
     * and only grows, so rows cannot be removed here. notifyDataSetChanged rebinds every row,
     * including those already shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<Any>) {
        resultList.addAll(list)
        notifyDataSetChanged()
    }
}

/*
 * A feed card that previews an article, quiz or service with a cover image, title, detail text, a
 * coloured type label, a price view, a premium tag and an optional close button. Each constructor
 * inflates the layout and shows a loading placeholder. Callers then fill the card through one of
 * the setArticleView, setQuizView, setServiceView or setEmbed methods. Every fill that has a model
 * ends in bindCloseButton, so showCloseButton and listener should be set before filling. The
 * point-disable flag is read from shared preferences once, at inflation.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FeedPostArticleViewBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.article.model.ArticleByIdModel
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.home.adapter.FeedServiceAdapter
import com.melnevex.garvato.flow.home.model.PostEmbedType
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.CreatePostEmbedUiData
import com.melnevex.garvato.models.data.ReadEmbedData
import com.melnevex.garvato.utils.SharedPrefUtils

class FeedServiceArticleView : ConstraintLayout, FeedServiceAdapter.FeedServiceListener {

    /**
     * Receives taps on the close button once bindCloseButton has wired it.
     */
    interface FeedServiceArticleListener {
        fun onCloseClick()
    }

    private lateinit var binding: FeedPostArticleViewBinding
    /**
     * Read only inside bindCloseButton, so changing it after a fill has no effect until the next
     * fill.
     */
    var showCloseButton = false
    /**
     * Renames the generated setter so its JVM signature does not clash with the explicit
     * setListener method below, because nullability is erased.
     */
    @set:JvmName("setListenerProperty")
    var listener: FeedServiceArticleListener? = null
    /**
     * Passed to the price view only in showLoadingState, not when a model is bound.
     */
    private var configDisablePoint = false

    /**
     * All three constructors call inflateBinding, so the layout exists whether the view is built
     * in code or from XML.
     */
    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateBinding()
    }

    /**
     * Restores the post-construction placeholder; the close button, premium tag and type label
     * keep whatever state the last fill gave them.
     */
    fun clearView() {
        showLoadingState()
    }

    fun showLoadingState() {
        binding.imgArticleCover.setImageResource(R.drawable.img_a_duang_placeholder)
        binding.txtTitle.text = "${context.getString(R.string.loading)}..."
        binding.txtDetail.text = "${context.getString(R.string.loading)}..."
        // configDisablePoint is applied after the text and timeline modes are set.
        binding.customPriceView.showPointAsText()
        binding.customPriceView.showInTimeLine()
        binding.customPriceView.setConfigDisablePoint(configDisablePoint)
    }

    /**
     * This is the only article overload that sets a price on the price view, and it does so
     * without changing that view's visibility.
     */
    fun setArticleView(articleByIdModel: ArticleModel) {
        // A null URL still loads the placeholder through Glide, so a reused card does not keep an
        // older cover.
        if (articleByIdModel.imageUrl != null) {
            Glide.with(context).load(articleByIdModel.imageUrl).into(binding.imgArticleCover)
        } else {
            Glide.with(context).load(R.drawable.img_a_duang_placeholder).into(binding.imgArticleCover)
        }

        binding.txtTitle.text = articleByIdModel.title ?: ""
        binding.txtDetail.text = articleByIdModel.description ?: ""
        binding.customPriceView.showPointAsText()
        binding.customPriceView.setPrice(articleByIdModel.price, articleByIdModel.keyPrice)

        binding.txtType.text = context.getString(R.string.article)
        binding.txtType.setBackgroundResource(R.drawable.bg_feed_article_rounded_corners)

        updatePremiumTag(articleByIdModel.price, articleByIdModel.keyPrice)
        bindCloseButton()
    }

    /**
     * A null model gives the placeholder image, empty texts and a hidden premium tag, because both
     * prices default to 0; the price view is always hidden here.
     */
    fun setArticleView(articleByIdModel: ArticleByIdModel?) {
        if (articleByIdModel?.imageUrl != null) {
            Glide.with(context).load(articleByIdModel.imageUrl).into(binding.imgArticleCover)
        } else {
            Glide.with(context).load(R.drawable.img_a_duang_placeholder).into(binding.imgArticleCover)
        }

        binding.txtTitle.text = articleByIdModel?.title ?: ""
        binding.txtDetail.text = articleByIdModel?.description ?: ""
        binding.customPriceView.visibility = View.GONE
        binding.txtType.text = context.getString(R.string.article)
        binding.txtType.setBackgroundResource(R.drawable.bg_feed_article_rounded_corners)

        updatePremiumTag(articleByIdModel?.price ?: 0, articleByIdModel?.keyPrice ?: 0)

        bindCloseButton()
    }

    /**
     * Behaves the same as the ArticleByIdModel overload, including the null case.
     */
    fun setArticleView(articleByIdModel: ShortArticleModel?) {
        if (articleByIdModel?.imageUrl != null) {
            Glide.with(context).load(articleByIdModel.imageUrl).into(binding.imgArticleCover)
        } else {
            Glide.with(context).load(R.drawable.img_a_duang_placeholder).into(binding.imgArticleCover)
        }

        binding.txtTitle.text = articleByIdModel?.title ?: ""
        binding.txtDetail.text = articleByIdModel?.description ?: ""
        binding.customPriceView.visibility = View.GONE
        binding.txtType.text = context.getString(R.string.article)
        binding.txtType.setBackgroundResource(R.drawable.bg_feed_article_rounded_corners)

        updatePremiumTag(articleByIdModel?.price ?: 0, articleByIdModel?.keyPrice ?: 0)

        bindCloseButton()
    }

    /**
     * A null quiz leaves the card untouched, including the close button.
     */
    fun setQuizView(quizModel: QuizInfoModel?) {

        if (quizModel != null) {
            Glide.with(context).load(quizModel.imageUrl).into(binding.imgArticleCover)

            binding.txtTitle.text = quizModel.title
            binding.txtDetail.text = quizModel.description
            binding.customPriceView.visibility = View.GONE
            binding.txtType.text = context.getString(R.string.quiz)
            binding.txtType.setBackgroundResource(R.drawable.bg_feed_quiz_rounded_corners)

            // The quiz pointPrice plays the role of keyPrice when deciding on the premium tag.
            updatePremiumTag(quizModel.price, quizModel.pointPrice)

            bindCloseButton()
        }
    }

    /**
     * Does not touch the premium tag, so the tag keeps its previous visibility; the price view is
     * forced visible.
     */
    fun setServiceView(servicesModel: ServicesModel?) {
        if (servicesModel != null) {
            val serviceMediaModelList = servicesModel.serviceMediaModelList
            // Only the first media item's thumbnail is used; a null or empty list falls back to
            // the placeholder.
            if (!serviceMediaModelList.isNullOrEmpty()) {
                Glide
                    .with(context)
                    .load(serviceMediaModelList[0].thumbnailAutoCheck)
                    .into(binding.imgArticleCover)
            } else {
                Glide
                    .with(context)
                    .load(R.drawable.img_a_duang_placeholder)
                    .into(binding.imgArticleCover)
            }

            binding.txtTitle.text = servicesModel.title ?: ""
            binding.txtDetail.text = servicesModel.detail ?: ""
            binding.customPriceView.visibility = View.VISIBLE
            binding.customPriceView.setPrice(servicesModel.price, servicesModel.pointPrice)
            binding.txtType.text = context.getString(R.string.service_wording)
            binding.txtType.setBackgroundResource(R.drawable.bg_feed_service_rounded_corners)
            bindCloseButton()
        }
    }

    /**
     * Sets the click handler directly, but any later fill's bindCloseButton replaces it with the
     * listener-based one, so call this after filling.
     */
    fun onCloseClick(closeClick: () -> Unit) {
        binding.btnClose.setOnClickListener { closeClick() }
    }

    override fun onServiceClick(serviceId: Int) {
    }

    /**
     * The handler looks up listener at tap time, so a listener assigned after binding still
     * receives taps; with a null listener a tap does nothing.
     */
    private fun bindCloseButton() {
        if (showCloseButton) {
            binding.btnClose.visibility = View.VISIBLE
        } else {
            binding.btnClose.visibility = View.GONE
        }

        binding.btnClose.setOnClickListener {
            listener?.onCloseClick()
        }
    }

    /**
     * Example: a price of 0 with a keyPrice of 5 shows the tag; 0 and 0 hide it; negative values
     * count as free.
     */
    private fun updatePremiumTag(price: Int, keyPrice: Int) {
        if (price > 0 || keyPrice > 0) {
            binding.imgPremiumTag.visibility = View.VISIBLE
        } else {
            binding.imgPremiumTag.visibility = View.GONE
        }
    }

    /**
     * The flag must be read before showLoadingState uses it, and the binding must be inflated
     * before any view is touched.
     */
    private fun inflateBinding() {
        configDisablePoint = SharedPrefUtils.getConfigDisablePoint(context)
        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding = FeedPostArticleViewBinding.inflate(LayoutInflater.from(context), this, true)
        showLoadingState()
    }

    fun setEmbed(createPostEmbedUiData: CreatePostEmbedUiData) {
        // Unlike the model-based setters, the image here goes through ImageLoaderHelper rather
        // than Glide directly.
        ImageLoaderHelper.load(context, binding.imgArticleCover, createPostEmbedUiData.mediaUrl)

        binding.txtTitle.text = createPostEmbedUiData.title
        binding.txtDetail.text = createPostEmbedUiData.subtitle

        // Null prices are passed to the price view as 0.
        binding.customPriceView.setPrice(createPostEmbedUiData.price ?: 0, createPostEmbedUiData.pointPrice ?: 0)

        // Only ARTICLE updates the premium tag and price-view visibility; SERVICE and QUIZ keep
        // both as the previous fill left them.
        when (createPostEmbedUiData.contentType) {
            PostEmbedType.ARTICLE -> {
                binding.txtType.text = context.getString(R.string.article)
                binding.txtType.setBackgroundResource(R.drawable.bg_feed_article_rounded_corners)
                updatePremiumTag(createPostEmbedUiData.price ?: 0, createPostEmbedUiData.pointPrice ?: 0)

                // The price view is hidden only when price is exactly 0; for example, price null
                // with pointPrice 10 keeps it visible, showing 0 and 10.
                if (createPostEmbedUiData.price != null && createPostEmbedUiData.price == 0) {
                    binding.customPriceView.gone()
                } else {
                    binding.customPriceView.visible()
                }
            }
            PostEmbedType.SERVICE -> {
                binding.txtType.text = context.getString(R.string.service_wording)
                binding.txtType.setBackgroundResource(R.drawable.bg_feed_service_rounded_corners)
            }
            PostEmbedType.QUIZ -> {
                binding.txtType.text = context.getString(R.string.quiz)
                binding.txtType.setBackgroundResource(R.drawable.bg_feed_quiz_rounded_corners)
            }
            else -> {
                // An unknown type clears the label text but leaves the previous background
                // drawable.
                binding.txtType.text = ""
            }
        }
        bindCloseButton()
    }

    /**
     * Mirrors the CreatePostEmbedUiData overload field for field; keep the two in step when
     * changing either.
     */
    fun setEmbed(data: ReadEmbedData) {
        ImageLoaderHelper.load(context, binding.imgArticleCover, data.mediaUrl)

        binding.txtTitle.text = data.title
        binding.txtDetail.text = data.subtitle

        binding.customPriceView.setPrice(data.price ?: 0, data.pointPrice ?: 0)

        when (data.contentType) {
            PostEmbedType.ARTICLE -> {
                binding.txtType.text = context.getString(R.string.article)
                binding.txtType.setBackgroundResource(R.drawable.bg_feed_article_rounded_corners)
                updatePremiumTag(data.price ?: 0, data.pointPrice ?: 0)

                if (data.price != null && data.price == 0) {
                    binding.customPriceView.gone()
                } else {
                    binding.customPriceView.visible()
                }
            }
            PostEmbedType.SERVICE -> {
                binding.txtType.text = context.getString(R.string.service_wording)
                binding.txtType.setBackgroundResource(R.drawable.bg_feed_service_rounded_corners)
            }
            PostEmbedType.QUIZ -> {
                binding.txtType.text = context.getString(R.string.quiz)
                binding.txtType.setBackgroundResource(R.drawable.bg_feed_quiz_rounded_corners)
            }
            else -> {
                binding.txtType.text = ""
            }
        }
        bindCloseButton()
    }

    /**
     * Has the same effect as assigning the listener property; it exists alongside the renamed
     * property setter.
     */
    fun setListener(listener: FeedServiceArticleListener) {
        this.listener = listener
    }

    companion object {
        const val DEFAULT_VERSION = 0
    }
}

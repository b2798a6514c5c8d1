/*
 * Shows one day's horoscope card: a date line, a text that may hold HTML, a five-star rating and
 * an image, all reached through a view binding made during construction. Every constructor runs
 * initView, which inflates the layout into this view and writes the current date, so the binding
 * exists before any public method runs. setView fills the card from a DailyHoroscopeWidgetModel,
 * and requestError fills it with a fixed text and image. Both first reset every part with
 * clearView and then rebuild it. The see-more group appears only if showSeeMoreButton was called
 * before one of those two fill calls.
 */
package com.melnevex.garvato.custom.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.DailyHoroscopeViewBinding
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import java.util.Calendar

class DailyHoroscopeView : ConstraintLayout {
    private lateinit var binding: DailyHoroscopeViewBinding
    /**
     * Read only by setView and requestError, and never set back to false, so once turned on it
     * stays on for this view.
     */
    private var hasSeeMoreButton = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Passing this as the root attaches the layout's children to this ConstraintLayout. The
        // bind call on the next line looks up those children, so it must come after inflating.
        View.inflate(context, R.layout.daily_horoscope_view, this)
        binding = DailyHoroscopeViewBinding.bind(this)
        // The date comes from the device clock at construction, not from any model, so it can be
        // stale until setView or requestError writes it again.
        val c = Calendar.getInstance()
        val date = DateTimeHelper.getDateInFormat(
            c.time,
            "dd MMMM yyyy"
        )
        // The label is the revenue_date string, then one space, then the formatted date. setView
        // and requestError build the same shape by concatenation.
        binding.txtDate.text = "${context.getString(R.string.revenue_date)} $date"
    }

    fun clearView() {
        // clearView blanks the date too, so calling it alone leaves no date line until a fill
        // method runs.
        binding.txtDate.text = ""
        binding.txtHoroscope.text = ""
        // Rating 0 with no URLs asks for the empty-star drawable on all five stars. Stars stay in
        // this state whenever a later setRating gets null or a value outside 0..5.
        setRating(0, null, null)
        // INVISIBLE rather than GONE keeps the rating row's space in the layout, so the card does
        // not shift when it is shown again.
        binding.groupRating.visibility = View.INVISIBLE
        ImageLoaderHelper.load(context, binding.imgHoroscope, null)
        binding.groupViewMore.visibility = View.INVISIBLE
    }

    // Ratings outside 0..5 (or null) leave the stars unchanged
    fun setRating(rating: Int?, iconDisabledUrl: String?, iconUrl: String?) {
        // Each branch loads five star views: stars 1 to N get iconUrl with the fill drawable and
        // the rest get iconDisabledUrl with the empty drawable. For example, rating 3 fills stars
        // 1 to 3 and empties stars 4 and 5.
        when (rating) {
            5 -> {
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar1,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar2,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar3,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar4,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar5,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
            }
            4 -> {
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar1,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar2,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar3,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar4,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar5,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
            }
            3 -> {
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar1,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar2,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar3,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar4,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar5,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
            }
            2 -> {
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar1,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar2,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar3,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar4,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar5,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
            }
            1 -> {
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar1,
                    iconUrl,
                    R.drawable.ic_rating_star_fill
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar2,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar3,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar4,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar5,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
            }
            // Reached from clearView with both URLs null, as well as from a model whose rating is
            // 0.
            0 -> {
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar1,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar2,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar3,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar4,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
                ImageLoaderHelper.load(
                    context,
                    binding.imgStar5,
                    iconDisabledUrl,
                    R.drawable.ic_rating_star_empty
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun requestError() {
        // Clearing first leaves the stars all empty, so the rating row shown below always displays
        // zero filled stars on error.
        clearView()
        val now = Calendar.getInstance()
        val date = DateTimeHelper.getDateInFormat(now.time, "dd MMMM yyyy")
        // The date is rebuilt from the current time because clearView blanked it.
        binding.txtDate.text = context.getString(R.string.revenue_date) + " " + date
        // This call passes a drawable resource directly instead of a URL with a drawable resource.
        ImageLoaderHelper.load(
            context,
            binding.imgHoroscope,
            R.drawable.image_daily_horo_defualt
        )
        binding.txtHoroscope.text =
            context.getString(R.string.follow_daily_horo_everyday_widget)
        // The flag is checked only here and in setView, so calling showSeeMoreButton later does
        // not change what is on screen until the next fill call.
        binding.groupViewMore.visibility =
            if (hasSeeMoreButton) View.VISIBLE else View.INVISIBLE
        binding.groupRating.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun setView(data: DailyHoroscopeWidgetModel) {
        // Clearing first means any field the model does not set keeps its cleared state rather
        // than the previous day's value.
        clearView()
        // data.date must not be null, because the non-null assertion throws before any view is
        // updated.
        val date = DateTimeHelper.getDateInFormat(data.date!!, "dd MMMM yyyy")
        binding.txtDate.text = context.getString(R.string.revenue_date) + " " + date
        // The text goes through DetectHtmlHelper rather than a plain text assignment, so markup in
        // data.text is handled there.
        DetectHtmlHelper.setTextSupportHtml(binding.txtHoroscope, data.text)
        // If data.rating is null or outside 0..5, setRating leaves the all-empty stars that
        // clearView set.
        setRating(data.rating, data.ratingIconDisabledUrl, data.ratingIconUrl)
        // clearView hid the rating row, so it has to be made visible again after the stars are
        // loaded.
        binding.groupRating.visibility = View.VISIBLE
        ImageLoaderHelper.load(
            context,
            binding.imgHoroscope,
            data.typeImageUrl,
            R.drawable.image_daily_horo_defualt
        )
        binding.groupViewMore.visibility =
            if (hasSeeMoreButton) View.VISIBLE else View.INVISIBLE
    }

    fun showSeeMoreButton() {
        // This only records the choice. The group's visibility is applied by the next setView or
        // requestError.
        hasSeeMoreButton = true
    }
}

/*
 * Renders current and last revenue for three categories (service, live and premium) and a line
 * chart of revenue by day, all from the activity-scoped RevenueViewModel. init first sets text
 * auto-sizing and fixed chart styling, then observes myRevenueDetail. While an update has no data,
 * showLoading(true) swaps the summary and the chart for shimmer placeholders. Once data arrives,
 * showLoading(false) swaps them back, and the observer fills the amounts, lets bindPercentView
 * colour each change and rebuilds the chart's single data set from revenueInfos.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.graphics.DashPathEffect
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.melnevex.garvato.R
import com.melnevex.garvato.base.BaseFragment
import com.melnevex.garvato.databinding.FragmentRevenueSummaryBinding
import com.melnevex.garvato.flow.userprofile.model.RevenueSummaryModel
import com.melnevex.garvato.flow.userprofile.viewmodel.RevenueViewModel
import kotlin.Lazy

class RevenueSummaryFragment : BaseFragment() {

    /**
     * Inflated once per fragment instance with the fragment's layoutInflater, so onCreateView
     * always returns this same root.
     */
    @Suppress("ExtractKtxLambda")
    private val bindingLazy: Lazy<FragmentRevenueSummaryBinding> = lazy {
        FragmentRevenueSummaryBinding.inflate(layoutInflater)
    }

    /**
     * Shared through the host activity, so the same myRevenueDetail can drive other fragments
     * there.
     */
    private val viewModelLazy: Lazy<RevenueViewModel> = activityViewModels()

    private val binding: FragmentRevenueSummaryBinding
        get() = bindingLazy.value

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    companion object {


        @JvmStatic
        fun newInstance(): RevenueSummaryFragment = RevenueSummaryFragment()

        /**
         * Sets uniform auto-sizing between 1 and 100 sp in steps of 2, so text shrinks to fit its
         * view. The platform call is used from API 26 (O), and TextViewCompat below it.
         */
        private fun applyAutoSize(view: TextView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                view.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                view.setAutoSizeTextTypeUniformWithConfiguration(1, 100, 2, TypedValue.COMPLEX_UNIT_SP)
            } else {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(
                        view,
                        TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
                )
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        view,
                        1,
                        100,
                        2,
                        TypedValue.COMPLEX_UNIT_SP
                )
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_revenue_summary
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun init(view: View?) {
        applyAutoSize(binding.txtRevenueService)
        applyAutoSize(binding.txtRevenueLive)
        applyAutoSize(binding.txtRevenuePremium)
        applyAutoSize(binding.txtRevenueServiceLast)
        applyAutoSize(binding.txtRevenueLiveLast)
        applyAutoSize(binding.txtRevenuePremiumLast)
        applyAutoSize(binding.txtService)
        applyAutoSize(binding.txtLive)
        applyAutoSize(binding.txtPremium)

        // The chart is styled once here, and the observer only replaces its data, so these
        // settings hold across updates.
        binding.revenueChart.setDrawGridBackground(false)
        binding.revenueChart.description.isEnabled = false
        binding.revenueChart.setDrawBorders(false)
        binding.revenueChart.axisLeft.isEnabled = true
        binding.revenueChart.axisLeft.setDrawAxisLine(true)
        binding.revenueChart.axisLeft.setDrawGridLines(true)
        // The revenue axis is pinned at 0 rather than scaled to the smallest value, and labelCount
        // asks for about six labels.
        binding.revenueChart.axisLeft.axisMinimum = 0f
        binding.revenueChart.axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.default_text_color)
        binding.revenueChart.axisLeft.isGranularityEnabled = false
        binding.revenueChart.axisLeft.labelCount = 6
        binding.revenueChart.axisRight.isEnabled = false
        binding.revenueChart.xAxis.setDrawAxisLine(true)
        binding.revenueChart.xAxis.setDrawGridLines(false)
        binding.revenueChart.xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.default_text_color)
        // The day axis is fixed from 1 to 31 in steps of 1, matching the day numbers parsed from
        // each date below, whatever the month's length.
        binding.revenueChart.xAxis.axisMinimum = 1f
        binding.revenueChart.xAxis.granularity = 1f
        binding.revenueChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.revenueChart.xAxis.axisMaximum = 31f
        binding.revenueChart.xAxis.setLabelCount(6, false)
        binding.revenueChart.setTouchEnabled(true)
        binding.revenueChart.isDragEnabled = true
        // Horizontal zoom and drag are allowed while vertical scaling and pinch zoom are off, so
        // only the day axis can be stretched.
        binding.revenueChart.setScaleEnabled(true)
        binding.revenueChart.setScaleYEnabled(false)
        binding.revenueChart.setPinchZoom(false)


        // Runs on each myRevenueDetail change while the view exists; a null payload counts as
        // still loading.
        viewModelLazy.value.myRevenueDetail.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val detail = it?.data
            if (detail == null) {
                showLoading(true)
                return@Observer
            } else {
                showLoading(false)
            }
            // A missing summary falls back to a default RevenueSummaryModel, so the texts and
            // percent views are still filled.
            val revenueService = detail.serviceSummaryModel ?: RevenueSummaryModel()
            val revenueLive = detail.liveSummaryModel ?: RevenueSummaryModel()
            val revenuePremium = detail.premiumSummaryModel ?: RevenueSummaryModel()

            // Current amounts go to the txtRevenue views and last amounts to the matching Last
            // views, each after the ฿ sign.
            binding.txtRevenueService.text = "฿" + revenueService.getCurrent()
            binding.txtRevenueLive.text = "฿" + revenueLive.getCurrent()
            binding.txtRevenuePremium.text = "฿" + revenuePremium.getCurrent()

            binding.txtRevenueServiceLast.text = "฿" + revenueService.getLast()
            binding.txtRevenueLiveLast.text = "฿" + revenueLive.getLast()
            binding.txtRevenuePremiumLast.text = "฿" + revenuePremium.getLast()

            bindPercentView(binding.txtRevenueServicePercent, binding.imgRevenueServicePercent, revenueService)
            bindPercentView(binding.txtRevenueLivePercent, binding.imgRevenueLivePercent, revenueLive)
            bindPercentView(binding.txtRevenuePremiumPercent, binding.imgRevenuePremiumPercent, revenuePremium)

            val list = arrayListOf<Entry>()
            val revenueSets = arrayListOf<ILineDataSet>()

            //create revenue set
            for (item in detail.revenueModel?.revenueInfos.orEmpty()) {
                // A day's y value is its revenue.
                val sumRevenue = item.revenue.toDouble()
                val sumRevenue2 = 0.0
                val date = item.date.orEmpty()
                // Entries with a null or empty date add no point.
                if (date.isNotEmpty()) {
                    // The day is the last two characters of the date: a date ending in "07" gives
                    // x = 7 with its revenue as y. If those characters are not a number, x becomes
                    // 0, left of the axis minimum of 1.
                    val day = date.takeLast(2).toFloatOrNull()
                    list.add(Entry((day
                            ?: 0F), sumRevenue.plus(sumRevenue2).toFloat()))

                }
            }
            // One data set is built per update, and its entries keep the order of revenueInfos.
            val dataSet = LineDataSet(list, "รายได้ต่อเดือน")

            dataSet.setDrawIcons(false)
            dataSet.setDrawCircles(false)
            dataSet.color = ContextCompat.getColor(requireContext(), R.color.main_app_color)
            dataSet.highLightColor = ContextCompat.getColor(requireContext(), R.color.main_app_color)
            dataSet.lineWidth = 2.5f
            dataSet.circleRadius = 4f
            dataSet.setDrawCircleHole(true)
            dataSet.formLineWidth = 1f
            dataSet.valueTextSize = 0f
            dataSet.formSize = 15F
            // Cubic Bezier mode smooths the line between days, and the area below it is filled
            // with the fade_main_app_color drawable.
            dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            dataSet.setDrawFilled(true)
            dataSet.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            dataSet.fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.fade_main_app_color)
            revenueSets.add(dataSet)

            //set chart data
            val data = LineData(revenueSets)
            // Assigning new LineData replaces the previous update's points rather than adding to
            // them.
            binding.revenueChart.data = data

            // Clearing the highlight drops any selection left from old data. notifyDataSetChanged
            // recomputes the ranges and invalidate redraws.
            binding.revenueChart.highlightValue(null)
            binding.revenueChart.notifyDataSetChanged()
            binding.revenueChart.invalidate()
        })


    }

    /**
     * Moves the two shimmer placeholders and the real views in opposite directions. Each shimmer
     * is either started and shown while its content is hidden, or stopped and hidden while its
     * content is shown.
     */
    fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.revenueSummaryLoadingView.revenueSummaryLoadingShimmer.startShimmer()
            binding.revenueSummaryLoadingView.rootLayout.visibility = View.VISIBLE
            binding.revenueSummaryView.visibility = View.GONE

            binding.revenueGraphLoadingShimmer.startShimmer()
            binding.revenueGraphLoadingShimmer.visibility = View.VISIBLE
            binding.graphRootView.visibility = View.GONE
        } else {
            binding.revenueSummaryLoadingView.revenueSummaryLoadingShimmer.stopShimmer()
            binding.revenueSummaryLoadingView.rootLayout.visibility = View.GONE
            binding.revenueSummaryView.visibility = View.VISIBLE

            binding.revenueGraphLoadingShimmer.stopShimmer()
            binding.revenueGraphLoadingShimmer.visibility = View.GONE
            binding.graphRootView.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the percent as given and picks colour and icon by comparing current with last. Equal
     * gives text_color with ic_same, higher gives green_light_color with ic_increase, and lower
     * gives main_app_color with ic_decrease. For example, current 120 and last 100 shows
     * ic_increase.
     */
    fun bindPercentView(
        view: TextView,
        imageView: ImageView,
        it: RevenueSummaryModel
    ) {
        view.text = "${it.percent}%"
        when {
            it.current == it.last -> {
                view.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
                imageView.setImageResource(R.drawable.ic_same)
            }
            it.current > it.last -> {
                view.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_light_color))
                imageView.setImageResource(R.drawable.ic_increase)
            }
            else -> {
                view.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_app_color))
                imageView.setImageResource(R.drawable.ic_decrease)
            }
        }
    }
}

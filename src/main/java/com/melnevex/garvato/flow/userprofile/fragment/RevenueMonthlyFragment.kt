/*
 * Lists revenue entries from the activity-scoped RevenueViewModel and opens RevenueDailyActivity
 * for a tapped entry. init wires the RecyclerView and RevenueAdapter, then observes
 * myRevenueDetail; each update that carries data replaces the adapter contents and replays a
 * layout animation.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.R
import com.melnevex.garvato.base.BaseFragment
import com.melnevex.garvato.databinding.FragmentRevenueMonthlyBinding
import com.melnevex.garvato.flow.userprofile.activity.RevenueDailyActivity
import com.melnevex.garvato.flow.userprofile.adapter.RevenueAdapter
import com.melnevex.garvato.flow.userprofile.model.RevenueInfosModel
import com.melnevex.garvato.flow.userprofile.viewmodel.RevenueViewModel
import kotlin.Lazy

class RevenueMonthlyFragment : BaseFragment() {
    /**
     * Inflated once per fragment instance, so each onCreateView call returns the same root view.
     */
    @Suppress("ExtractKtxLambda")
    private val bindingLazy: Lazy<FragmentRevenueMonthlyBinding> = lazy {
        FragmentRevenueMonthlyBinding.inflate(layoutInflater)
    }

    lateinit var adapter: RevenueAdapter

    /**
     * Scoped to the host activity, so fragments there that ask for RevenueViewModel share this
     * instance.
     */
    private val viewModelLazy: Lazy<RevenueViewModel> = activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): RevenueMonthlyFragment = RevenueMonthlyFragment()
    }

    private val binding: FragmentRevenueMonthlyBinding
        get() = bindingLazy.value

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    override fun getLayout(): Int {
        return R.layout.fragment_revenue_monthly
    }

    override fun init(view: View?) {

        binding.revenueRecycleview.layoutManager = LinearLayoutManager(requireContext())
        binding.revenueRecycleview.isNestedScrollingEnabled = false

        adapter = RevenueAdapter(requireContext(), object : RevenueAdapter.RevenueCallback {
            override fun onItemClick(date: String, revenueInfoModel: RevenueInfosModel) {
                val intent = Intent(requireContext(), RevenueDailyActivity::class.java)
                // The daily screen must read these extras under the same keys, "revenue_model" and
                // "date".
                intent.putExtra("revenue_model", revenueInfoModel)
                intent.putExtra("date", date)
                startActivity(intent)
            }

        })
        binding.revenueRecycleview.adapter = adapter

        // Tied to viewLifecycleOwner, which exists only once the view is created, so updates stop
        // when the view is destroyed.
        viewModelLazy.value.myRevenueDetail.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // An update without data keeps the current list rather than clearing it.
            if (it?.data == null) return@Observer
            // Clearing first makes each update a replacement; a null revenueInfos list becomes an
            // empty list.
            adapter.clearInfo()
            adapter.addInfo(it.data?.revenueModel?.revenueInfos.orEmpty())

            // Set before notifyDataSetChanged so the rebound rows play the animation.
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.layout_animation)
            binding.revenueRecycleview.layoutAnimation = LayoutAnimationController(animation)
            binding.revenueRecycleview.adapter?.notifyDataSetChanged()
        })


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

}

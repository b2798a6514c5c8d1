/*
 * Hosts two discount-code tabs in a ViewPager2 built by DiscountCodeViewPagerAdapter from the
 * service id and code in the launching intent. newIntent writes those extras and bindView reads
 * them back. bindView also attaches the tab titles through DiscountCodeTabsCallback and selects
 * the starting tab. The package-detail launcher must be registered before
 * openPackageDetailLauncher runs, and a DiscountCodeTabsCallback receives its result.
 */
package com.melnevex.garvato.flow.discountcode.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayoutMediator
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityMyDiscountCodeBinding
import com.melnevex.garvato.flow.discountcode.adapter.DiscountCodeViewPagerAdapter
import unnamed.DiscountCodeTabsCallback

/**
 * Two tabs: the user's discount codes (MyDiscountCodeFragment) and discount packages
 * (PackageDiscountCodeFragment). Callers may pass a service id (to pick a code for it), a code to
 * add, and the tab to open.
 */
class MyDiscountCodeActivity : GarvatoActivityV2() {

    /**
     * Inflated on first read, which getLayout triggers; NONE skips the lazy lock.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMyDiscountCodeBinding.inflate(layoutInflater) }

    /**
     * Assigned in registerActivityResultLaunchers; reading it before that throws.
     */
    private lateinit var packageDetailLauncher: ActivityResultLauncher<Intent>

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbar

    override fun registerActivityResultLaunchers() {
        packageDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DiscountCodeTabsCallback(this))
    }

    override fun bindView() {
        // hasExtra tells "no service" (null) apart from a real id, which getIntExtra alone can't
        // do because it returns the default 0 either way.
        val serviceId = if (intent.hasExtra(EXTRA_SERVICE_ID)) intent.getIntExtra(EXTRA_SERVICE_ID, 0) else null
        val code = intent.getStringExtra(EXTRA_CODE)
        binding.viewPager.adapter = DiscountCodeViewPagerAdapter(serviceId, code, supportFragmentManager, lifecycle)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, DiscountCodeTabsCallback(this)).attach()
        // With no position passed, the first tab opens.
        binding.viewPager.currentItem = intent.getIntExtra(EXTRA_TAB_POSITION, 0)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.txtTitleToolbar.text = getString(R.string.my_discount_code)
    }

    /** A package's detail; a purchase there brings the user back to the first tab, refreshed. */
    fun openPackageDetailLauncher(packageId: String) {
        packageDetailLauncher.launch(Intent(this, PackageDiscountDetailActivity::class.java).apply {
            putExtra(PackageDiscountDetailActivity.EXTRA_PACKAGE_ID, packageId)
        })
    }

    companion object {
        private const val EXTRA_SERVICE_ID = "service_id"
        private const val EXTRA_CODE = "discount_code"
        private const val EXTRA_TAB_POSITION = "extra_tab_position"
        private const val EXTRA_FROM = "from"

        fun newIntent(context: Context, serviceId: Int?, code: String?, tabPosition: Int?, from: String?): Intent {
            return Intent(context, MyDiscountCodeActivity::class.java).apply {
                // A null service id or tab position leaves its extra out; bindView then reads null
                // for the service and 0 for the tab.
                serviceId?.let { putExtra(EXTRA_SERVICE_ID, it) }
                putExtra(EXTRA_CODE, code)
                tabPosition?.let { putExtra(EXTRA_TAB_POSITION, it) }
                putExtra(EXTRA_FROM, from)
            }
        }
    }
}

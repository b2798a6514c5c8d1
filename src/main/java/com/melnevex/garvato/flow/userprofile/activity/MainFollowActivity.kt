/*
 * Shows a user's follow lists as two swipeable tabs, a FollowingFragment page and a
 * FollowerFragment page, built for the user id from the launching intent. onCreate stores that id
 * and the follow type first. bindView then builds the pager, ties the tabs to it and opens the
 * page the follow type picks. Both back and the toolbar home button return RESULT_OK.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.R
import com.melnevex.garvato.base.AdFragmentPagerAdapter
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.FragmentPager
import com.melnevex.garvato.databinding.ActivityMainFollowBinding
import com.melnevex.garvato.flow.userprofile.fragment.FollowerFragment
import com.melnevex.garvato.flow.userprofile.fragment.FollowingFragment
import com.melnevex.garvato.services.model.enums.FollowType

class MainFollowActivity : GarvatoActivityV2() {
  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainFollowBinding.inflate(layoutInflater) }

  private var userId = 0
  private var followType = FollowType.FOLLOWER.value

  private lateinit var titles: Array<String>

  override fun getLayout(): View {
    return binding.root
  }

  override fun attachObserver() {}

  override fun bindView() {
    val fragmentPages = ArrayList<FragmentPager>()
    titles = resources.getStringArray(R.array.array_activity_main_follow_title)
    val follower = FollowingFragment.newInstance(userId)
    val following = FollowerFragment.newInstance(userId)
    // Page 0 is FollowingFragment titled titles[0] and page 1 is FollowerFragment titled
    // titles[1], so the string array needs at least two entries.
    fragmentPages.add(FragmentPager(following, titles[0]))
    fragmentPages.add(FragmentPager(follower, titles[1]))
    binding.pager.adapter = AdFragmentPagerAdapter(supportFragmentManager, fragmentPages)

    val tabLayout = binding.tabLayout
    for (stringTabTitle in titles) {
      tabLayout.addTab(tabLayout.newTab().apply { text = stringTabTitle })
    }
    // setupWithViewPager rebuilds the tabs from the adapter's pages, replacing the ones the loop
    // just added.
    tabLayout.setupWithViewPager(binding.pager)

    // FOLLOWER opens page 0 and FOLLOWING opens page 1; any other value leaves the first page
    // showing.
    when (followType) {
      FollowType.FOLLOWER.value -> {
        binding.pager.currentItem = 0
      }
      FollowType.FOLLOWING.value -> {
        binding.pager.currentItem = 1
      }
    }
  }

  override fun getToolBar(): Toolbar {
    return binding.toolbar
  }

  override fun setUpActionbar(actionBar: ActionBar?) {
    super.setUpActionbar(actionBar)
    setLightStatusBar(R.color.white)
    actionBar?.setDisplayHomeAsUpEnabled(true)
    actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_gray)
    binding.txtTitleToolbar.text = resources.getString(R.string.main_follow_activity_title)
  }

  /**
   * Extras are read before super.onCreate so that any setup it triggers already sees userId and
   * followType.
   */
  public override fun onCreate(savedInstanceState: Bundle?) {
    if (intent != null) {
      userId = intent.getIntExtra("user_id", 0)
      followType = intent.getIntExtra("FOLLOW_TYPE", FollowType.FOLLOWER.value)
    }
    super.onCreate(savedInstanceState)
  }

  override fun onBackPressed() {
    // The result is set before finishing, so the caller gets RESULT_OK from the back key and also
    // from the home button, which routes here.
    setResult(Activity.RESULT_OK)
    super.onBackPressed()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) { // handle close button click here
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }
}

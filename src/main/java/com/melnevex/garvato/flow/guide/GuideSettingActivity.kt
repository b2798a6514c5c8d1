/*
 * Lists four guide entries in a vertical RecyclerView and opens the matching walkthrough activity
 * when one is tapped. bindView builds SettingMenu items, each tagged with a SettingMenuType, and
 * passes them with a click listener to SettingListAdapter. The listener maps each type to an
 * Intent for ChatGuideActivity, LiveGuideActivity, RegisterFortuneGuideActivity or
 * CreateQaGuideActivity. setUpActionbar turns on the up arrow and sets the toolbar title. The
 * layout, the toolbar and the list all come from one lazily inflated ActivitySettingBinding.
 */
package com.melnevex.garvato.flow.guide

import android.content.Intent
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivitySettingBinding
import com.melnevex.garvato.flow.leftdrawer.setting.SettingListAdapter
import com.melnevex.garvato.flow.leftdrawer.setting.SettingMenu
import com.melnevex.garvato.services.model.enums.SettingMenuType

class GuideSettingActivity : GarvatoActivityV2() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be read from a single
     * thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun getLayout(): View = bindingLazy.value.root

    override fun getToolBar(): Toolbar = bindingLazy.value.toolbarView.toolbar

    override fun bindView() {
        bindingLazy.value.recyclerViewSetting.apply {
            layoutManager = LinearLayoutManager(this@GuideSettingActivity, LinearLayoutManager.VERTICAL, false)

            // Items reach the adapter in this order. Each item's SettingMenuType is the value the
            // click listener switches on, so a new entry needs its own branch below.
            val listSettingGuide = arrayListOf(
                SettingMenu(
                    0,
                    this@GuideSettingActivity.resources.getString(R.string.tips_chat),
                    false,
                    SettingMenuType.TIP_CHAT
                ),
                SettingMenu(
                    0,
                    this@GuideSettingActivity.resources.getString(R.string.tips_live),
                    false,
                    SettingMenuType.TIP_LIVE
                ),
                SettingMenu(
                    0,
                    this@GuideSettingActivity.resources.getString(R.string.tips_register_teller),
                    false,
                    SettingMenuType.TIP_REGISTER_TELLER
                ),
                SettingMenu(
                    0,
                    this@GuideSettingActivity.resources.getString(R.string.tips_qa),
                    false,
                    SettingMenuType.TIP_QA
                )
            )

            val adapter = SettingListAdapter(
                this@GuideSettingActivity,
                listSettingGuide,
                object : SettingListAdapter.SettingMenuListener {
                    override fun onSettingMenuClick(settingMenuType: SettingMenuType) {
                        // Any type other than these four falls into the empty else branch, which
                        // launches nothing and leaves this screen open.
                        when (settingMenuType) {
                            SettingMenuType.TIP_CHAT -> startActivity(
                                Intent(
                                    this@GuideSettingActivity,
                                    ChatGuideActivity::class.java
                                )
                            )
                            SettingMenuType.TIP_LIVE -> startActivity(
                                Intent(
                                    this@GuideSettingActivity,
                                    LiveGuideActivity::class.java
                                )
                            )
                            SettingMenuType.TIP_REGISTER_TELLER -> startActivity(
                                Intent(
                                    this@GuideSettingActivity,
                                    RegisterFortuneGuideActivity::class.java
                                )
                            )
                            SettingMenuType.TIP_QA -> startActivity(
                                Intent(
                                    this@GuideSettingActivity,
                                    CreateQaGuideActivity::class.java
                                )
                            )
                            else -> {
                            }
                        }
                    }
                }
            )

            this.adapter = adapter
        }
    }

    /**
     * Left empty, so this screen subscribes to nothing and reacts only to taps in the list.
     */
    override fun attachObserver() {

    }

    /**
     * super runs first, and then the up arrow is enabled and the title is written into the
     * binding's toolbar view instead of the action bar title.
     */
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        with(bindingLazy.value) {
            actionBar?.setDisplayHomeAsUpEnabled(true)
            toolbarView.txtTitleToolbar.text = resources.getString(R.string.setting_menu_guide)
        }
    }
}

/*
 * Serves as a base for profile-editing screens that show a vertical list with an optional add
 * button. Subclasses supply topicType and the list adapter through getAdapter. onCreate reads the
 * `can_edit` and `user_id` extras before super.onCreate. bindView then either wires up the add
 * button or hides it, and installs the subclass adapter with the same edit flag.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityUserProfileEditBinding
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.services.model.enums.AddTopicItemType

import kotlin.LazyThreadSafetyMode

import unnamed.DispatchLambda2

abstract class BaseProfileEditAddItemActivity : GarvatoActivityV2() {
    val addSkillRequest = 111
    var canEdit = false
    var mUserId = 0
    /**
     * Each subclass must supply this value.
     */
    abstract val topicType: AddTopicItemType

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityUserProfileEditBinding.inflate(layoutInflater) }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        canEdit = intent.getBooleanExtra("can_edit", false)
        mUserId = intent.getIntExtra("user_id", 0)
        super.onCreate(savedInstanceState)
    }


    override fun bindView() {
        // When editing is not allowed, the add button is removed from the layout entirely instead
        // of being disabled.
        if (canEdit) {
            binding.txtAdd.setSafeOnClickListener { DispatchLambda2(this, 13)(it) }
        } else {
            binding.txtAdd.visibility = View.GONE
        }
        binding.recyclerViewUserService.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        // The adapter gets the same flag, so the list can match the add button's state.
        binding.recyclerViewUserService.adapter = getAdapter(canEdit)
    }

    abstract fun getAdapter(canEdit: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>
}

/*
 * Shows a user's profile summary and skill chips, filled from a view model that is shared with the
 * hosting activity. bindView wires pull-to-refresh and the skill list, and attachObserver listens
 * to aboutMeData; each emission stops the refresh spinner and runs initData again. initData
 * switches the empty placeholders, the edit buttons and the placeholder wording according to
 * whether the profile belongs to the signed-in user. It also hides the skill section for
 * non-providers. Both edit screens are started for a result, and a RESULT_OK reload comes back
 * through the same observer.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentProfileAboutMeTabBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.activity.EditAboutMeActivity
import com.melnevex.garvato.flow.userprofile.activity.EditSkillActivity
import com.melnevex.garvato.flow.userprofile.adapter.ProfileSkillAdapter
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import kotlin.jvm.JvmStatic
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class ProfileAboutMeTabFragment : GarvatoFragmentV2() {

    /**
     * The binding is inflated once, on first access, from the fragment's own layoutInflater with
     * no parent, so every later call to onCreateView returns the same root view.
     */
    private val bindingDelegate = lazy {
        FragmentProfileAboutMeTabBinding.inflate(layoutInflater)
    }

    // View model shared with the hosting activity
    val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<UserProfileViewModel>(owner = { ViewModelOwner.from(requireActivity()) })
    }

    val skillAdapterDelegate = lazy {
        ProfileSkillAdapter(requireContext())
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires; a cancelled edit
     * leaves the shown data unchanged.
     */
    val editSkillLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModelDelegate.value.loadAboutMeData()
            }
        }

    val editAboutMeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModelDelegate.value.loadAboutMeData()
            }
        }

    val binding: FragmentProfileAboutMeTabBinding
        get() {
            return bindingDelegate.value
        }

    fun initData(model: UserModel) {
        // Edit controls are only offered on the signed-in user's own profile
        val isOwnProfile = GarvaToApplication.activeUser.user?.userId == model.userId

        if (model.summary.isNullOrBlank()) {
            binding.groupEmptyInfoPlaceholder.visibility = View.VISIBLE
            binding.txtAboutMe.visibility = View.GONE
        } else {
            binding.txtAboutMe.text = model.summary
            binding.groupEmptyInfoPlaceholder.visibility = View.GONE
            binding.txtAboutMe.visibility = View.VISIBLE
        }
        // The listener is attached even when viewing another user's profile; only the visibility
        // set further down keeps the button out of reach.
        binding.btnAboutMeEdit.setOnClickListener {
            editAboutMeLauncher.launch(Intent(requireContext(), EditAboutMeActivity::class.java))
        }

        if (model.skillModelList.isNullOrEmpty()) {
            binding.groupEmptySkillPlaceholder.visibility = View.VISIBLE
            binding.recyclerViewSkill.visibility = View.GONE
        } else {
            // The list is only handed to the adapter when it has entries; for a null or empty list
            // the adapter is left as it is and only the placeholder is shown.
            skillAdapterDelegate.value.addSkillList(model.skillModelList)
            binding.groupEmptySkillPlaceholder.visibility = View.GONE
            binding.recyclerViewSkill.visibility = View.VISIBLE
        }
        binding.btnSkillEdit.setOnClickListener {
            editSkillLauncher.launch(Intent(requireContext(), EditSkillActivity::class.java))
        }

        // The placeholder wording changes with ownership, so an empty own profile prompts the user
        // with their own text while someone else's profile gets the other user's text.
        if (isOwnProfile) {
            binding.btnAboutMeEdit.visibility = View.VISIBLE
            binding.btnSkillEdit.visibility = View.VISIBLE
            binding.txtEmptyInfoPlaceholderDetail.text = getString(R.string.empty_my_information)
            binding.txtEmptySkillPlaceholderDetail.text = getString(R.string.empty_my_skill)
        } else {
            binding.btnAboutMeEdit.visibility = View.GONE
            binding.btnSkillEdit.visibility = View.GONE
            binding.txtEmptyInfoPlaceholderDetail.text = getString(R.string.empty_user_information)
            binding.txtEmptySkillPlaceholderDetail.text = getString(R.string.empty_user_skill)
        }

        // For a non-provider this hides the whole skill section, whatever was chosen above for the
        // list and its placeholder.
        if (model.isProvider) {
            binding.groupSkill.visibility = View.VISIBLE
        } else {
            binding.groupSkill.visibility = View.GONE
        }
    }

    override fun attachObserver() {
        observe(viewModelDelegate.value.aboutMeData) {
            // The spinner is cleared on every emission, whether the reload came from a swipe or
            // from a successful edit result.
            binding.swipeRefreshLayout.isRefreshing = false
            initData(it)
        }
    }

    override fun bindView() {
        binding.run {
            swipeRefreshLayout.setOnRefreshListener {
                viewModelDelegate.value.loadAboutMeData()
            }
            // With ROW direction and FLEX_START, skill chips are laid out from the left and move
            // onto a new line when a row is full, instead of scrolling in one long line.
            val fLayoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            recyclerViewSkill.layoutManager = fLayoutManager
            recyclerViewSkill.setHasFixedSize(true)
            recyclerViewSkill.adapter = skillAdapterDelegate.value
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProfileAboutMeTabFragment {
            return ProfileAboutMeTabFragment()
        }
    }

    /**
     * This tab supplies no toolbar of its own.
     */
    override fun getToolBar(v: View?): Toolbar? {
        return null
    }
}

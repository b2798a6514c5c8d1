/*
 * Shows a user's profile images in a three-column paged grid with pull-to-refresh, an empty-state
 * placeholder and a full-screen image viewer. bindView reads the UserModel argument and sets
 * userId and isOwnProfile; refreshData resets paging and the adapter, then fetchImages requests
 * either the active user's images or another user's. The imageResponse observer appends each
 * result to the adapter and toggles the placeholder. Signals from the shared UserProfileViewModel
 * trigger reloads or a scroll to the top. Tapping an image opens ImageViewer, and page changes are
 * tracked only on other users' profiles.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.FragmentProfileImageTabBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.adapter.ProfileImageTabAdapter
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileImageTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.utils.getItemOrNull
import com.melnevex.garvato.services.model.FileModel
import com.stfalcon.frescoimageviewer.ImageViewer
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class ProfileImageTabFragment : GarvatoFragmentV2(),
    ProfileImageTabAdapter.ImageListener, ImageViewer.OnImageChangeListener {
    /**
     * bindView reloads only when the argument's id differs from this value, which starts at 0.
     */
    private var userId: Int = 0
    /**
     * Set in bindView and read only by onImageChange to skip tracking on the user's own profile.
     */
    private var isOwnProfile = false

    val userProfileViewModelLazy = sharedViewModel<UserProfileViewModel>()
    private val profileImageTabViewModelLazy = viewModel<ProfileImageTabViewModel>()
    /**
     * Inflated once and reused, so onCreateView returns the same root, and observers registered in
     * onCreate can reach views before the first onCreateView.
     */
    private val bindingLazy = lazy { FragmentProfileImageTabBinding.inflate(layoutInflater) }
    private val adapterLazy = lazy { ProfileImageTabAdapter() }

    val binding: FragmentProfileImageTabBinding by bindingLazy
    val adapter: ProfileImageTabAdapter by adapterLazy
    val profileImageTabViewModel: ProfileImageTabViewModel by profileImageTabViewModelLazy

    private var scrollListener: EndlessRecyclerOnScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered against the fragment's own lifecycle rather than the view's, so these signals
        // keep acting across view recreation.
        userProfileViewModelLazy.value.refreshAllTab.observe(this) {
            refreshData()
        }
        userProfileViewModelLazy.value.reselectedTab.observe(this) {
            if (it == TabMenuProfileType.IMAGE)
                binding.recyclerView.scrollToPosition(0)
        }
        userProfileViewModelLazy.value.refreshTab.observe(this) {
            // refreshTab carries a collection of tab types; this tab reloads only when IMAGE is in
            // it.
            if (it.contains(TabMenuProfileType.IMAGE)) {
                refreshData()
            }
        }
    }

    override fun attachObserver() {
        // Each response stops the spinner and hides the loading row; an empty result appends
        // nothing, and the placeholder depends on the whole accumulated list, not only this page.
        observe(profileImageTabViewModel.imageResponse) {
            binding.swipeRefreshLayout.isRefreshing = false
            adapter.showLoading(false)
            it.getItemOrNull()?.let { images -> adapter.addDataList(images) }
            showEmptyPlaceholder(adapter.getImageList().isEmpty())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun bindView() {
        val userModel = arguments?.getParcelable<UserModel>(KEY_ARGUMENTS)
        if (userModel != null) {
            // A repeated bindView for the same user, e.g. after view recreation, skips the refetch
            // and keeps the adapter's current items.
            if (userId != userModel.userId) {
                userId = userModel.userId
                val activeUser = GarvaToApplication.activeUser.getUser()
                isOwnProfile = (activeUser != null && userModel.userId == activeUser.userId)
                refreshData()
            }
        } else {
            profileImageTabViewModel.resetCurrentPage()
            scrollListener?.resetState()
            adapter.clearData()
        }
        val layoutManager = GridLayoutManager(requireContext(), 3)
        // Header and loading rows take the full width of the grid
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Indexes getImageList() by adapter position, so header and loading items fill all
                // 3 columns while images take 1.
                return if (adapter.getImageList()[position].isHeaderType ||
                    adapter.getImageList()[position].isLoadingType
                )
                    3
                else
                    1
            }
        }
        // Only reaching the bottom loads more; apiLoadLength receives the view model's loadLength.
        scrollListener = object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
                fetchImages()
            }

            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {}
        }.apply { apiLoadLength = profileImageTabViewModel.loadLength }
        binding.recyclerView.layoutManager = layoutManager
        // Clearing first keeps repeated bindView calls from stacking scroll listeners on the same
        // RecyclerView.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(scrollListener!!)
        binding.recyclerView.setHasFixedSize(true)
        adapter.setListener(this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
        val vertical = TypedValue()
        // Reads a float dimension resource through TypedValue, resolving references, to set the
        // placeholder's vertical bias.
        resources.getValue(R.dimen.vertical_bias_empty_tab_profile, vertical, true)
        binding.placeholderView.setVerticalBias(vertical.float)
    }

    override fun getToolBar(rootView: View?): Toolbar? = null

    fun showEmptyPlaceholder(isShow: Boolean) {
        if (isShow) {
            val placeholderView = binding.placeholderView
            val activeUser = GarvaToApplication.activeUser.getUser()
            // Checks the active user at call time: the own profile gets a retry action that calls
            // refreshData, and other users get none.
            if (activeUser != null && userId == activeUser.userId) {
                placeholderView.showEmptyPlaceholder(
                    R.drawable.empty_placeholder_image,
                    R.string.empty_my_image
                ) { refreshData() }
            } else {
                placeholderView.showEmptyPlaceholder(
                    R.drawable.empty_placeholder_image,
                    R.string.empty_user_image,
                    null,
                    null
                )
            }
        } else {
            binding.placeholderView.hide()
        }
    }

    fun fetchImages() {
        val activeUser = GarvaToApplication.activeUser.getUser()
        // Same active-user comparison as the placeholder; the own profile uses fetchMyImages,
        // otherwise the images of userId are requested.
        if (activeUser != null && userId == activeUser.userId) {
            profileImageTabViewModel.fetchMyImages()
        } else {
            profileImageTabViewModel.fetchUserImages(userId)
        }
    }

    fun refreshData() {
        // Paging state in the view model and in the scroll listener is reset before clearing, so
        // both the new fetch and later load-more calls start over together.
        profileImageTabViewModel.resetCurrentPage()
        scrollListener?.resetState()
        adapter.clearData()
        fetchImages()
    }

    override fun onDestroyView() {
        // Binding and adapter outlive the view, so the spinner and loading row are cleared here
        // rather than left for the next view.
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.showLoading(false)
        super.onDestroyView()
    }

    override fun onSeeMoreClick() {}

    override fun onImageClick(position: Int, imageModelList: ArrayList<FileModel>) {
        if (imageModelList.size > 0 && position >= 0) {
            // Header and loading items are dropped, and each URL falls back from fileUrl to
            // thumbnailUrl to an empty string; position becomes the start index in this filtered
            // list.
            val imageURLs =
                imageModelList.filterNot { it.isHeaderType || it.isLoadingType }
                    .map { it.fileUrl ?: it.thumbnailUrl ?: "" }
            val builder = ImageViewer.Builder<String>(activity, imageURLs)
            builder.setImageChangeListener(this)
            builder.setStartPosition(position)
            builder.show()
        }
    }

    override fun onImageChange(position: Int) {
        // The viewer's position is mapped onto the same filtered list, and indexes past its end
        // are ignored; nothing is sent when profileTracker is null.
        val imageList = adapter.getImageList().filterNot { it.isHeaderType || it.isLoadingType }
        if (position < imageList.size) {
            val currentImage = imageList[position]
            if (!isOwnProfile) {
                Trackers.profileTracker?.trackUserImageClickEvent(
                    userId,
                    currentImage.id
                )
            }
        }
    }

    companion object {
        private const val KEY_ARGUMENTS = "user_model"

        @JvmStatic
        fun newInstance(userModel: UserModel?): ProfileImageTabFragment {
            // The UserModel, possibly null, is stored under KEY_ARGUMENTS, where bindView reads it
            // back as a Parcelable.
            val args = bundleOf(KEY_ARGUMENTS to userModel)
            val fragment = ProfileImageTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Runs the last step of account deletion. It shows the user's nickname and stored email and keeps
 * the delete button off until the description has been read to its end. It then asks
 * DeleteAccountViewModel to delete the account, using the reason passed in through the intent. The
 * view model's result LiveData is handled by DeleteAccountDialogLambda(this, 1). Logging out goes
 * through the application's doLogout, either at once or on the next onResume while logoutOnResume
 * is set.
 */
package com.melnevex.garvato.flow.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityDeleteAccountConfirmDeleteBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.account.viewmodel.DeleteAccountViewModel
import com.melnevex.garvato.services.model.LogoutParam
import com.melnevex.garvato.utils.SharedPrefUtils
import kotlin.LazyThreadSafetyMode
import org.koin.android.viewmodel.ext.android.getViewModel
import unnamed.DeleteAccountDialogLambda

class DeleteAccountConfirmDeleteActivity : GarvatoActivityV2() {

    /**
     * NONE skips locking. The binding is only touched from UI lifecycle and listener callbacks.
     */
    private val binding = lazy(LazyThreadSafetyMode.NONE) { ActivityDeleteAccountConfirmDeleteBinding.inflate(layoutInflater) }
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<DeleteAccountViewModel>() }

    private lateinit var deleteReason: String
    /**
     * Checked in every onResume. While it is true, each return to this screen calls logout.
     */
    var logoutOnResume = false
    private var hasConfirmed = false

    companion object {
        fun newIntent(context: Context, reason: String): Intent {
            val intent = Intent(context, DeleteAccountConfirmDeleteActivity::class.java)
            // This key must match the one read in onCreate.
            intent.putExtra("KEY_DELETE_ACCOUNT_REASON", reason)
            return intent
        }
    }

    override fun getLayout(): View = binding.value.root

    override fun getToolBar(): Toolbar = binding.value.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! throws if the activity was started without this extra, so start it through
        // newIntent.
        deleteReason = intent.getStringExtra("KEY_DELETE_ACCOUNT_REASON")!!
        super.onCreate(savedInstanceState)
    }

    override fun attachObserver() {
        observe(viewModel.deleteAccountResultLiveData, DeleteAccountDialogLambda(this, 1))
    }

    override fun bindView() {

        val user = GarvaToApplication.Companion.getActiveUser().user
        val email = SharedPrefUtils.getUserEmail(this)

        // If there is no user, the nickname is set to null, which leaves the TextView empty.
        binding.value.nicknameTextView.text = user?.nickname
        binding.value.emailTextView.text = email

        binding.value.deleteAccountButton.setOnClickListener {

            viewModel.deleteUserAccount(deleteReason)
        }


        // The button starts disabled. The scroll listener below, or content that needs no scrolling, turns it back on.
        binding.value.deleteAccountButton.setEnabled(false)

        binding.value.txtScrollingContentWarning.visibility = View.VISIBLE

        binding.value.descriptionScrollView.let { scrollView ->

            // The delete button unlocks only once the description has been scrolled to the end
            scrollView.viewTreeObserver.addOnScrollChangedListener() {
                // Example: content 2000px tall in an 800px view gives maxScrollY 1200. The button
                // unlocks once scrollY reaches 1180, which allows a 20px tolerance. Once enabled,
                // nothing in this class disables it again.
                val maxScrollY = scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight
                val scrollY = scrollView.scrollY
                if (scrollY >= maxScrollY - 20) {
                    binding.value.deleteAccountButton.isEnabled = true
                    binding.value.txtScrollingContentWarning.visibility = View.GONE
                }
            }

            // When the description fits on screen no scroll event fires, so unlock after layout
            scrollView.post {
                if (!scrollView.canScrollVertically(1)) {
                    binding.value.deleteAccountButton.isEnabled = true
                    binding.value.txtScrollingContentWarning.visibility = View.GONE
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()

        if (logoutOnResume) {
            logout()
        }
    }

    /**
     * The completion dialog: "contact us" opens a mail to support and logs out when the user comes
     * back (logoutOnResume); "later" logs out at once.
     */
    fun showCompleteDialogAndLogout() {
        showSimpleDialog(
            DeleteAccountDialogLambda(this, 2),
            DeleteAccountDialogLambda(this, 3),
            DeleteAccountDialogLambda(this, 4)
        )
    }


    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        setLightStatusBar()
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_gray)
        }
    }

    fun logout() {
        // Passes this activity's disposable container and fragment manager, plus fixed flags whose
        // meaning is defined by LogoutParam.
        val logoutParam = LogoutParam(
            disposable,
            supportFragmentManager,
            false,
            true,
            false,
            false,
            true,
            null
        )
        GarvaToApplication.getInstance().appContext.doLogout(logoutParam)
    }
}

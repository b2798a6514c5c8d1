/*
 * Drives DisableAccountActivity under SeedUser.serve through both of its account actions.
 * Disabling confirms in a dialog, signs out to a guest, and a later sign-in reports DISABLED.
 * Deleting moves from the reason screen to the confirm screen and then to a completion dialog,
 * after which the account can no longer authenticate. Robolectric only records started intents, so
 * each next screen is built by hand from shadowOf(...).nextStartedActivity. awaitMainAsGuest and
 * dialogButton poll with SeedUser.pump, because sign-out and dialogs finish asynchronously.
 */
package com.melnevex.garvato.flow.account

import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.awaitSuspend
import com.melnevex.garvato.SeedUser.koin
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.account.activity.DeleteAccountConfirmDeleteActivity
import com.melnevex.garvato.flow.account.activity.DeleteAccountReasonDeleteActivity
import com.melnevex.garvato.flow.account.activity.DisableAccountActivity
import com.melnevex.garvato.flow.login.domain.AuthWithMelnevexUseCase
import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Delete or disable the account, from the settings' manage-account screen (DisableAccountActivity). */
@RunWith(RobolectricTestRunner::class)
class ManageAccountJobTest {

    /**
     * A getter, so each read returns the application instance current inside serve.
     */
    private val app get() = GarvaToApplication.getInstance()

    @Test
    fun disablingAsksFirstThenSignsOut() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val screen = Robolectric.buildActivity(DisableAccountActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btn_disable_account).performClick()
        SeedUser.pump { SeedUser.dialogView(screen.getString(R.string.delete_account_dialog_disable_title)) != null }
        // Only showing the dialog must not sign the user out.
        assertTrue(app.appContext.isLogin())

        // Read before the click, because sign-out replaces the user with a guest that has a
        // different id.
        val user = app.appContext.userContext.user!!.userId
        dialogButton(R.id.positive_button).performClick()
        awaitMainAsGuest(user)
        // A disabled account signs in as disabled (the log-in screen offers to reactivate it)
        SeedUser.signIn(SeedUser.DEMO)
        assertEquals(UserStatus.DISABLED, SharedPrefUtils.getCurrentUser(app)!!.status)
    }

    @Test
    fun deletingGoesThroughItsScreensAndTheAccountCantSignInAfter() = SeedUser.serve {
        SeedUser.signIn(SeedUser.SUPPORT)
        val screen = Robolectric.buildActivity(DisableAccountActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btn_delete_account).performClick()
        // The confirmation's positive button cancels, its negative one goes on
        dialogButton(R.id.negative_button).performClick()

        // The reason screen is built from the intent the manage screen recorded, not started by
        // Robolectric.
        val reason = Robolectric.buildActivity(DeleteAccountReasonDeleteActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val next = reason.findViewById<View>(R.id.next_button)
        // Next stays disabled until a reason is chosen.
        assertFalse(next.isEnabled)
        reason.findViewById<View>(R.id.rarely_used_radio_button).performClick()
        assertTrue(next.isEnabled)
        next.performClick()

        val confirmIntent = shadowOf(reason).nextStartedActivity
        // The extra carries the reason's displayed text, not an identifier.
        assertEquals(reason.getString(R.string.delete_account_reason_rarely_used), confirmIntent.getStringExtra("KEY_DELETE_ACCOUNT_REASON"))
        val confirm = Robolectric.buildActivity(DeleteAccountConfirmDeleteActivity::class.java, confirmIntent).setup().get()
        val delete = confirm.findViewById<View>(R.id.delete_account_button)
        // Delete stays disabled until the description has been scrolled through.
        assertFalse(delete.isEnabled)
        // Read to the end, the description lets the account be deleted
        SeedUser.scrollToEnd(confirm.findViewById(R.id.description_scroll_view))
        assertTrue(delete.isEnabled)
        delete.performClick()

        SeedUser.pump { SeedUser.dialogView(confirm.getString(R.string.confirm_delete_account_complete)) != null }
        // "Later" signs out at once
        val user = app.appContext.userContext.user!!.userId
        dialogButton(R.id.negative_button).performClick()
        awaitMainAsGuest(user)
        // Signs in straight through the use case, so the result is the backend's own refusal.
        val again = awaitSuspend { koin<AuthWithMelnevexUseCase>().execute(AuthWithEmailRequest(SeedUser.SUPPORT, "support1234")) }
        assertTrue("$again", again is ResultFailed)
    }

    /** A sign-out ends on the main screen, with a guest signed in in place of the user. */
    private fun awaitMainAsGuest(formerUserId: Int) {
        // generateSequence drains recorded intents until null, consuming them; pump retries
        // because the MainActivity launch may come later.
        SeedUser.pump { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name } }
        // A guest is still a non-null user, so the sign-out shows up as a changed id.
        SeedUser.pump { app.appContext.userContext.user.let { it != null && it.userId != formerUserId } }
        assertFalse(app.appContext.isLogin())
    }

    /** A button of the SimpleDialogFragment shown last, once it shows. */
    private fun dialogButton(id: Int): View {
        // getLatestDialog is null before any dialog shows, and isShown needs the button attached
        // and visible.
        SeedUser.pump { ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.isShown == true }
        // Looked up again once the dialog has shown, since the earlier lookup was only a check.
        return ShadowDialog.getLatestDialog().findViewById(id)
    }
}

/*
 * Runs the login screens against the server that SeedUser.serve provides, clicking real views and
 * asserting on dialogs, the activity result and the active user. Each test first marks the
 * application as a device, or signs a user in, and only then builds its activities. logIn opens
 * LoginActivity, moves to the e-mail page and submits, returning the activity without waiting, so
 * each caller decides what to wait for: finishing, or a failed loginResult. Answers arrive
 * asynchronously, so assertions come after a SeedUser.pump or await condition.
 */
package com.melnevex.garvato.flow.login

import android.app.Activity
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.flow.leftdrawer.setting.SettingActivity
import com.melnevex.garvato.flow.login.register.activity.RegisterActivity
import com.melnevex.garvato.utils.ResultFailed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

/** Sign up, log in, forgot password, devices: through the screens' views, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @Test
    fun signUpThenLogInThroughTheEmailPage() = SeedUser.serve {
        // Done before building any activity, so that sign-up runs as a device with no user signed
        // in.
        SeedUser.asDevice(GarvaToApplication.getInstance())
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.binding.value.apply {
            edtUsername.setText("Nok")
            edtEmail.setText("nok@example.com")
            edtPassword.setText("nok12345")
            // A confirmation that differs is refused before anything is sent
            edtPasswordConfirm.setText("nok1234")
            btnRegister.performClick()
            // The mismatch dialog is checked right after the click, before any pumping, so the
            // refusal happens on the spot.
            assertNotNull(SeedUser.dialogView(register.getString(R.string.confirm_password_not_match)))
            edtPasswordConfirm.setText("nok12345")
            btnRegister.performClick()
        }
        // The register screen finishes only when sign-up has succeeded.
        SeedUser.pump { register.isFinishing }

        val login = logIn("nok@example.com", "nok12345")
        SeedUser.pump { login.isFinishing }
        // RESULT_OK tells the caller of LoginActivity that the login succeeded.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // LoginActivity.storeTokenAndUserModel makes the signed-in user the active one, whom the next screens read
        val user = GarvaToApplication.getInstance().appContext.userContext.user!!
        assertFalse(user.isGuest)
        assertEquals("Nok", user.nickname)
    }

    @Test
    fun aWrongPasswordGetsTheServersAnswer() = SeedUser.serve {
        SeedUser.asDevice(GarvaToApplication.getInstance())
        val login = logIn("demo@example.com", "wrong")
        // Waits until the view model reports the failure before looking for its dialog.
        SeedUser.await(login.viewModel.loginResult) { it is ResultFailed }
        // The dialog text is the server's message, passed through unchanged.
        SeedUser.pump { SeedUser.dialogView("Wrong account or password") != null }
        // Not the device-limit dialog: its "Manage devices" can't help a wrong password
        assertNull(SeedUser.dialogView(login.getString(R.string.manage_devices)))
        // A failed login keeps the screen open, so the user can try again.
        assertFalse(login.isFinishing)
        assertTrue(GarvaToApplication.getInstance().appContext.userContext.user?.userId != 1001)
    }

    /**
     * First an unknown address gets the server's "No account" message, then the seeded address
     * gets the success string. Both are sent from the same screen, one after the other.
     */
    @Test
    fun forgotPasswordShowsTheAnswer() = SeedUser.serve {
        SeedUser.asDevice(GarvaToApplication.getInstance())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.loginMenuView.btnLoginEmail.performClick()
        login.binding.loginWithMelnevexView.txtForgotPassword.performClick()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()

        forgot.binding.edtEmail.setText("nobody@example.com")
        forgot.binding.btnForgotPassword.performClick()
        SeedUser.pump { SeedUser.dialogView("No account with nobody@example.com") != null }
        forgot.binding.edtEmail.setText(SeedUser.DEMO)
        forgot.binding.btnForgotPassword.performClick()
        SeedUser.pump { SeedUser.dialogView(forgot.getString(R.string.forgot_password_success)) != null }
    }

    @Test
    fun devicesListsTheDeviceThatSignedInAndItsRowAsksToDeleteIt() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val title = settings.getString(R.string.setting_menu_device)
        SeedUser.row(settings.findViewById(R.id.recycler_view_setting)) { SeedUser.withText(it, title) != null }.findViewById<View>(R.id.root_setting_item).performClick()
        // Opens the activity that the settings row started.
        val devices = SeedUser.started<DevicesActivity>(settings)
        val deviceId = GarvaToApplication.getInstance().appContext.deviceID
        // The row is found by the application's device ID, so it must be the device that signed
        // in.
        val row = SeedUser.row(devices.findViewById(R.id.recycler_view)) { SeedUser.withText(it, deviceId) != null }
        SeedUser.tap(row.findViewById(R.id.img_delete))
        // Tapping delete only asks for confirmation; the test stops at the dialog, so nothing is
        // deleted.
        SeedUser.pump { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.isShowing == true }
    }

    /** LoginActivity's menu page, its e-mail button to the e-mail page, the two fields, then the log-in button. */
    private fun logIn(email: String, password: String): LoginActivity {
        // Also called by the tests before they call logIn; calling it again here keeps the helper
        // usable on its own.
        SeedUser.asDevice(GarvaToApplication.getInstance())
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.loginMenuView.btnLoginEmail.performClick()
        // Child 1 of the view switcher is the e-mail page; the menu page is child 0.
        assertEquals(1, activity.binding.viewSwitcher.displayedChild)
        activity.binding.loginWithMelnevexView.edtEmail.setText(email)
        activity.binding.loginWithMelnevexView.edtPassword.setText(password)
        activity.binding.loginWithMelnevexView.btnLogin.performClick()
        return activity
    }
}

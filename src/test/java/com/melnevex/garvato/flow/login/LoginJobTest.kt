package com.melnevex.garvato.flow.login

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.flow.login.model.auth.result.DevicesResult
import com.melnevex.garvato.flow.login.register.viewmodel.RegisterViewModel
import com.melnevex.garvato.flow.login.viewmodel.DevicesViewModel
import com.melnevex.garvato.flow.login.viewmodel.ForgotPasswordViewModel
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.models.request.RegisterRequest
import com.melnevex.garvato.signalr.SignalRService
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 2, sign up, log in, forgot password, devices: through the screens' view models and LoginActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @Test
    fun signUpThenLogInWithTheNewAccount() = SeedUser.serve {
        SeedUser.asDevice(GarvaToApplication.getInstance())
        val register = SeedUser.koin<RegisterViewModel>()
        register.register(RegisterRequest(firstName = "Nok", melnevexId = "nok@example.com", password = "nok12345", emailAddress = "nok@example.com"))
        SeedUser.await(register.registerData) { true }.let { assertTrue("$it", it is ResultSuccess<*>) }

        val login = logIn("nok@example.com", "nok12345")
        SeedUser.pump { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // LoginActivity.storeTokenAndUserModel makes the signed-in user the active one, whom the next screens read
        val user = GarvaToApplication.getInstance().appContext.userContext.user!!
        assertFalse(user.isGuest)
        assertEquals("Nok", user.nickname)
    }

    @Test
    fun aWrongPasswordSignsNobodyIn() = SeedUser.serve {
        SeedUser.asDevice(GarvaToApplication.getInstance())
        val login = logIn("demo@example.com", "wrong")
        SeedUser.await(login.viewModel.loginResult) { it is ResultFailed }
        assertFalse(login.isFinishing)
        assertTrue(GarvaToApplication.getInstance().appContext.userContext.user?.userId != 1001)
    }

    @Test
    fun forgotPasswordAsksTheServerForAResetMail() = SeedUser.serve {
        SeedUser.asDevice(GarvaToApplication.getInstance())
        val forgot = SeedUser.koin<ForgotPasswordViewModel>()
        forgot.requestToChangePassword(SeedUser.DEMO, GarvaToApplication.getInstance().appContext)
        SeedUser.await(forgot.changePasswordResponse) { true }.let { assertTrue("$it", it is ResultSuccess<*>) }
    }

    @Test
    fun devicesListsTheDeviceThatSignedIn() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val devices = SeedUser.koin<DevicesViewModel>()
        devices.startFetchLoginDevices(AuthWithEmailRequest(SeedUser.DEMO, "demo1234"))
        val result = SeedUser.await(devices.loginDevicesResult) { it !is ResultLoading } as ResultSuccess<DevicesResult>
        val ids = result.item!!.data.devicesModelList.map { it.deviceId }
        assertTrue(ids.toString(), GarvaToApplication.getInstance().appContext.deviceID in ids)
    }

    /** LoginActivity's e-mail form: its two fields, then the log-in button (a signed-in user restarts SignalRService's binding). */
    private fun logIn(email: String, password: String): LoginActivity {
        // Binding SignalRService gives its LocalBinder as on a device (Robolectric's default names no service and gives no binder).
        val app = GarvaToApplication.getInstance()
        val intent = Intent(app, SignalRService::class.java)
        val binder = Robolectric.buildService(SignalRService::class.java, intent).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SignalRService::class.java), binder)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.loginWithMelnevexView.edtEmail.setText(email)
        activity.binding.loginWithMelnevexView.edtPassword.setText(password)
        activity.binding.loginWithMelnevexView.btnLogin.performClick()
        return activity
    }
}

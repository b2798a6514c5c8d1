package com.melnevex.garvato.flow.account

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.awaitSuspend
import com.melnevex.garvato.SeedUser.item
import com.melnevex.garvato.SeedUser.koin
import com.melnevex.garvato.flow.account.domain.DeleteAccountUseCase
import com.melnevex.garvato.flow.account.domain.DisableAccountUseCase
import com.melnevex.garvato.flow.login.domain.AuthWithMelnevexUseCase
import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 25, delete or disable the account: a disabled account signs in as disabled; a deleted one can't sign in. */
@RunWith(RobolectricTestRunner::class)
class ManageAccountJobTest {

    @Test
    fun disablesThenDeletes() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        awaitSuspend { koin<DisableAccountUseCase>().execute() }.item()
        SeedUser.signIn(SeedUser.DEMO)
        assertEquals(UserStatus.DISABLED, SharedPrefUtils.getCurrentUser(GarvaToApplication.getInstance())!!.status)

        awaitSuspend { koin<DeleteAccountUseCase>().execute("testing") }.item()
        val again = awaitSuspend { koin<AuthWithMelnevexUseCase>().execute(AuthWithEmailRequest(SeedUser.DEMO, "demo1234")) }
        assertTrue(again is ResultFailed)
    }
}

package com.melnevex.garvato.flow.userprofile

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.awaitSuspend
import com.melnevex.garvato.SeedUser.item
import com.melnevex.garvato.SeedUser.koin
import com.melnevex.garvato.flow.common.domain.EditProfileUseCase
import com.melnevex.garvato.flow.common.domain.FetchMyUserDataUseCase
import com.melnevex.garvato.flow.common.domain.FetchUserDataUseCase
import com.melnevex.garvato.flow.common.domain.FetchUserFollowStatusUseCase
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepository
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.JsonPatchType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12, profiles: a teller's profile and services are viewed, unfollowed and followed again, and the user's own nickname is edited. */
@RunWith(RobolectricTestRunner::class)
class UserProfileJobTest {

    @Test
    fun viewsFollowsAndEdits() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val teller = awaitSuspend { koin<FetchUserDataUseCase>().execute("mor_somchai") }.item()!!
        assertEquals("Mor Somchai", teller.nickname)
        val services = awaitSuspend { koin<UserProfileRepository>().fetchUserServices(teller.userId, UserServiceRequest(teller.userId)) }.item()!!
        assertEquals(setOf("Tarot reading by chat", "Birth chart question"), services.map { it.title }.toSet())

        val following = koin<FetchUserFollowStatusUseCase>()
        user.unfollowUser(teller.userId).await()
        assertFalse(awaitSuspend { following.execute(teller.userId) }.item()!!.isFollowing)
        awaitSuspend { user.followUserV2(teller.userId) }
        assertTrue(awaitSuspend { following.execute(teller.userId) }.item()!!.isFollowing)

        awaitSuspend { koin<EditProfileUseCase>().execute(arrayListOf(JsonPatchModel("/nickname", JsonPatchType.REPLACE, "Demo Two"))) }.item()
        assertEquals("Demo Two", awaitSuspend { koin<FetchMyUserDataUseCase>().execute() }.item()!!.nickname)
    }
}

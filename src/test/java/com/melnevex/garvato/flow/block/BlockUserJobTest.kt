package com.melnevex.garvato.flow.block

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.SeedUser.awaitSuspend
import com.melnevex.garvato.SeedUser.item
import com.melnevex.garvato.SeedUser.koin
import com.melnevex.garvato.flow.block.domain.BlockUserUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 15, block users: a blocked user shows in the settings' block list until unblocked there. */
@RunWith(RobolectricTestRunner::class)
class BlockUserJobTest {

    @Test
    fun blocksAndUnblocks() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        awaitSuspend { koin<BlockUserUseCase>().execute(1002) }.item()
        assertEquals(listOf(1002), user.getBlockUserList(0, 20).await().map { it.userId })

        user.unblockUser(1002).await()
        assertEquals(emptyList<Int>(), user.getBlockUserList(0, 20).await().map { it.userId })
    }
}

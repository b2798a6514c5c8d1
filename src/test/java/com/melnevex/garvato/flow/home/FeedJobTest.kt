package com.melnevex.garvato.flow.home

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.item
import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostViewModel
import com.melnevex.garvato.flow.home.timeline.TimelinePageMode
import com.melnevex.garvato.flow.home.timeline.domain.GetFeedListUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostByIdUseCase
import com.melnevex.garvato.flow.home.timeline.domain.PostCommentUseCase
import com.melnevex.garvato.models.data.CreatePostEditTextUiData
import com.melnevex.garvato.models.data.CreatePostMode
import com.melnevex.garvato.models.request.TimelineListRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 3, the home feed: a signed-in user writes a post in the create-post view model, it heads the "for you" feed, and a comment on it counts. */
@RunWith(RobolectricTestRunner::class)
class FeedJobTest {

    @Test
    fun aNewPostHeadsTheFeedAndTakesAComment() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val create = SeedUser.koin<CreatePostViewModel>()
        create.setCreateOrEdit(true, CreatePostMode.POST)
        (create.createPostList.value!!.single() as CreatePostEditTextUiData).text = "Mercury turns direct today"
        create.createPost()
        val post = SeedUser.await(create.createPostResponse) { true }.item()!!

        val feed = SeedUser.awaitSuspend { SeedUser.koin<GetFeedListUseCase>().execute(0, TimelinePageMode.PAGE_MODE_FOR_YOU, TimelineListRequest()) }.item()!!
        assertEquals(post.id, feed.first().id)
        assertEquals("Mercury turns direct today", feed.first().contents!!.first().text)

        SeedUser.awaitSuspend { SeedUser.koin<PostCommentUseCase>().execute(post.id, "So true") }.item()
        assertEquals(1, SeedUser.awaitSuspend { SeedUser.koin<GetPostByIdUseCase>().execute(post.id) }.item()!!.info.commentCount)
    }
}

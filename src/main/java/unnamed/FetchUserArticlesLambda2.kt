package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileArticleTabViewModel
import com.melnevex.garvato.models.request.UserServiceRequest

// Loads a page of the user's articles and returns the use case's result
suspend fun ProfileArticleTabViewModel.fetchUserArticles(userId: Int) =
    fetchUserArticlesUseCase.execute(UserServiceRequest(userId, page = currentPage, length = loadLength, isDesc = false))

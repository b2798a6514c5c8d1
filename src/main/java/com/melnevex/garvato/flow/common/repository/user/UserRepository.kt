/*
 * Declares user data operations. These cover looking up other users' public and private profiles
 * by id or username, and blocking, reporting, following and unfollowing them. They also cover
 * reading and changing the signed-in user's own profile, contact info and picture. Calls backed by
 * the network return Result. requestUserFromLocalDb is instead a Flow read from the local cache,
 * and updatePrivateProfile returns nothing.
 */
package com.melnevex.garvato.flow.common.repository.user

import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.models.request.ReportRequest
import com.melnevex.garvato.models.request.UpdateProfileRequest
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.models.data.GetMeDomainModel
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun getUserProfile(userId: Int): Result<UserModel>

    suspend fun getUserPrivateById(userId: Int): Result<UserPrivateModel>

    suspend fun blockUser(userId: Int): Result<Unit>

    suspend fun reportUser(userId: Int, request: ReportRequest): Result<Unit>

    suspend fun followUser(userId: Int): Result<Unit>

    suspend fun unFollowUser(userId: Int): Result<Unit>

    suspend fun fetchUserFollowStatus(userId: Int): Result<IsFollowingModel>

    suspend fun getMe(): Result<UserModel>

    /** The private profile cached in the local database, if any (GetMeUseCaseImpl's fallback). */
    fun requestUserFromLocalDb(): Flow<GetMeDomainModel>

    suspend fun getUserMeContact(): Result<UserContactModel>

    suspend fun getMeInfoPrivate(): Result<UserPrivateModel>

    suspend fun updateProfile(request: List<UpdateProfileRequest>): Result<Unit>

    /**
     * Unlike updateProfile, this returns no Result. In UserRepositoryImpl it only applies the same
     * update list to the cached private profile.
     */
    suspend fun updatePrivateProfile(request: List<UpdateProfileRequest>)

    suspend fun editProfile(jsonPatchModelList: ArrayList<JsonPatchModel>): Result<Unit>

    /**
     * progressCallback is optional, and null means no progress updates are reported.
     */
    suspend fun uploadProfileImage(file: FileCompat, progressCallback: UploadProgressCallback? = null): Result<Unit>
    /**
     * An overload of getUserProfile that takes a username instead of a numeric id.
     */
    suspend fun getUserProfile(username: String): Result<UserModel>
}

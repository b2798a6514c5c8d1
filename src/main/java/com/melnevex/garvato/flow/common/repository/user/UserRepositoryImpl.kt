/*
 * Implements UserRepository by combining UserService network calls with the LoginDao cache of the
 * signed-in user's private profile. Most methods switch to the IO dispatcher, make one service
 * call and turn the response into a Result with convertToResult. The local side works on its own.
 * requestUserFromLocalDb reads the first cached private entity. updatePrivateProfile patches that
 * same entity field by field through convertToEntity, then writes it back with saveUserPrivate.
 * The network update methods here never touch the cache, so a caller that needs both must call
 * updateProfile and updatePrivateProfile itself.
 */
package com.melnevex.garvato.flow.common.repository.user

import com.melnevex.garvato.api.files.FileCompatRequestBody
import com.melnevex.garvato.api.user.UserService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.models.request.ReportRequest
import com.melnevex.garvato.models.request.UpdateProfileRequest
import com.melnevex.garvato.services.database.room.login.LoginDao
import com.melnevex.garvato.services.database.room.login.UserPrivateEntity
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.ZodiacType
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.withContext
import com.melnevex.garvato.models.data.GetMeDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

class UserRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
    val userService: UserService,
    val loginDao: LoginDao
) : UserRepository {

    override suspend fun getUserProfile(userId: Int): Result<UserModel> = withContext(dispatchers.io) {
        return@withContext userService.getUserProfile(userId)
            .convertToResult()
    }

    /**
     * Resolves to the UserService overload that takes a username, chosen because the argument is a
     * String.
     */
    override suspend fun getUserProfile(username: String): Result<UserModel> = withContext(dispatchers.io) {
        return@withContext userService.getUserProfile(username)
            .convertToResult()
    }

    override suspend fun getUserPrivateById(userId: Int): Result<UserPrivateModel> = withContext(dispatchers.io) {
        return@withContext userService.getUserPrivateById(userId)
            .convertToResult()
    }

    override suspend fun blockUser(userId: Int): Result<Unit> = withContext(dispatchers.io) {
        return@withContext userService.blockUser(userId)
            .convertToResult()
    }

    override suspend fun reportUser(userId: Int, request: ReportRequest): Result<Unit> = withContext(dispatchers.io) {
        return@withContext userService.reportUser(userId, request)
            .convertToResult()
    }

    override suspend fun followUser(userId: Int): Result<Unit> = withContext(dispatchers.io) {
        return@withContext userService.followUser(userId)
            .convertToResult()
    }

    override suspend fun unFollowUser(userId: Int): Result<Unit> = withContext(dispatchers.io) {
        return@withContext userService.unFollowUser(userId)
            .convertToResult()
    }

    override suspend fun fetchUserFollowStatus(userId: Int): Result<IsFollowingModel> = withContext(dispatchers.io) {
        return@withContext userService.getFollowUserStatus(userId)
            .convertToResult()
    }

    override suspend fun getMe(): Result<UserModel> = withContext(dispatchers.io) {
        return@withContext userService.getMe().convertToResult()
    }

    /**
     * Emits at most one value: the first cached private entity, mapped to a domain model. When the
     * cache is empty, the flow completes without emitting, so collectors must handle getting no
     * value. flowOn moves the DAO read onto the IO dispatcher.
     */
    override fun requestUserFromLocalDb(): Flow<GetMeDomainModel> = flow {
        loginDao.getUserPrivateAll().firstOrNull()?.let { emit(GetMeDomainModel.ResultUserPrivate(it.toUserPrivateModel())) }
    }.flowOn(dispatchers.io)

    override suspend fun getMeInfoPrivate(): Result<UserPrivateModel> = withContext(dispatchers.io) {
        return@withContext userService.getMeInfoPrivate()
            .convertToResult()
    }

    override suspend fun updateProfile(request: List<UpdateProfileRequest>): Result<Unit> =
        withContext(dispatchers.io) {
            return@withContext userService.patchUpdateProfile(request)
                .convertToResult()
        }

    override suspend fun editProfile(jsonPatchModelList: ArrayList<JsonPatchModel>): Result<Unit> = withContext(dispatchers.io) {
        return@withContext userService.editProfile(
            jsonPatchModelList
        )
            .convertToResult()
    }

    /**
     * The file is sent as a multipart part named "file", with the file's own name as the filename.
     * The progress callback is attached to the request body before the upload starts, so a null
     * callback simply means no progress updates.
     */
    override suspend fun uploadProfileImage(file: FileCompat, progressCallback: UploadProgressCallback?) = withContext(dispatchers.io) {
        val imageUpload = userService.uploadProfileImage(
            MultipartBody.Part.createFormData("file", file.name, FileCompatRequestBody(file).also { it.progressCallback = progressCallback })
        )
        return@withContext imageUpload.convertToResult()
    }

    /**
     * Only the local cache changes here; no network call is made.
     */
    override suspend fun updatePrivateProfile(request: List<UpdateProfileRequest>) {
        withContext(dispatchers.io) {
            // Reads the first cached row. If there is none, every update below does nothing and
            // nothing is saved.
            val userPrivate = loginDao.getUserPrivateAll().firstOrNull()
            // Updates are applied in list order, so if two requests share a path, the later value
            // wins. orEmpty turns a null value into an empty string, but convertToEntity still
            // checks request.value for null itself.
            request.forEach { convertToEntity(it, userPrivate, it.value.orEmpty()) }
            // Writes once after all fields are applied, rather than once per request.
            saveUserPrivate(userPrivate)
        }
    }

    override suspend fun getUserMeContact(): Result<UserContactModel> = withContext(dispatchers.io) {
        return@withContext userService.getUserMeContact()
            .convertToResult()
    }

    // Applies one profile field update to the locally cached private user entity.
    fun convertToEntity(request: UpdateProfileRequest, entity: UserPrivateEntity?, value: String) {
        // Matches on the patch path. Only these four paths are copied into the cache, and any
        // other path is ignored. With a null entity each branch still logs but changes nothing.
        when (request.path) {
            "/zodiac" -> {
                // A null request value clears the field, and a non-numeric value falls back to
                // ZodiacType.UNKNOWN. For example, "5" stores 5, while "abc" stores the value of
                // UNKNOWN.
                entity?.zodiac = if (request.value != null) value.toIntOrNull() ?: ZodiacType.UNKNOWN.value else null
                AdLog.d("update user private model", "zodiac : ${request.value}")
            }
            "/ascendant" -> {
                entity?.ascendant = if (request.value != null) value.toIntOrNull() ?: ZodiacType.UNKNOWN.value else null
                AdLog.d("update user private model", "ascendant : ${request.value}")
            }
            "/dayOfBirth" -> {
                // Follows the same rule as zodiac, but the non-numeric fallback is 0, so "x"
                // stores 0 while null clears the field.
                entity?.dayOfBirth = if (request.value != null) value.toIntOrNull() ?: 0 else null
                AdLog.d("update user private model", "day of birth : ${request.value}")
            }
            "/dateOfBirth" -> {
                // Parsed from the server date string by DateTimeHelper; a null value clears the
                // field.
                entity?.dateOfBirth = request.value?.let { DateTimeHelper.convertStringServerDateToDate(it) }
                AdLog.d("update user private model", "date of birth : ${request.value}")
            }
            else -> Unit
        }
    }

    /**
     * A null entity means no cached row existed, so nothing is inserted. Otherwise the DAO insert
     * writes the patched entity back.
     */
    fun saveUserPrivate(entity: UserPrivateEntity?) {
        if (entity != null) {
            loginDao.insertUserPrivate(entity)
        }
    }
}

package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.models.response.CommonMultipartResponse
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType

/**
 * Interface:[UploadProfileImageUseCase]
 *
 * Usecase to upload profile image to backend
 */
interface UploadProfileImageUseCase {

    /**
     * Function: [execute]
     *
     * @param file [File]
     * @param mediaType [MediaType]
     * @return an instance of [Flow]
     */
    @ExperimentalCoroutinesApi
    fun execute(file: File, mediaType: MediaType): Flow<CommonMultipartResponse<Unit>>
}

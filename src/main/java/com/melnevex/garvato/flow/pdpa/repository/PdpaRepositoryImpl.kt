/*
 * Implements the repository by forwarding each call to PdpaService and converting the response
 * with convertToResult. getNewPdpaAgreements turns an HTTP 404 failure into an empty successful
 * list and keeps any other failure. submit goes through the agreements in order, calling accept or
 * decline for each one based on isAccepted, and stops at the first failed call.
 */
package com.melnevex.garvato.flow.pdpa.repository

import com.melnevex.garvato.api.pdpa.PdpaService
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.models.response.PdpaAgreement
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import retrofit2.HttpException

class PdpaRepositoryImpl(
	private val service: PdpaService
) : PdpaRepository {
	override suspend fun getPdpaConsents(): Result<List<PdpaAgreement>> {
		return service.getConsents().convertToResult()
	}
	
	override suspend fun getPdpaAgreements(): Result<List<PdpaAgreement>> {
		return service.getAgreements().convertToResult()
	}
	
	override suspend fun getNewPdpaAgreements(): Result<List<PdpaAgreement>> {
		return when (val result = service.getNewAgreements().convertToResult()) {
			is ResultFailed -> {
				// No new agreements is reported by the server as 404
				if (result.failed is HttpException && result.failed.code() == 404) {
					ResultSuccess(listOf())
				} else {
					ResultFailed(result.failed)
				}
			}
			else -> result
		}
	}
	
	override suspend fun accept(id: Int, version: Int): Result<Unit> {
		return service.accept(id, version).convertToResult()
	}
	
	override suspend fun decline(id: Int, version: Int): Result<Unit> {
		return service.decline(id, version).convertToResult()
	}
	
	override suspend fun submit(agreements: List<PdpaAgreement>): Result<Unit> {
		// An agreement whose isAccepted is null gets no call at all. Calls already made are not
		// undone when a later one fails.
		agreements.forEach {
			if (it.isAccepted == true) {
				// id and version must be non-null for any accepted or declined agreement,
				// otherwise the !! operator throws.
				when(val result = service.accept(it.id!!, it.version!!).convertToResult()) {
					is ResultFailed -> return ResultFailed(result.failed)
					else -> {}
				}
			}
			
			if (it.isAccepted == false) {
				when(val result = service.decline(it.id!!, it.version!!).convertToResult()) {
					is ResultFailed -> return ResultFailed(result.failed)
					else -> {}
				}
			}
		}
		
		// This line is reached only when every call succeeded, which includes an empty list.
		return ResultSuccess(Unit)
	}
}

/*
 * An ANError built from an OkHttp response that also carries the parsed, possibly null,
 * ErrorResult.
 */
package com.melnevex.garvato.services.model

import com.androidnetworking.error.ANError
import okhttp3.Response

class GarvatoExceptionModel(val errorResult: ErrorResult?, response: Response) : ANError(response)

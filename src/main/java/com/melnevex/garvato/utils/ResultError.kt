package com.melnevex.garvato.utils

/**
 * The failure of a Result under the name that some use cases give it; it is ResultFailed, so the
 * `when` blocks over Result stay exhaustive.
 */
typealias ResultError = ResultFailed

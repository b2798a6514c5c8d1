/*
 * Plain success, error and loading states, with no extra data and no custom toString.
 */
package com.melnevex.garvato.services.model.enums

enum class RepositoryStatus {
    SUCCESS,
    ERROR,
    LOADING
}

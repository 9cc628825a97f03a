/*
 * Stores the signed-in user's mapped profile, when present, and reports whether the response
 * succeeded.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.network.models.base.auth.SignInResponse
import com.norrirel.data.mapper.base.auth.mapResponseToStorage

suspend fun UserRepositoryImpl.linkingSocialUser(response: SignInResponse): Boolean {
    response.user?.let {
        userDataStore.saveUserParams(it.mapResponseToStorage())
    }

    // A null success counts as failure.
    return response.success == true
}

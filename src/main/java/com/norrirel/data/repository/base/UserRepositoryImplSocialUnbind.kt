/*
 * Clears the stored link flag of the unbound provider once the response succeeds.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.network.models.BaseResponse

suspend fun UserRepositoryImpl.socialUnbind(
    response: BaseResponse,
    method: String
): Boolean {
    if (response.success == true) {
        // Any other method string clears the VK flag.
        if (method == "yandex") {
            userDataStore.setUserIsLinkingYandex(false)
        } else {
            userDataStore.setUserIsLinkingVk(false)
        }
    }
    return response.success == true
}

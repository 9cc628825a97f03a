/*
 * Reduces a response to a Boolean; null success counts as false.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.network.models.BaseResponse

internal class PasswordChangeResult {

    operator fun invoke(response: BaseResponse): Boolean = response.success == true
}

/*
 * An invite counts as successful only when the response's success flag is true.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.core.network.models.BaseResponse

internal fun isInviteSuccessful(response: BaseResponse): Boolean = response.success == true

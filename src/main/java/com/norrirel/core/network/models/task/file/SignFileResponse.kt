/*
 * Records one signer of a file: the entry id, the signer's userId, and an isSigned flag that may
 * be null.
 */
package com.norrirel.core.network.models.task.file

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class SignFileResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("userId")
    var userId: String,
    @SerializedName("isSigned")
    var isSigned: Boolean?,
):ModelResponse()

/*
 * Gson-mapped reply that pairs a success flag with one signer entry, both declared non-null.
 */
package com.norrirel.core.network.models.task.file.signs

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.task.file.SignFileResponse

data class SignerResponse(
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("signer")
    var signer: SignFileResponse
) : ModelResponse()

/*
 * Reply envelope pairing a success flag with one FileDefaultItemResponse under the JSON key
 * "file"; either may be null.
 */
package com.norrirel.core.network.models.task.file

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class FileDefaultResponce(
    @SerializedName("success")
    var success: Boolean?,
    @SerializedName("file")
    var file: FileDefaultItemResponse?

):ModelResponse()

/*
 * Reply envelope pairing a success flag with one FileTaskItemResponse under the JSON key "file";
 * either may be null.
 */
package com.norrirel.core.network.models.task.file

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class FileTaskResponce(
    @SerializedName("success")
    var success: Boolean?,
    @SerializedName("file")
    var file: FileTaskItemResponse?

):ModelResponse()

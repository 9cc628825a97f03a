/*
 * Holds a file's optional link and name, read from JSON keys of the same names.
 */
package com.norrirel.core.network.models.task.file

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class BaseFileItemResponse(
    @SerializedName("link")
    var link:String?=null,
    @SerializedName("name")
    var name:String?=null
):ModelResponse()

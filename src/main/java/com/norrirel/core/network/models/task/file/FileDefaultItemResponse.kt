/*
 * Describes one file by its required id plus optional name, link, preview and service strings.
 * Each is read from the JSON key that matches its name, and absent ones default to null.
 */
package com.norrirel.core.network.models.task.file

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class FileDefaultItemResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String?=null,
    @SerializedName("link")
    var link: String?=null,
    @SerializedName("preview")
    var preview: String?=null,
    @SerializedName("service")
    var service: String?=null,
):ModelResponse()

/*
 * Gson-serialized properties object holding an analytics event's optional source string.
 */
package com.norrirel.core.network.models.base.analytics

import com.google.gson.annotations.SerializedName

data class SourceModel(

    @SerializedName("source")
    var source: String? = null
)

/*
 * Gson-serialized analytics event: id defaults to 1, and cid, name and a nested source-carrying
 * properties object are null until set.
 */
package com.norrirel.core.network.models.base.analytics

import com.google.gson.annotations.SerializedName

data class AnaliticsParamsModel(

    @SerializedName("id")
    var id: Int? = 1,

    @SerializedName("cid")
    var cid: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("properties")
    var properties: SourceModel? = null
)

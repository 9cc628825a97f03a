/*
 * Holds a project's id, name, optional color and logo; id defaults to -1.
 */
package com.norrirel.features.choose.project.model

data class ChooseProjectShortDataModel(
    var id: Long = -1,
    var name: String = "",
    var color: String? = null,
    var logo: String = ""
)

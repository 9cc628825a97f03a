/*
 * Holds a workspace's id, name, optional color and logo.
 */
package com.norrirel.features.choose.workspace.model

data class ChooseWorkspaceShortDataModel(
    var id: Long = -1, var name: String = "", var color: String? = null, var logo: String = ""
)

/*
 * Holds a success flag and a list of workspace items.
 */
package com.norrirel.domain.models.base.workspace

import com.norrirel.domain.models.ModelDomain

/**
 * Omitted arguments give false and an empty list, but callers may still pass null for success.
 */
class WorkspacesModel(
    val success: Boolean? = false,
    val workspaces: List<WorkspaceItemResponseModel> = emptyList()
) : ModelDomain()

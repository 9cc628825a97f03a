/*
 * Wraps a success flag, defaulting to false, with an optional workspace response.
 */
package com.norrirel.domain.models.base.workspace

import com.norrirel.domain.models.ModelDomain

class WorkspaceModel(
    val success: Boolean? = false,
    val workspace: WorkspaceItemResponseModel? = null
) : ModelDomain()

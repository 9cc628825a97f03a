/*
 * Wraps an optional workspace item; null when none is given.
 */
package com.norrirel.domain.models.base.workspace

import com.norrirel.domain.models.ModelDomain

class WorkspacePusherModel(
    val workspace: WorkspaceItemResponseModel? = null
): ModelDomain()

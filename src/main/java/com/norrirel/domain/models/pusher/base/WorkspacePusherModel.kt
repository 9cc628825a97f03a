/*
 * Wraps a single workspace item as a domain model; the item defaults to null.
 */
package com.norrirel.domain.models.pusher.base

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.workspace.WorkspaceItemResponseModel

class WorkspacePusherModel(
    val workspace: WorkspaceItemResponseModel? = null
) : ModelDomain()

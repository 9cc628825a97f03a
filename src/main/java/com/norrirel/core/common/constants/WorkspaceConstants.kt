/*
 * Keys for a workspace id and a flag on whether a workspace is being created.
 */
package com.norrirel.core.common.constants

object WorkspaceConstants {

    const val IS_STATUS_CREATING_WORKSPACE = "IS_STATUS_CREATING_WORKSPACE"
    const val KEY_ID_WORKSPACE = "ID_WORKSPACE"
}

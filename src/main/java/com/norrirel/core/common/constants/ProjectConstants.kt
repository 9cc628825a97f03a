/*
 * Holds the string keys for a project, its members and a detach flag.
 */
package com.norrirel.core.common.constants

object ProjectConstants {
    const val KEY_ID_PROJECT = "ID_PROJECT"
    const val KEY_NAME_PROJECT = "NAME_PROJECT"
    const val KEY_DESCRIPTION_PROJECT = "DESCRIPTION_PROJECT"
    const val KEY_LOGO_PROJECT = "LOGO_PROJECT"
    const val KEY_COLOR_PROJECT = "COLOR_PROJECT"
    const val KEY_IS_PRIVATE_PROJECT = "IS_PRIVATE_PROJECT"

    const val KEY_ID_USER_PROJECT = "ID_USER_PROJECT"
    const val KEY_EMAIL_USER_PROJECT = "EMAIL_USER_PROJECT"
    /**
     * This is the same string as BoardConstants.KEY_ACCESS_PERMISSION, so the two keys share one
     * value.
     */
    const val KEY_ACCESS_PERMISSION = "ACCESS_PERMISSION"

    const val KEY_IS_DETACH = "IS_DETACH"
    }

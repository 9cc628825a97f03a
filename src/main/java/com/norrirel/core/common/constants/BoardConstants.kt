/*
 * Gathers string keys for board data in two styles: upper-case KEY_ constants and lower-camel-case
 * ones.
 */
package com.norrirel.core.common.constants

object BoardConstants {

    const val KEY_ID_BOARD = "ID_BOARD"
    const val KEY_TITLE_BOARD = "TITLE_BOARD"
    const val KEY_IS_PRIVATE = "IS_PRIVATE"
    /**
     * The value is "ID_MEMBER_BOARD" despite the constant's spelling.
     */
    const val KET_ID_MEMBER_BOARD = "ID_MEMBER_BOARD"
    const val KEY_EMAIL = "EMAIL"
    const val KEY_ACCESS_PERMISSION = "ACCESS_PERMISSION"
    const val KEY_BACK_STACK = "BACK_STACK"

    /**
     * Each of these values equals its own constant name.
     */
    const val boardId = "boardId"
    const val isPrivate = "isPrivate"
    const val team = "team"
    const val projectId = "projectId"
    const val name = "name"
}

package com.norrirel.core.common.constants

/**
 * Holds the string keys for help items and their name, icon, title and description.
 */
object HelpConstants {

    const val KEY_ITEMS = "ITEMS"

    const val KEY_NAME = "NAME"
    const val KEY_ICON = "ICON"
    const val KEY_TITLE = "TITLE"
    const val KEY_DESCRIPTION = "DESCRIPTION"
}

/*
 * Holds the string keys for a tag's id, title, color and position, and for a tag list.
 */
package com.norrirel.core.common.constants

object TagConstants {

    const val KEY_ID = "ID"
    const val KEY_TITLE = "TITLE"
    const val KEY_COLOR = "COLOR"
    const val KEY_POSITION = "POSITION"
    const val KEY_TAGS = "TAGS"
}

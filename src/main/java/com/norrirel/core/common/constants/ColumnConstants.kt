/*
 * Holds the string keys for a column's id and title.
 */
package com.norrirel.core.common.constants

object ColumnConstants {

    const val KEY_ID_COLUMN = "ID_COLUMN"
    const val KEY_TITLE_COLUMN = "TITLE_COLUMN"
}

package com.norrirel.core.common.constants

/**
 * Collects string keys for dialog arguments such as items, time, time zone and title.
 */
object DialogConstants {

    /**
     * The value "TAG_ITEMS" differs from HelpConstants.KEY_ITEMS ("ITEMS"), so the two keys are
     * not interchangeable.
     */
    const val KEY_ITEMS = "TAG_ITEMS"
    const val KEY_MONTH = "MONTH"
    const val KEY_NUMBER = "NUMBER"
    const val KEY_TIME_ZONE = "TIME_ZONE"
    const val KEY_TIME_ZONE_VALUE = "TIME_ZONE_VALUE"
    const val KEY_TITLE_DIALOG = "TITLE_DIALOG"
    const val KEY_TYPE_IS_24_HOUR_VIEW = "TYPE_IS_24_HOUR_VIEW"
    const val KEY_TIME = "TIME"
    const val KEY_IS_DURATION = "IS_DURATION"
    const val TAG_TITLE_IMPORT_LINK = "TAG_TITLE_IMPORT_LINK"
    const val TAG_IS_UNVISIBLE_TEXT = "TAG_IS_UNVISIBLE_TEXT"
}

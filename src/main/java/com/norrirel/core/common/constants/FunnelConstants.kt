package com.norrirel.core.common.constants

/**
 * Holds the string keys for funnel data, including its currency and default permission.
 */
object FunnelConstants {

    const val KEY_ID_FUNNEL = "ID_FUNNEL"
    const val KEY_NAME_FUNNEL = "NAME_FUNNEL"
    const val KEY_LOGO_FUNNEL = "LOGO_FUNNEL"
    const val KEY_IS_FAVORITE = "IS_FAVORITE"
    /**
     * This is the same string as BoardConstants.KEY_IS_PRIVATE.
     */
    const val KEY_IS_PRIVATE = "IS_PRIVATE"
    const val KEY_CURRENCY_FUNNEL_NAME = "CURRENCY_FUNNEL_NAME"
    const val KEY_CURRENCY_FUNNEL_ID = "CURRENCY_FUNNEL_ID"
    const val KEY_DEFAULT_PERMISSION = "DEFAULT_PERMISSION"
}

/*
 * Shared string constants: a screen refresh key and the UTC name.
 */
package com.norrirel.core.common.constants

object SettingsConstants {

    const val REFRESH_SCREEN = "REFRESH_SCREEN"
    const val UTC = "UTC"
}

/*
 * Holds the app's base web address as a single compile-time constant.
 */
package com.norrirel.core.common.constants

object ApplicationConstants {

    const val APP_NORRIREL_URL = "https://app.tracker.example"

}

/*
 * Holds the string key used to store or look up a deal id.
 */
package com.norrirel.core.common.constants

object DealConstants {

    const val KEY_DEAL_ID = "DEAL_ID"

}

/*
 * Formats an amount with at most two decimals, spaces between thousands, and the symbol appended.
 */
package com.norrirel.core.common.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun formatPrice(amount: Float, symbol: String): String {
    val decimalFormatSymbols = DecimalFormatSymbols.getInstance()
    decimalFormatSymbols.groupingSeparator = ' '
    val decimalFormat = DecimalFormat("###,###.##", decimalFormatSymbols)
    var result: String = decimalFormat.format(amount)

    result = "$result $symbol"

    return if (result.isNotEmpty()) {
        // Amounts start with a digit, so this changes nothing unless the formatted number begins
        // with a letter.
        result.replaceFirstChar { it.titlecase() }
    } else {
        result
    }
}

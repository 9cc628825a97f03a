/*
 * Title-cases a lowercase first character and returns empty or already capitalized strings
 * unchanged.
 */
@file:JvmName("HeaderInterceptorKt")

package com.norrirel.core.network.interceptor

fun capitalizeFirstLetter(str: String): String {
    return if (str.isNotEmpty()) {
        str.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase() else it.toString()
        }
    } else {
        str
    }
}

/*
 * True when url is null or empty, or when isValidUrl rejects it.
 */
package com.norrirel.core.common.utils

import com.norrirel.utils.isValidUrl

fun invalidUrl(url: String?): Boolean = url.isNullOrEmpty() || !isValidUrl(url)

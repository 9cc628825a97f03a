/*
 * Builds the Authorization header value by prefixing the given access token with the Bearer
 * scheme.
 */
@file:JvmName("ConstantsKt")

package com.norrirel.core.network.constants

fun getBearerAccessToken(accessToken: String) = "Bearer $accessToken"

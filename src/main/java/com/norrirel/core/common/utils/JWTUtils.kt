/*
 * Reads the email claim from a JWT. It takes the payload segment, decodes it with URL-safe Base64
 * as UTF-8 text, and parses it as JSON.
 */
package com.norrirel.core.common.utils

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

object JWTUtils {
    // Decoded JWT Token
    @Throws(JSONException::class)
    fun decoded(JWTEncoded: String): String? {
        try {
            val split = JWTEncoded.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // A token without a second segment fails here with an index error. A payload without
            // "email" throws JSONException. Only UnsupportedEncodingException yields null.
            val body = getJson(split[1]) // получаем вторую часть
            val jsonObject = JSONObject(body)

            return jsonObject.getString("email")
        } catch (e: UnsupportedEncodingException) {
            return null
        }
    }

    private fun getJson(strEncoded: String): String {
        val decodeBytes = Base64.decode(strEncoded, Base64.URL_SAFE)

        return String(decodeBytes, Charset.forName("UTF-8"))
    }

}

/*
 * Lists the two supported languages, each with a display name, a two-letter code and an integer
 * code of 0 or 1.
 */
package com.norrirel.core.common.constants

enum class UserLanguage(
    val full_name: String,
    val literal: String,
    val code: Int,
) {
    RUSSIAN("Русский", "ru", 0),
    ENGLISH("English", "en", 1);
}

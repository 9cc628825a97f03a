/*
 * Supported languages, each paired with its two-letter language code literal.
 */
package com.norrirel.core.common.constants

enum class LanguageConstants(val literal: String) {
    RUSSIAN("ru"),
    ENGLISH("en")
}

/*
 * Enumerates social providers; yandex, spelled lowercase, is the only constant.
 */
package com.norrirel.presentation.core

enum class SocialProviderEnum {
    yandex
}

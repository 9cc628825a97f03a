/*
 * Two social providers; the lower-case constant names make name() yield yandex or vkontakte.
 */
package com.norrirel.core.common.constants

enum class SocialProviderEnum {
    yandex,
    vkontakte
}

// Stand-in for Yandex sign-in SDK com.yandex:authsdk (not served by the registry here): the way the sign-in is shown.
package com.yandex.authsdk.internal.strategy

enum class LoginType { NATIVE }

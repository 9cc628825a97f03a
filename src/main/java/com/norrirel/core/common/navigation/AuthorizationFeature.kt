/*
 * Route names for the authorization graph: sign-in, sign-up and forgotten-password screens, plus
 * an enter-mail screen whose pattern takes token and provider path arguments.
 */
package com.norrirel.core.common.navigation

object AuthorizationFeature {
    const val nestedRoute = "authorization_nested_route"
    const val signInScreenRoute = "sign_in_screen_route"
    const val signUpScreenRoute = "sign_up_screen_route"
    const val forgetPasswordScreenRoute = "forget_password_screen_route"
    const val enterMailScreenRoute = "enter_mail_screen_route/{token}/{provider}"
}

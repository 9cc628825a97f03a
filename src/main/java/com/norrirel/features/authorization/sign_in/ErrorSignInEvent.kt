/*
 * Closed set of sign-in failures for exhaustive `when` handling: social failure, a numeric code
 * with optional message, an exception message, invalid input, or a rejected credential pair.
 */
package com.norrirel.features.authorization.sign_in

sealed class ErrorSignInEvent {
    object ErrorSocial : ErrorSignInEvent()
    data class ErrorCode(val code: Int, val message: String?) : ErrorSignInEvent()
    data class Exception(val message: String?) : ErrorSignInEvent()
    object InvalidEmail : ErrorSignInEvent()
    object InvalidPassword : ErrorSignInEvent()
    object ErrorInvalidEmailPassword : ErrorSignInEvent()
}

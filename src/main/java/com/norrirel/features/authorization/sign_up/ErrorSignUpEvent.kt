/*
 * Lists the sign-up failures: fixed cases are singleton objects, and two data classes carry a
 * message or a numeric code.
 */
package com.norrirel.features.authorization.sign_up

sealed class ErrorSignUpEvent {
    object InvalidEmail : ErrorSignUpEvent()
    object InvalidPassword : ErrorSignUpEvent()
    object ErrorEmailResigtered : ErrorSignUpEvent()
    object ErrorInvalidEmailPassword : ErrorSignUpEvent()
    object ErrorSocial : ErrorSignUpEvent()
    data class Exception(val message : String?) : ErrorSignUpEvent()
    /**
     * The message may be null, so display code must handle its absence.
     */
    data class ErrorCode(val code : Int, val message : String?) : ErrorSignUpEvent()
}

/*
 * Lists the kinds of error the forget-password screen can hold in its state, from a rejected email
 * address to server error codes and exceptions.
 */
package com.norrirel.features.authorization.forget_password

sealed class ErrorForgetPasswordEvent {
    object InvalidEmail : ErrorForgetPasswordEvent()
    object ErrorResetPassword : ErrorForgetPasswordEvent()
    data class ErrorCode(val code: Int, val message: String?) : ErrorForgetPasswordEvent()
    data class Exception(val message: String?) : ErrorForgetPasswordEvent()
}

/*
 * Links a userId to a nullable isSigned, allowing true, false or null.
 */
package com.norrirel.models.signs

data class SignFileUIModel(
    var userId: String,
    var isSigned: Boolean?)

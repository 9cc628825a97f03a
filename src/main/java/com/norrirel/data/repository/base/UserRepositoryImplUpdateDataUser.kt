/*
 * Saves the edited profile fields locally only when the server reports success, then returns that
 * outcome.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.network.models.BaseResponse

suspend fun UserRepositoryImpl.updateDataUser(
    response: BaseResponse,
    firstName: String,
    lastName: String,
    about: String,
    language: String
): Boolean {
    // The full name joins the parts with one space, so "Ann" and "Lee" give "Ann Lee".
    val name = "$firstName $lastName"
    if (response.success == true) {
        userDataStore.setUserName(name)
        userDataStore.setUserFirstName(firstName)
        userDataStore.setUserLastName(lastName)
        userDataStore.setUserAbout(about)
        userDataStore.setLanguage(language)
    }
    return response.success == true
}

/*
 * Stores a member's id and name in shared state with a true flag, which asks for the
 * available-services view for that member.
 */
package com.norrirel.features.main.services.screens.members.main

import androidx.compose.runtime.MutableState

internal class AvailableServicesOpener(
    private val showAvailableServices: MutableState<Triple<Boolean, String, String>>,
) : (String, String) -> Unit {
    override fun invoke(memberId: String, memberName: String) {
        showAvailableServices.value = Triple(true, memberId, memberName)
    }
}

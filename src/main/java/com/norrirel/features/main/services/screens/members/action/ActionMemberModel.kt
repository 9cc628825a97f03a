package com.norrirel.features.main.services.screens.members.action

/**
 * The member the action sheet works on.
 */
data class ActionMemberModel(
    val id: String,
    val name: String
)

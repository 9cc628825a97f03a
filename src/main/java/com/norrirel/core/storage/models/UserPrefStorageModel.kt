/*
 * Holds a user's profile as saved in preferences, with each field kept non-null.
 */
package com.norrirel.core.storage.models

class UserPrefStorageModel(
    val userId: String,
    val email: String,
    val name: String,
    val avatar: String,
    val lastName: String,
    val firstName: String,
    val about: String,
    val uid: String,
    val language: String,
    val isLinkingYandex: Boolean,
    val isLinkingVk: Boolean,
)

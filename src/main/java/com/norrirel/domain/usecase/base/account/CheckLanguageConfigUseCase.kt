/*
 * Compares a requested language with the stored one. It returns true if they already match;
 * otherwise it stores the new language and returns false.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository

import javax.inject.Inject

class CheckLanguageConfigUseCase @Inject constructor(
    val userRepository: UserRepository
) {
    suspend fun execute(language: String): Boolean {
        val currentLanguage = userRepository.getLanguage()
        if (language == currentLanguage) return true
        userRepository.setLanguage(language)
        return false
    }
}

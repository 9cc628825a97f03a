/*
 * Declares the contract for the account profile section: the events a caller can send, the effects
 * that can come back, and the states it can be in. Each group is a sealed hierarchy built on the
 * shared ViewEvent, ViewSideEffect and ViewState types, so a `when` over any group can cover every
 * case. Most operations get a pair of Success and Error effects.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.account

import com.norrirel.core.common.constants.UserLanguage
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.timezone.TimeZoneItemModel

/**
 * Holds no members of its own and serves only to group the nested types.
 */
class SectionAccountContract {
    sealed class Event : ViewEvent {
        data class SocialUnbindEvent(val provider: String) : Event()
        data class SetTimeZoneEvent(val timeZone: String) : Event()
        /**
         * All four values are plain strings, including language, unlike the UserLanguage carried
         * by UserInfo.Language.
         */
        data class UpdateDataProfile(val firstName: String, val lastName: String, val about: String, val language: String) : Event()
        object ChoosingTimeZone : Event()
        data class CheckLanguageConfig(val language: String) : Event()
        object Init : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * Every Error subtype in this contract carries the same errorCode and errorMessage pair.
         */
        sealed class SocialUnbind : Effect() {
            data class Success(val success: Boolean, val provider: String) : SocialUnbind()
            data class Error(val errorCode: Int, val errorMessage: String) : SocialUnbind()
        }

        data class UpdateLanguageConfig(val language: String) : Effect()

        sealed class UpdateDataUser : Effect() {
            data class Success(val success: Boolean) : UpdateDataUser()
            data class Error(val errorCode: Int, val errorMessage: String) : UpdateDataUser()
        }

        sealed class ChooseTimeZone : Effect(){
            /**
             * Returns the selected zone together with the full list of zones to choose from.
             */
            data class Success(val currentTimeZone: String, val timezones: List<TimeZoneItemModel>) : ChooseTimeZone()
            data class Error(val errorCode: Int, val errorMessage: String) : ChooseTimeZone()
        }

        /**
         * Each subtype carries a single profile field.
         */
        sealed class UserInfo : Effect() {
            data class TimeZone(val timeZone: String) : UserInfo()
            data class FirstName(val name: String) : UserInfo()
            data class LastName(val name: String) : UserInfo()
            data class About(val about: String) : UserInfo()
            data class IsLinkingYandex(val isLinking: Boolean) : UserInfo()
            data class Language(val language: UserLanguage) : UserInfo()
        }

        sealed class SocialLinking : Effect() {
            data class Success(val success: Boolean, val provider: String) : SocialLinking()
            data class Error(val errorCode: Int, val errorMessage: String) : SocialLinking()
        }
    }

    /**
     * Only two states exist: the Init object and a loading flag.
     */
    sealed class State : ViewState {
        data class IsLoading(val isLoading: Boolean) : State()
        object Init : State()
    }
}

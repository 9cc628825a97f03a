/*
 * Groups the contact editing screen's contract as nested types: a State implementing ViewState,
 * the user actions as Event subclasses of ViewEvent, and one-off outcomes as Effect subclasses of
 * ViewSideEffect.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

class ContactManagerContract {

    /**
     * The only field is a loading flag that defaults to true, so a State built with no arguments
     * reports loading.
     */
    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    sealed class Event : ViewEvent {
        /**
         * Only contactId is required here, while each name part may be null.
         */
        data class UpdateContact(
            val contactId: String,
            val firstName: String?,
            val lastName: String?,
            val middleName: String?
        ) : Event()

        /**
         * Every field is nullable, unlike UpdateContact and the company events, which require a
         * non-null contactId.
         */
        data class ChangePhone(
            val contactId: String?,
            val phoneId: String?,
            val phone: String?,
        ) : Event()

        data class DeletePhone(
            val contactId: String?,
            val phoneId: String?,
        ) : Event()

        data class ChangeEmail(
            val contactId: String?,
            val emailId: String?,
            val email: String?,
        ) : Event()

        data class DeleteEmail(
            val contactId: String?,
            val emailId: String?,
        ) : Event()

        data class DetachCompany(
            val contactId: String,
            val organization: OrganizationItemModel
        ) : Event()

        /**
         * Carries the same fields as DetachCompany, so only the subclass tells the two actions
         * apart.
         */
        data class AttachCompany(
            val contactId: String,
            val organization: OrganizationItemModel
        ) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * The error defaults to null, so an Error can be sent without a cause.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
        object Success : Effect()
    }
}

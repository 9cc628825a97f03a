/*
 * Declares the company edit screen's contract: a State holding only a loading flag, Events that
 * edit an organization's name, responsible person, phones, emails, addresses and linked contacts,
 * and one-shot Effects reporting success or error.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.crm.contact.ContactItemModel

class CompanyManagerContract {
    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    sealed class Event : ViewEvent {
        /**
         * Only name may be null here; organizationId and responsibleId are required.
         */
        data class UpdateContact(
            val organizationId: String,
            val name: String?,
            val responsibleId: String,
        ) : Event()

        data class DeletePhone(val organizationId: String?, val phoneId: String?) : Event()

        /**
         * Every field is nullable, so whoever handles this event must cope with a missing id or
         * value; the email and address events follow the same rule.
         */
        data class ChangePhone(
            val organizationId: String?,
            val phoneId: String?,
            val phone: String?
        ) : Event()

        data class DeleteEmail(val organizationId: String?, val emailId: String?) : Event()

        data class ChangeEmail(
            val organizationId: String?,
            val emailId: String?,
            val email: String?
        ) : Event()

        data class DeleteAddress(val organizationId: String?, val addressId: String?) : Event()

        data class ChangeAddress(
            val organizationId: String?,
            val addressId: String?,
            val address: String?
        ) : Event()

        data class AttachContact(
            val organizationId: String,
            val contact: ContactItemModel
        ) : Event()

        data class DetachContact(
            val organizationId: String,
            val contact: ContactItemModel
        ) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object Success : Effect()

        /**
         * error defaults to null, so Error() can be sent without a specific ErrorResult.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
    }
}

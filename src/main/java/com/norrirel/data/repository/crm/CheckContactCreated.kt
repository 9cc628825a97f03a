/*
 * Runs a CreateContactTransaction built from the response inside a transaction, then returns the
 * response's success flag, with null counting as false.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.contacts.ContactResponse

suspend fun ContactManagerRepositoryImpl.checkContactCreated(
        response: ContactResponse,
        workspaceId: Long
    ): Boolean {
        transactionDataProvider.runAsTransaction(
            CreateContactTransaction(response, this, workspaceId)::invoke
        )

        return response.success ?: false
    }

/*
 * Deletes the local contact before reading the response, so the deletion happens even when success
 * is false or null.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

suspend fun ContactManagerRepositoryImpl.deleteContactChecked(
        response: BaseResponse,
        contactId: String,
        workspaceId: Long
    ) = contactDataBaseRepository.deleteContact(contactId, workspaceId).let {
        response.success ?: false
    }

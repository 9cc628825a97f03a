package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

// On a successful response the email is also removed from the cached organization.
internal suspend fun OrganizationManagerRepositoryImpl.handleDeleteEmailResponse(
    response: BaseResponse,
    organizationId: String,
    workspaceId: Long,
    emailId: String
): Boolean {
    // A null or false success leaves the cache untouched and returns false.
    if (response.success == true) {
        transactionDataProvider.runAsTransaction { database ->
            deleteEmailInTransaction(database, workspaceId, organizationId, emailId)
        }
    }
    return response.success == true
}

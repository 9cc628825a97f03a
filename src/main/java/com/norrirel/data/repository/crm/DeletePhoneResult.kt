package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

// On a successful response the phone is also removed from the cached organization.
internal suspend fun OrganizationManagerRepositoryImpl.handleDeletePhoneResponse(
    response: BaseResponse,
    organizationId: String,
    workspaceId: Long,
    phoneId: String
): Boolean {
    // A null or false success leaves the cache untouched and returns false.
    if (response.success == true) {
        transactionDataProvider.runAsTransaction { db ->
            deletePhoneInTransaction(db, workspaceId, organizationId, phoneId)
        }
    }
    return response.success == true
}

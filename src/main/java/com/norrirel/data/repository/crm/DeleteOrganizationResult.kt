package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

// The cached organization is removed whatever the response says.
internal suspend fun OrganizationManagerRepositoryImpl.handleDeleteOrganizationResponse(
    response: BaseResponse,
    organizationId: String,
    workspaceId: Long
): Boolean {
    organizationDataBaseRepository.deleteOrganization(organizationId, workspaceId)
    // A null success is reported as false, although the local row is already gone.
    return response.success == true
}

/*
 * Writes an organization's new name and responsible id locally only when the response carries an
 * organization, then reports success.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.organization.OrganizationResponse

suspend fun OrganizationManagerRepositoryImpl.updateOrganizationAfterResponse(workspaceId: Long, organizationId: String, name: String, responsibleId: String, response: OrganizationResponse): Boolean {
    if (response.organization != null) {
        this.organizationDataBaseRepository.updateOrganization(
            workspaceId,
            organizationId,
            name,
            responsibleId
        )
    }
    // A null success flag counts as false.
    return response.success == true
}

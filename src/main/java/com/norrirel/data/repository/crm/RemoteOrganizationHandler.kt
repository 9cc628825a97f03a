package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.organization.OrganizationResponse

/**
 * Stores the organization from a network response, keeping the page of the
 * copy already saved locally (nothing is saved if there is no local copy),
 * and reports whether the response was successful.
 */
internal class RemoteOrganizationHandler(
  private val repository: OrganizationManagerRepositoryImpl,
  private val workspaceId: Long,
  private val organizationId: String
) : suspend (OrganizationResponse) -> Boolean {
  public override suspend fun invoke(response: OrganizationResponse): Boolean {
    response.organization?.let { organization ->
      val entity = repository.organizationItemMapper.mapResponseToEntity(
        workspaceId,
        0,
        organization
      )
      // The lookup and the save run in one runAsTransaction block, so the copied page comes from
      // the row being overwritten.
      repository.transactionDataProvider.runAsTransaction {
        val localItem = repository.organizationDataBaseRepository.getLocalOrganization(organizationId, workspaceId)
        if (localItem != null) {
          val mergedEntity = entity.copy(page = localItem.page)
          repository.organizationDataBaseRepository.saveOrganization(workspaceId, mergedEntity)
        }
      }
    }
    // A null success flag counts as failure; the result does not depend on whether anything was
    // saved.
    return response.success == true
  }
}

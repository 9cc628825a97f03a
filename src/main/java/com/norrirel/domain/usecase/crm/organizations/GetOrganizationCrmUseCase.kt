/*
 * Turns the organization flow for one id and workspace into OrganizationAdvancedItemModel values
 * that include the responsible member. Each emitted organization is mapped on its own, so every
 * new emission starts a fresh member lookup.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.domain.models.crm.organization.OrganizationAdvancedItemModel
import com.norrirel.domain.repository.base.MemberManagerRepository
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val memberManagerRepository: MemberManagerRepository
) {
    fun execute(
        organizationId: String,
        workspaceId: Long
    ) : Flow<OrganizationAdvancedItemModel> =
        organizationManagerRepository.getOrganization(
            organizationId = organizationId,
            workspaceId = workspaceId
        ).map { organization ->
            organization.let {
                // The member is fetched by the string form of responsibleId. The id, workspace,
                // name and avatar fields are copied and stay null when the organization is null,
                // while addresses, emails, phones and contacts fall back to empty lists, so
                // consumers never get null collections.
                OrganizationAdvancedItemModel(
                    responsible = memberManagerRepository.getMember(organization?.responsibleId.toString()),
                    id = organization?.id,
                    workspaceId = organization?.workspaceId,
                    name = organization?.name,
                    avatar = organization?.avatar,
                    addresses = organization?.addresses ?: emptyList(),
                    emails = organization?.emails ?: emptyList(),
                    phones = organization?.phones ?: emptyList(),
                    contacts = organization?.contacts ?: emptyList()
                )
            }
        }
}

/*
 * Creates an organization in the current workspace with a name, contact lists and an optional
 * responsible person. Callers fill Params through create; execute reads the workspace id and
 * forwards it with every Params field to the repository's createOrganization, returning that
 * BaseResult untouched.
 */
package com.norrirel.domain.usecase.crm.organizations

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class CreateOrganizationCrmUseCase @Inject constructor(
    val organizationManagerRepository: OrganizationManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
): FlowUseCase<CreateOrganizationCrmUseCase.Params, Boolean>() {

    class Params private constructor(
        val name: String,
        val phones: List<String>,
        val emails: List<String>,
        val addresses: List<String>,
        val contactIds: List<String>,
        val responsibleId: String?
    ) {
        companion object {
            @JvmStatic
            fun create(
                name: String,
                phones: List<String>,
                emails: List<String>,
                addresses: List<String>,
                contactIds: List<String>,
                responsibleId: String?
            ) = Params(
                name = name,
                phones = phones,
                emails = emails,
                addresses = addresses,
                contactIds = contactIds,
                responsibleId = responsibleId
            )
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        // Arguments are positional, so their order must match createOrganization's parameters.
        // Phones, emails, addresses and contactIds are all List<String>, so a swap would still
        // compile but store data in the wrong fields.
        return organizationManagerRepository.createOrganization(
            workspaceId,
            parameters.name,
            parameters.phones,
            parameters.emails,
            parameters.addresses,
            parameters.contactIds,
            parameters.responsibleId
        )
    }
}

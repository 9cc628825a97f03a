/*
 * Creates a CRM deal. execute reduces the caller's selected member, organization, contact and tag
 * models to id lists and has DealManagerOperationMapper turn them into a request map. It sends
 * that map, with the workspace, status and funnel ids, to DealManagerRepository.createDeal and
 * returns its BaseResult<Boolean> unchanged. Callers build the input through Params.create, which
 * pairs a title with a CreateDealParamsModel.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.mapper.DealManagerOperationMapper
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.deal.DealSaveParamsModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.norrirel.domain.repository.crm.DealManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class CreateDealUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) : FlowUseCase<CreateDealUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // A new mapper is built on each call, so no state carries over between executions.
        val mapper = DealManagerOperationMapper()

        // The All update type is passed so that every field of the DealSaveParamsModel goes into
        // the map. Organization, contact and tag ids are stripped of nulls first. For example,
        // three contacts where one has a null id produce a two-id list. Assignee ids are mapped
        // without that filter.
        val data = mapper.mapTaskToHashMap(
            DealManagerOperationMapper.TypeUpdateItemEnum.All,
            DealSaveParamsModel(
                title = parameters.title,
                workspaceId = parameters.data.workspaceId,
                assignees = parameters.data.assignees.map { it.id },
                amount = parameters.data.amount,
                organizations = parameters.data.organizations.map { it.id }.filterNotNull(),
                contacts = parameters.data.contacts.map { it.id }.filterNotNull(),
                tags = parameters.data.tags.map { it.id }.filterNotNull()
            )
        )

        // The workspace id is passed both here and inside the map. A null status id becomes an
        // empty string instead of failing before the request.
        return dealManagerRepository.createDeal(
            parameters.data.workspaceId,
            parameters.data.status.id ?: "",
            parameters.data.funnel.id,
            data
        )
    }

    /**
     * Holds the deal's chosen status, funnel and related entities. The list fields are var and
     * default to empty, so a deal with no links sends empty id lists.
     */
    data class CreateDealParamsModel(
        val amount: Float? = null,
        val status: FunnelStatusesItemModel,
        val funnel: FunnelItemModel,
        var assignees: List<MemberModel> = listOf(),
        var organizations: List<OrganizationItemModel> = listOf(),
        var contacts: List<ContactItemModel> = listOf(),
        var tags: List<TagItemModel> = listOf(),
        var workspaceId: Long
    )

    /**
     * The constructor is private, so instances come only from create.
     */
    class Params private constructor(
        val title: String,
        val data: CreateDealParamsModel
    ) {
        companion object {
            @JvmStatic
            fun create(title: String, data: CreateDealParamsModel): Params {
                return Params(title, data)
            }
        }
    }
}

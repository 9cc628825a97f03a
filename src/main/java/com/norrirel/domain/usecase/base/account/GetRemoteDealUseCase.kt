/*
 * Fetches one deal from the remote source and stores its related data in the local repositories:
 * tasks, comments, attachments and their signers, contacts, organizations, task ids and tag links.
 * execute calls getRemoteDeal first, and all the saving happens inside the mapping passed to
 * mapperResult, in a fixed order. Tag ids from the deal are turned into local tag auto ids before
 * the tag links are written, so a tag is linked only if it is already stored for the workspace.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.domain.models.crm.deal.ContactsOfDealItemModel
import com.norrirel.domain.models.crm.deal.OrganizationsOfDealItemModel
import com.norrirel.domain.repository.base.TagManagerRepository
import com.norrirel.domain.repository.crm.AttachmentDealManagerRepository
import com.norrirel.domain.repository.crm.CommentDealManagerRepository
import com.norrirel.domain.repository.crm.ContactManagerRepository
import com.norrirel.domain.repository.crm.ContactsOfDealManagerRepository
import com.norrirel.domain.repository.crm.DealManagerRepository
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import com.norrirel.domain.repository.crm.OrganizationsOfDealManagerRepository
import com.norrirel.domain.repository.crm.SignFileDealManagerRepository
import com.norrirel.domain.repository.crm.TagDealManagerRepository
import com.norrirel.domain.repository.crm.TasksByDealManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class GetRemoteDealUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository,
    val funnelManagerRepository: FunnelManagerRepository,
    val tagDealManagerRepository: TagDealManagerRepository,
    val tagManagerRepository: TagManagerRepository,
    val taskManagerRepository: TaskManagerRepository,
    val tasksByDealManagerRepository: TasksByDealManagerRepository,
    val commentDealManagerRepository: CommentDealManagerRepository,
    val fileRepository: AttachmentDealManagerRepository,
    val contactManagerRepository: ContactManagerRepository,
    val organizationManagerRepository: OrganizationManagerRepository,
    val contactsOfDealManagerRepository: ContactsOfDealManagerRepository,
    val organizationsOfDealManagerRepository: OrganizationsOfDealManagerRepository,
    val signFileManagerRepository: SignFileDealManagerRepository
) : FlowUseCase<GetRemoteDealUseCase.Params, Boolean>() {
    /**
     * Returns true when the remote call produced a non-null deal, after every save below has run.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {

        val dealResponse = dealManagerRepository.getRemoteDeal(
            dealId = parameters.dealId,
            funnelId = parameters.funnelId,
            workspaceId = parameters.workspaceId
        )

        return dealResponse.mapperResult {
            // The workspace's tags are loaded once, then each deal tag id is matched against them.
            // For example, if the deal has tags a and b and only a is stored locally with autoId
            // 7, the list becomes [7]. Unmatched tags and tags with a null autoId are dropped.
            val localTags = tagManagerRepository.getTagsByWorkspaceId(workspaceId = parameters.workspaceId)
            val autoIdTagsList = mutableListOf<Long>()

            // Map the deal's tag ids to the auto ids of the workspace's local tags
            it?.tags?.forEach { tagId ->
                val tag = localTags.firstOrNull { tag -> tag.id == tagId }
                tag?.autoId?.let { autoId ->
                    autoIdTagsList.add(autoId)
                }
            }

            // Each task is saved on its own here; only their ids are linked to the deal further
            // down.
            it?.tasks?.forEach {
                taskManagerRepository.saveTask(task = it)
            }
            // Comments and attachments use the deal's own workspaceId, while task and tag links
            // use parameters.workspaceId.
            it?.comments?.let { comments ->
                commentDealManagerRepository.setCommentsByDealId(dealId = parameters.dealId, workspaceId = it?.workspaceId, comments = comments)
            }
            it?.attachments?.let { files ->
                fileRepository.setFilesByDealId(dealId = parameters.dealId, workspaceId = it?.workspaceId, files = files)
            }
            // The result of map is discarded; the loop runs only for its saves. Inside it, it is
            // the signers list, not the deal. Attachments with null signers are skipped, and a
            // null file id is passed as an empty string.
            it?.attachments?.map { file ->
                file.signers?.let {
                    signFileManagerRepository.setSignByFileId(
                        fileId = file.id.orEmpty(),
                        dealId = parameters.dealId,
                        signers = it
                    )
                }
            }

            // The contacts are upserted first. Then the deal's link rows are deleted and written
            // again, so links missing from the remote deal are removed. If the contacts list is
            // null, the existing links are left as they are.
            it?.contacts?.let {
                contactManagerRepository.upsertContacts(it)

                // A contact with a null id is linked with an empty contactId.
                val listData = it.map { contactDeal ->
                    ContactsOfDealItemModel(
                        dealId = parameters.dealId,
                        contactId = contactDeal.id ?: ""
                    )
                }
                contactsOfDealManagerRepository.deleteContactsOfDeal(dealId = parameters.dealId)
                contactsOfDealManagerRepository.upsertContactsOfDeals(listData)
            }
            // Organizations follow the same upsert, delete and relink order as contacts.
            it?.organizations?.let {
                organizationManagerRepository.upsertOrganizations(it)

                val listData = it.map { organizationDeal ->
                    OrganizationsOfDealItemModel(
                        dealId = parameters.dealId,
                        organizationId = organizationDeal.id ?: ""
                    )
                }

                organizationsOfDealManagerRepository.deleteOrganizationsOfDeal(dealId = parameters.dealId)
                organizationsOfDealManagerRepository.upsertOrganizationsOfDeals(listData)
            }

            // ids is null when the deal or its task list is null, and it is passed on unchanged.
            tasksByDealManagerRepository.setTasksByDealId(
                dealId = parameters.dealId,
                workspaceId = parameters.workspaceId,
                ids = it?.tasks?.map { task -> task.id }
            )

            // This call runs even when no tags matched, so an empty list is written in that case.
            tagDealManagerRepository.setTagsByDealId(
                dealId = parameters.dealId,
                workspaceId = parameters.workspaceId,
                tags = autoIdTagsList
            )

            it != null
        }
    }

    /**
     * The constructor is private, so instances can only be built through create.
     */
    class Params private constructor(val dealId: String, val funnelId: String, val workspaceId: Long) {
        companion object {
            @JvmStatic
            fun create(dealId: String, funnelId: String, workspaceId: Long) =
                Params(dealId, funnelId, workspaceId)
        }
    }
}

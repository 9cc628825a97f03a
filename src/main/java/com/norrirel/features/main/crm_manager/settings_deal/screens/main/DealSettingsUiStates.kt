/*
 * Gives names to the shapes of the deal settings state streams, and supplies a combiner that joins
 * the deal's file list and its signed-file list into one pair.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.models.crm.attachment.SignFileDealAdvancedModel
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedUIModel
import com.norrirel.domain.models.crm.deal.DealDetailedAdvancedItemModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel

typealias CommentUiState = List<CommentDealAdvancedUIModel>
/**
 * The first list holds the plain files and the second the signed files; the scaffold content
 * counts only the first for the files tab badge.
 */
typealias FilesUiState = Pair<List<FileDealItemModel>, List<SignFileDealAdvancedModel>>
typealias DetailedUiState = DealDetailedAdvancedItemModel?
typealias TasksUiState = List<SubTaskItemModel>
typealias FlowTagsUiState = List<TagItemModel>
typealias FlowCustomFieldUiState = List<HashMap<String, Any>>

/** Pairs the deal's attached files with the signatures on them. */
internal class FetchFilesByDealIdCombiner :
    suspend (List<FileDealItemModel>, List<SignFileDealAdvancedModel>) -> FilesUiState {
    // The pair holds the two lists exactly as passed, and empty inputs give a pair of empty lists.
    override suspend fun invoke(files: List<FileDealItemModel>, signs: List<SignFileDealAdvancedModel>) = files to signs
}

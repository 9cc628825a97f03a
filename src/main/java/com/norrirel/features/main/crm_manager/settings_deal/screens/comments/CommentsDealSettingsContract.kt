/*
 * Defines the deal comments screen's contract: a loading flag as state, an effect carrying an
 * uploaded file's model, and the events sent to its view model.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import java.io.File

class CommentsDealSettingsContract {

	data class State(
		val isLoading: Boolean = false
	) : ViewState

	sealed class Effect : ViewSideEffect {
		data class SuccessUploadFile(val fileItem: FileDealItemModel): Effect()
	}

	sealed class Event : ViewEvent {

		/**
		 * All three fields are nullable, so the screen may be opened without an entity or
		 * workspace.
		 */
		data class Init(
			val entityId: String?,
			val entityType: String?,
			val workspaceId: Long?
		) : Event()

		object ClearFiles: Event()

		data class UploadImage(
			val dealId: String,
			val file: File,
			val workspaceId: Long
		) : Event()

		/**
		 * Has the same fields as UploadImage; only the event type tells the two uploads apart.
		 */
		data class UploadFile(
			val dealId: String,
			val file: File,
			val workspaceId: Long
		) : Event()

		data class RemoveFile(
			val fileId: String
		) : Event()

		data class ToogleReaction(
			val dealId: String,
			val userId: String,
			val commentId: Long,
			val reactionId: String,
			val workspaceId: Long
		) : Event()

	}

}

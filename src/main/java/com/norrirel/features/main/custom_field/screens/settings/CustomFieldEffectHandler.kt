/*
 * Reacts to one-shot effects emitted by the custom field settings view model. A successful delete
 * closes the screen through onDismissListener, errors turn into toasts, and selection results go
 * into the caller's project, board and funnel states. The class is itself a suspend function type,
 * so an instance can be passed wherever a suspending effect lambda is expected. The class owns
 * none of the state it writes: every MutableState comes from the caller and is changed in place.
 */
package com.norrirel.features.main.custom_field.screens.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.features.choose.board.model.ChooseBoardShortDataModel
import com.norrirel.features.main.custom_field.R

internal class CustomFieldEffectHandler(
    private val onDismissListener: () -> Unit,
    private val context: Context,
    private val projectState: MutableState<ProjectItemModel?>,
    private val boardState: MutableState<ChooseBoardShortDataModel>,
    private val funnelState: MutableState<FunnelItemModel?>
) : suspend (CustomFieldSettingsContract.Effect) -> Unit {
    
    override suspend fun invoke(effect: CustomFieldSettingsContract.Effect) {
        when (effect) {
            is CustomFieldSettingsContract.Effect.SuccessDelete -> {
                onDismissListener.invoke()
            }
            
            is CustomFieldSettingsContract.Effect.Error -> {
                // Each ErrorResult kind gets its own text. The else branch catches any other
                // subtype with a generic message.
                when (val errorCode = effect.error) {
                    is ErrorResult.ErrorCode -> {
                        // The server code and message are appended to the localized label, giving
                        // for example "<label>: 404 (Not Found)".
                        showToast(
                            context,
                            context.getString(R.string.error_code) + ": ${errorCode.code} (${errorCode.message})"
                        )
                    }
                    
                    is ErrorResult.ErrorAuth -> {
                        // Authorization failures show an access-denied text rather than the raw
                        // code.
                        showToast(context, context.getString(R.string.title_access_denied))
                    }
                    
                    is ErrorResult.NoInternet -> {
                        showToast(
                            context,
                            context.getString(R.string.title_no_internet_connect)
                        )
                    }
                    
                    else -> {
                        showToast(
                            context,
                            context.getString(R.string.text_error_something_went_wrong)
                        )
                    }
                }
            }
            
            is CustomFieldSettingsContract.Effect.SuccessSelectProject -> {
                // Choosing a project also resets the board, so a board picked under the earlier
                // project is not kept with the new one.
                projectState.value = effect.project
                // The board is replaced with a fresh ChooseBoardShortDataModel(0, "") instead of
                // null, because boardState holds a non-null type.
                boardState.value = ChooseBoardShortDataModel(0, "")
            }
            
            is CustomFieldSettingsContract.Effect.SuccessSelectBoard -> {
                // Unlike a project selection, choosing a board or a funnel changes only its own
                // state.
                boardState.value = effect.board
            }
            
            is CustomFieldSettingsContract.Effect.SuccessSelectFunnel -> {
                funnelState.value = effect.funnel
            }
        }
    }
}

/*
 * Starts a remote task request from a pair, reading the task id from the first element and the
 * workspace id from the second. The request's running flag is copied into the view model's
 * isLoading state. Whatever the third callback receives is wrapped in an Error effect. The first
 * callback hands its argument back unchanged.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.domain.usecase.base.account.GetRemoteTaskUseCase

internal class HandleEventsPairRequest(private val model: TaskSettingsViewModel) {
    operator fun invoke(
        pair: Pair<Long?, Long?>
    ) {
        // If either id is null, nothing happens: no request is made, and neither state nor effects
        // change.
        if (pair.first != null && pair.second != null) {
            with(model) {
                model.getRemoteTaskUseCase(
                    GetRemoteTaskUseCase.Params.create(
                        taskId = pair.first!!,
                        workspaceId = pair.second!!,
                    ),
                ).executeRequest(
                    { it },
                    {
                        // The second callback reports whether the request is running.
                        model.setState {
                            copy(
                                isLoading = it
                            )
                        }
                    },
                    {
                        model.setEffect {
                            TaskSettingsContract.Effect.Error(
                                it
                            )
                        }
                    }
                )
            }
        }
    }

}

/*
 * Reads the time-zone setting through the dialog's use case and places it in a shared string
 * reference for the caller.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view

import kotlin.jvm.internal.Ref

internal class ReadCurrentTimeZone(
    private val timeZone: Ref.ObjectRef<String>,
    private val dialog: CreateTaskBottomDialog
) {
    suspend operator fun invoke() {
        timeZone.element = dialog.getCurrentTimeZoneSettingsUseCase.execute()
    }

}

/*
 * Formats the dialog's task time under the current time-zone setting into a shared string
 * reference; timeTask must be set first, or the non-null assertion throws.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view

import com.norrirel.core.common.utils.getFormatTime

import kotlin.jvm.internal.Ref

internal class FormatTaskTimeText(
    private val textTime: Ref.ObjectRef<String>,
    private val dialog: CreateTaskBottomDialog
) {
    suspend operator fun invoke() {
        textTime.element = getFormatTime(
            dialog.timeTask!!, false,
            dialog.getCurrentTimeZoneSettingsUseCase.execute()
        )
    }

}

/*
 * Extension that restyles a button's reminder time from the dialog's stored time, reading the
 * 24-hour setting once from its flow and the saved time zone.
 */
package com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view

import com.norrirel.presentation.components.button.CustomAppCompatButton
import com.norrirel.utils.styleTimeRemind
import java.util.TimeZone
import kotlinx.coroutines.flow.first

suspend fun CustomAppCompatButton.updateTimeRemindStyle(dialog: RemindNotificationBottomSheetDialog) {
    styleTimeRemind(
        time = dialog.timeRemind,
        is24Hours = dialog.getIs24HoursSettingsUseCase.execute().first(),
        timeZone = dialog.getCurrentTimeZoneSettingsUseCase.execute() ?: TimeZone.getDefault().id

    )
}

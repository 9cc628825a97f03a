package com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view

import com.norrirel.presentation.components.button.CustomAppCompatButton
import com.norrirel.utils.styleTimeRemind

/**
 * Suspends because the time zone settings come from a use case before the button is styled.
 */
suspend fun CustomAppCompatButton.updateTimeRemindStyle(dialog: RemindNotificationBottomSheetDialog) {
    styleTimeRemind(
        view = this,
        data = dialog.timeRemind,
        needVisibleAll = false,
        timeZoneSettingsModel = dialog.getCurrentTimeZoneSettingsUseCase.execute()

    )
}

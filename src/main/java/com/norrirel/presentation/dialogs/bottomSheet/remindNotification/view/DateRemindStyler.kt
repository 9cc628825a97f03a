/*
 * Restyles the reminder button from the dialog's dateRemind, passing false and the stored
 * time-zone setting, or the device default zone id when none is stored.
 */
package com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view

import java.util.TimeZone
import com.norrirel.presentation.components.button.CustomAppCompatButton
import com.norrirel.utils.styleDateRemind

private class DateRemindStyler(private val button: CustomAppCompatButton, private val dialog: RemindNotificationBottomSheetDialog){
    suspend operator fun invoke()= button.styleDateRemind(dialog.dateRemind, false,  timeZone = dialog.getCurrentTimeZoneSettingsUseCase.execute() ?: TimeZone.getDefault().id)
}

/*
 * Returns the stored time-zone setting, falling back to the device's default zone id when none is
 * set.
 */
package com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view

import java.util.TimeZone

private class TimeZoneLookup(private val dialog: RemindNotificationBottomSheetDialog){
    suspend operator fun invoke(): String = dialog.getCurrentTimeZoneSettingsUseCase.execute() ?: TimeZone.getDefault().id
}

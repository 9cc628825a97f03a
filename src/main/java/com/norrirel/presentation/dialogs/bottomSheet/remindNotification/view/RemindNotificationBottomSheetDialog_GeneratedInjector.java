/*
 * Declares one method through which a dependency-injection component fills a
 * RemindNotificationBottomSheetDialog's injectable fields.
 */
package com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view;

public interface RemindNotificationBottomSheetDialog_GeneratedInjector {
  void injectRemindNotificationBottomSheetDialog(
      RemindNotificationBottomSheetDialog remindNotificationBottomSheetDialog);
}

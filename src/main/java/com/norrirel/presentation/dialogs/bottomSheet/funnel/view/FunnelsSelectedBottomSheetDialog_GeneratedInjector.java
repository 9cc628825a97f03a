/*
 * Declares the single method a Hilt component implements to inject a
 * FunnelsSelectedBottomSheetDialog's fields.
 */
package com.norrirel.presentation.dialogs.bottomSheet.funnel.view;

public interface FunnelsSelectedBottomSheetDialog_GeneratedInjector {
  void injectFunnelsSelectedBottomSheetDialog(
      FunnelsSelectedBottomSheetDialog funnelsSelectedBottomSheetDialog);
}

/*
 * Declares the method a Hilt component calls to fill a WithIconBottomSheetDialog's injected
 * fields.
 */
package com.norrirel.presentation.dialogs.bottomSheet.withIcon.view;

public interface WithIconBottomSheetDialog_GeneratedInjector {
  void injectWithIconBottomSheetDialog(WithIconBottomSheetDialog withIconBottomSheetDialog);
}

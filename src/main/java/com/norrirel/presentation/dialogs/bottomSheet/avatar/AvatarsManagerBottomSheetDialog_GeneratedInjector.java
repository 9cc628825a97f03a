/*
 * Declares one void method that receives an AvatarsManagerBottomSheetDialog for member injection.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar;

public interface AvatarsManagerBottomSheetDialog_GeneratedInjector {
  void injectAvatarsManagerBottomSheetDialog(
      AvatarsManagerBottomSheetDialog avatarsManagerBottomSheetDialog);
}

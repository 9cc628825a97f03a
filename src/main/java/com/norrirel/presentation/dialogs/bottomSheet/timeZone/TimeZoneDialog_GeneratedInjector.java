/*
 * Declares the method a Hilt component calls to fill a TimeZoneDialog's injected fields.
 */
package com.norrirel.presentation.dialogs.bottomSheet.timeZone;

public interface TimeZoneDialog_GeneratedInjector {
  void injectTimeZoneDialog(TimeZoneDialog timeZoneDialog);
}

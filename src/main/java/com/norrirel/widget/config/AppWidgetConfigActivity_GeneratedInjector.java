/*
 * Declares the hook Hilt calls to inject fields of AppWidgetConfigActivity.
 */
package com.norrirel.widget.config;

public interface AppWidgetConfigActivity_GeneratedInjector {
  void injectAppWidgetConfigActivity(AppWidgetConfigActivity appWidgetConfigActivity);
}

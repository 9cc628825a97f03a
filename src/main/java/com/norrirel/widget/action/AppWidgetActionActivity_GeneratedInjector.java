/*
 * Declares one hook that takes an AppWidgetActionActivity whose fields are to be injected.
 */
package com.norrirel.widget.action;

public interface AppWidgetActionActivity_GeneratedInjector {
  void injectAppWidgetActionActivity(AppWidgetActionActivity appWidgetActionActivity);
}

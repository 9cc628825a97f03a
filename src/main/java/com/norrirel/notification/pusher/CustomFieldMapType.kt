/*
 * Gson type token for decoding a task's stored custom-field JSON list.
 */
package com.norrirel.notification.pusher

import com.google.gson.reflect.TypeToken

class CustomFieldMapType : TypeToken<List<HashMap<String, Any>>>()

/*
 * Gson type token used to decode the stored watcher JSON list.
 */
package com.norrirel.notification.pusher

import com.google.gson.reflect.TypeToken

class WatchersListType : TypeToken<List<String?>?>()

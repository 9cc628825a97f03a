/*
 * Gson type token describing a JSON array of strings.
 */
package com.norrirel.data.repository.task

import com.google.gson.reflect.TypeToken

class AttachWatcherListType: TypeToken<List<String>>() {

}

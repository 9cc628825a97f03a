/*
 * Gives FlowTypesCollector the List<String> type that Gson parses type names into.
 */
package com.norrirel.data.repository.task

import com.google.gson.reflect.TypeToken

class FlowTypesTypeToken : TypeToken<List<String>>()

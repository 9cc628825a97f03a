/*
 * Captures List<String> as a Gson type token for deserializing JSON string arrays.
 */
package com.norrirel.data.repository.task

import com.google.gson.reflect.TypeToken

class FlowExecutorsTypeToken : TypeToken<List<String>>()

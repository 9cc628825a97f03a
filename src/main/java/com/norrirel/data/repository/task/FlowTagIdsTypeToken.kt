/*
 * Keeps the List<Long> type for Gson, which type erasure would otherwise lose.
 */
package com.norrirel.data.repository.task

import com.google.gson.reflect.TypeToken

class FlowTagIdsTypeToken : TypeToken<List<Long>>()

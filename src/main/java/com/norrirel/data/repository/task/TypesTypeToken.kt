package com.norrirel.data.repository.task

import com.google.gson.reflect.TypeToken

/**
 * Holds the same List<String> type as FlowTypesTypeToken, captured in its own subclass for Gson.
 */
class TypesTypeToken : TypeToken<List<String>>()

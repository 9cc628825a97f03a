package com.norrirel.core.storage.dataStore

import com.google.gson.reflect.TypeToken

// Gson type for the stored JSON list of expanded document ids
class ExpandedPrivateListTypeToken : TypeToken<List<Long>>()

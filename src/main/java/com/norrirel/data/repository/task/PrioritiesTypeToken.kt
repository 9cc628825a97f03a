/*
 * Carries List<Int> past type erasure so Gson can build that list.
 */
package com.norrirel.data.repository.task

import com.google.gson.reflect.TypeToken

class PrioritiesTypeToken : TypeToken<List<Int>>()

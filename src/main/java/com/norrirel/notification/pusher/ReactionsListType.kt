package com.norrirel.notification.pusher

import com.google.gson.reflect.TypeToken
import com.norrirel.domain.models.base.reactions.ReactionItemModel

// Keeps the generic list type for Gson deserialization of reactions.
class ReactionsListType : TypeToken<List<ReactionItemModel?>?>() {
}

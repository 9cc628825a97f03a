/*
 * A NodeModel that stores a top id, a nesting level and a parent id.
 */
package com.norrirel.domain.models.knowledgeBase

class DividerNodeModel(val topId: Long?, val level: Int, val parentId: Long?) : NodeModel

/*
 * An empty marker interface that DividerNodeModel implements, so node types share one supertype.
 */
package com.norrirel.domain.models.knowledgeBase

interface NodeModel

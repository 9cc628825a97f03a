/*
 * Turns a flat list of knowledge base articles into trees of nodes. Each root item becomes a node,
 * and its descendants are attached recursively by matching each item's parentId to a node's id.
 * The whole item list is scanned again for every node.
 */
package com.norrirel.domain.mapper

import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeNodeModel

class TreeMapper {
    fun buildTree(
        rootItems: List<TreeArticlesBaseModel>,
        items: List<TreeArticlesBaseModel>
    ) : List<TreeNodeModel>{
        return rootItems.map { rootItem ->
            val rootNode = createNode(rootItem)
            // An item attaches only where its parentId equals some node's id. Items linked to no
            // root are dropped.
            addChildrenRecursively(rootNode, items)
            rootNode
        }
    }

    private fun addChildrenRecursively(
        parent: TreeNodeModel,
        allItems: List<TreeArticlesBaseModel>
    ) {
        // Находим прямых потомков для текущего родителя
        val children = allItems.filter { it.parentId == parent.id }
        val childNodes = children.map { createNode(it) }

        // Разворачиваем узел, если у него есть дочерние элементы
        if (childNodes.isNotEmpty()) {
            // isExpand is set only when children were found in the list. isLeaf comes from
            // hasChildren, so a node can be non-leaf yet stay collapsed.
            parent.isExpand = true
            childNodes.forEach { childNode ->
                parent.addChild(childNode) // добавляем дочерний узел
                // There is no visited check, so the recursion ends only if the parentId links
                // contain no cycle.
                addChildrenRecursively(childNode, allItems)
            }
        }
    }

    private fun createNode(item: TreeArticlesBaseModel): TreeNodeModel {
        return TreeNodeModel(
            id = item.id,
            name = item.name,
            color = item.color,
            url = item.url,
            isLeaf = !item.hasChildren,
            isCurrentUserBookmark = item.isCurrentUserBookmark
        )
    }
}

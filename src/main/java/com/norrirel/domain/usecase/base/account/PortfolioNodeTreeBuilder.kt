/*
 * Turns a flat list of hierarchy items into sorted trees of PortfolioNodeModel, taking titles and
 * avatars from the project and portfolio lists. buildForest picks the parentless items that have
 * both an id and a type as roots, and mapItem then recurses through childrenMap, but only for
 * items of type "portfolio". visited and nodeCount are shared by every root and are never reset,
 * so a second buildForest call on the same instance returns an empty list.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.taskManager.portfolio.HierarchyPortfolioItemModel
import com.norrirel.domain.models.taskManager.portfolio.PortfolioItemModel
import com.norrirel.domain.models.taskManager.portfolio.PortfolioNodeModel
import com.norrirel.domain.models.taskManager.project.ProjectShortItemModel

class PortfolioNodeTreeBuilder(
    private val allItems: List<HierarchyPortfolioItemModel>,
    private val projects: List<ProjectShortItemModel>,
    private val portfolios: List<PortfolioItemModel>?,
    private val maxDepth: Int = 100,
    private val maxNodes: Int = 100_000,
) {
    /**
     * Counts nodes across all roots together, not per tree, and going past maxNodes throws instead
     * of cutting the tree short.
     */
    private var nodeCount: Int = 0

    private val projectMap = projects.associateBy { it.id }
    private val portfolioMap = portfolios?.associateBy { it.id } ?: emptyMap()
    /**
     * Children are looked up only by portfolio ids in mapItem, so an item whose parent id matches
     * only a project is never reached.
     */
    private val childrenMap: Map<Long, List<HierarchyPortfolioItemModel>> =
        allItems.filter { it.parentPortfolioId != null }
            .groupBy { it.parentPortfolioId!! }

    /**
     * Holds (type, id) pairs, so an item listed twice or reached again through a cycle is dropped
     * on every visit after the first.
     */
    private val visited = mutableSetOf<Pair<String, Long>>()

    fun buildForest(): List<PortfolioNodeModel> {
        // A null position sorts last; for example, positions 2, null and 1 become 1, 2, null.
        return allItems
            .filter { it.parentPortfolioId == null && it.id != null && it.type != null }
            .sortedBy { it.position ?: Long.MAX_VALUE }
            .mapNotNull { root -> mapItem(root, depth = 0) }
    }

    private fun mapItem(item: HierarchyPortfolioItemModel, depth: Int): PortfolioNodeModel? {
        val id = item.id ?: return null
        val type = item.type ?: return null

        // защита от циклов: (type,id) уникален в пределах дерева с одним parent-relation
        if (!visited.add(type to id)) return null

        // The root has depth 0, so the default of 100 allows 101 levels.
        if (depth > maxDepth) return null // подстраховка от переполнения стека
        // The counter is incremented before the comparison, so the 100,001st node throws with the
        // default limit.
        if (++nodeCount > maxNodes) throw IllegalStateException("Too many nodes (>$maxNodes)")

        // An unknown type or a failed lookup still yields a node, with a null title and a null
        // avatar.
        val (name, avatar) = when (type) {
            "project" -> projectMap[id]?.let { it.name to it.avatar }
            "portfolio" -> portfolioMap[id]?.let { it.title to it.avatar }
            else -> null
        } ?: (null to null)

        // An empty child list becomes null at construction, so leaves and childless portfolios
        // both carry null children.
        val children = if (type == "portfolio") {
            (childrenMap[id] ?: emptyList())
                .sortedBy { it.position ?: Long.MAX_VALUE }
                .mapNotNull { child -> mapItem(child, depth + 1) }
        } else null

        return PortfolioNodeModel(
            id = id,
            type = type,
            title = name,
            avatar = avatar,
            children = children?.takeIf { it.isNotEmpty() }
        )
    }
}

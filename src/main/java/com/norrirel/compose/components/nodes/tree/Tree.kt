package com.norrirel.compose.components.nodes.tree

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.norrirel.core.compose.components.base.nodes.node.Node

/**
 * The visible nodes in display order: a branch is followed by its children only while expanded.
 */
class Tree<T>(val nodes: List<Node<T>>)

/**
 * Where nodes are added; depth is 0 at the roots and one more inside each branch.
 */
class TreeScope internal constructor(
    val depth: Int,
    internal val nodes: MutableList<Node<*>>
)

/**
 * Runs content to collect the nodes; roots keys that run, so a new root list starts it afresh.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> Tree(
    roots: List<*>?,
    content: @Composable TreeScope.() -> Unit
): Tree<T> {
    val scope = TreeScope(depth = 0, nodes = mutableListOf())
    key(roots) {
        scope.content()
    }
    return Tree(scope.nodes.toList() as List<Node<T>>)
}

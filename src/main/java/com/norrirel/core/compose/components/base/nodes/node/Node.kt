package com.norrirel.core.compose.components.base.nodes.node

import androidx.compose.runtime.Composable
import com.norrirel.compose.components.nodes.tree.TreeScope

/**
 * level is the depth of the scope the node was added in.
 */
sealed class Node<T>(val content: T, val level: Int)

class LeafNode<T>(content: T, level: Int) : Node<T>(content, level)

class BranchNode<T>(content: T, level: Int, val isExpanded: Boolean) : Node<T>(content, level)

fun <T> TreeScope.Leaf(content: T) {
    nodes.add(LeafNode(content, depth))
}

/**
 * A node with no children of its own that separates its neighbours.
 */
fun <T> TreeScope.DividerNode(content: T) {
    nodes.add(LeafNode(content, depth))
}

/**
 * children run one level deeper, and only while isExpanded.
 */
@Composable
fun <T> TreeScope.Branch(
    content: T,
    isExpanded: Boolean,
    children: @Composable TreeScope.() -> Unit
) {
    nodes.add(BranchNode(content, depth, isExpanded))
    if (isExpanded) {
        TreeScope(depth + 1, nodes).children()
    }
}

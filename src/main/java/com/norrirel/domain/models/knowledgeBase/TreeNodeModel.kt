/*
 * Holds one node of a tree whose links run both ways: addChild appends a child and points its
 * parent back here, and the childList setter goes through addChild. getHeight walks parent links
 * to find depth. The expand and collapse methods change isExpand, and their All forms recurse down
 * the subtree. Lock state changes only via lock and unlock, which return this for chaining.
 */
package com.norrirel.domain.models.knowledgeBase

/**
 * 自定义树结构数据
 */
class TreeNodeModel(
    val id: Long,
    var name: String?,
    var color: String?,
    var url: String?,
    var isLeaf: Boolean? = false,
    var isCurrentUserBookmark: Boolean?,
    /**
     * 是否展开下级目录结构
     */
    var isExpand: Boolean = false,
) : Cloneable, NodeModel {

    /**
     * 是否锁定操作
     */
    var isLocked: Boolean = false
        private set

    /** 父节点数据 */
    var parent: TreeNodeModel? = null
    /**
     * The setter keeps the existing list object: it clears that list, then adds each given node
     * through addChild, so each child's parent is reset to this node.
     */
    var childList: MutableList<TreeNodeModel> = mutableListOf()
        set(value) {
            childList.clear()
            value.forEach {
                addChild(it)
            }
        }

    private var height: Int = UNDEFINE
    /**
     * 获取当前节点的机构下标（从零开始）
     *
     * @return 若存在父类则获取父类下标+1，否则赋值下标为0
     */
    fun getHeight(): Int {
        // A node with no parent always gives 0. For any other node, the first call computes parent
        // depth plus one and caches it, so root, child and grandchild give 0, 1 and 2.
        height = if (isRoot()) 0 else if (height == UNDEFINE) parent!!.getHeight() + 1 else height
        return height
    }

    /**
     * 判断当前节点是否为根节点
     *
     * @return true|false
     */
    fun isRoot(): Boolean {
        return parent == null
    }

    /**
     * 给当前节点添加子节点
     *
     * @param node 实现了[Cloneable]、[NodeModel]方法的类
     */
    fun addChild(node: TreeNodeModel): TreeNodeModel {
        childList.add(node)
        node.parent = this
        return this
    }

    /**
     * isExpand取反
     */
    fun toggle(): Boolean {
        isExpand = !isExpand
        return isExpand
    }

    /**
     * 如果当前节点[isExpand] = true,折叠节点
     */
    fun collapse() {
        if (isExpand) isExpand = !isExpand
    }

    /**
     * 折叠当前节点及所有子节点的[childList]
     */
    fun collapseAll() {
        collapse()
        if (childList.isNotEmpty()) {
            childList.forEach { it.collapseAll() }
        }
    }

    /**
     * 如果当前节点[isExpand] = false,展开节点
     */
    fun expand() {
        if (!isExpand) isExpand = !isExpand
    }

    /**
     * 展开当前所有子节点的[childList]
     */
    fun expandAll() {
        expand()
        //展开当前所有子节点的[childList]
        if (childList.isNotEmpty()) {
            childList.forEach { it.expandAll() }
        }
    }

    /**
     * 锁定当前节点
     */
    fun lock(): TreeNodeModel {
        isLocked = true
        return this
    }

    /**
     * 解锁当前节点
     */
    fun unlock(): TreeNodeModel {
        isLocked = false
        return this
    }

    override fun toString(): String {
        // childList is printed recursively, and parent is left out of the text.
        return "TreeNode{, childList=$childList, isExpand=$isExpand}"
    }

    /**
     * Only constructor fields are copied, so the clone has no parent, has an empty childList and
     * has isLocked false.
     */
    public override fun clone(): TreeNodeModel {
        val clone = TreeNodeModel(
            id,
            name,
            color,
            url,
            isLeaf,
            isCurrentUserBookmark,
            isExpand
        )
        clone.isExpand = this.isExpand
        return clone
    }

    companion object {
        private const val UNDEFINE = -1
    }
}

/*
 * Trie keyed by the code points of CmapEntry values, where each node maps a code point to a child
 * in a SparseArray and may hold the entry that ends there.
 */
package unnamed;

import android.util.SparseArray;

public final class TreeNode {
    public final SparseArray<TreeNode> children;
    public CmapEntry node;

    public TreeNode(int i) {
        this.children = new SparseArray<>(i);
    }

    /**
     * Finds or creates the child for each code point from start through end inclusive and stores
     * the entry in the last one; e.g. start 0, end 1 builds a two-level path from the code points
     * at 0 and 1.
     */
    public final void insert(CmapEntry entry, int start, int end) {
        int codepointAt = entry.codepointAt(start);
        SparseArray<TreeNode> sparseArray = this.children;
        TreeNode treeNode = sparseArray.get(codepointAt);
        if (treeNode == null) {
            treeNode = new TreeNode(1);
            sparseArray.put(entry.codepointAt(start), treeNode);
        }
        if (end > start) {
            treeNode.insert(entry, start + 1, end);
        } else {
            treeNode.node = entry;
        }
    }
}

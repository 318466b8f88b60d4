/*
 * Hands ViewGroup views to the traverser, and plain views are skipped.
 */
package app.viewtree

import android.view.View
import android.view.ViewGroup

internal suspend fun walkViewTree(view: View, traverser: ViewTreeTraverser) {
    if (view is ViewGroup) {
        traverser.traverse(view)
    }
}

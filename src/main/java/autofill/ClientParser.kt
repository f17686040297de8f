package autofill

import android.app.assist.AssistStructure
import android.app.assist.AssistStructure.ViewNode
import android.view.autofill.AutofillId

/**
 * Walks every view node of every window of the structures handed in by the autofill request,
 * and finds the nodes again by their AutofillId.
 */
class ClientParser(private val structures: List<AssistStructure>) {

    /**
     * Visits the nodes depth first, parents before their children, structure by structure.
     */
    fun walk(visitor: (ViewNode) -> Unit) {
        for (structure in structures) {
            for (i in 0 until structure.windowNodeCount) {
                walkNode(structure.getWindowNodeAt(i).rootViewNode, visitor)
            }
        }
    }

    /**
     * The last node with this id, so a later structure's node wins over an earlier one.
     */
    fun findNode(autofillId: AutofillId?): ViewNode? {
        var found: ViewNode? = null
        walk {
            if (autofillId != null && it.autofillId == autofillId) {
                found = it
            }
        }
        return found
    }

    private fun walkNode(node: ViewNode, visitor: (ViewNode) -> Unit) {
        visitor(node)
        for (i in 0 until node.childCount) {
            walkNode(node.getChildAt(i), visitor)
        }
    }
}

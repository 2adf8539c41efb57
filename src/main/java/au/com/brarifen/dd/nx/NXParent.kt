/*
 * Holds the children list shared by the document and its nodes, plus first-child and emptiness
 * checks.
 */
package au.com.brarifen.dd.nx

abstract class NXParent {
    val children = ArrayList<NXDoc.NXNode>()

    val firstChild: NXDoc.NXNode?
        get() = children.firstOrNull()

    val isEmpty: Boolean
        get() = children.isEmpty()
}

/*
 * Adds a named signature to an NX node only when strokes and name are both present and the mod's
 * signature flag is set; otherwise the node is left untouched.
 */
package au.com.brarifen.data.nat

import au.com.brarifen.data.entities.DriverModEntity
import au.com.brarifen.dd.nx.NXDoc

class NxDataUtilDriverModSignatureNode(
    private val strokes: ArrayList<ArrayList<Pair<Int, Int>>>?,
    private val signatureName: String?,
    private val mod: DriverModEntity,
    private val util: NxDataUtil
): (NXDoc.NXNode) -> Unit {
    override fun invoke(it: NXDoc.NXNode) {
        if (strokes != null && signatureName != null && mod.signature) {
            with(util) { it.addSignature(signatureName, strokes) }
        }
    }
}

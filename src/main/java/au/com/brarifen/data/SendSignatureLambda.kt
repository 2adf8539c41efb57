/*
 * Stores everything for a signature send (job, stop, nested lists of integer pairs, signer name,
 * rating, optional comment and damage text, signedFor, context and optional location) and forwards
 * it on invoke to sendSignature.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class SendSignatureLambda(
    private val job: NXJob,
    private val stop: NXStop,
    private val points: ArrayList<ArrayList<Pair<Int, Int>>>,
    private val name: String,
    private val rating: Int,
    private val comment: String?,
    private val damage: String?,
    private val signedFor: String,
    private val c: Context,
    private val l: GpsLocationEntity?
) : (NxDataUtil) -> String {
    /**
     * The points list is held by reference, so any change made to it before invoke runs is what
     * sendSignature receives.
     */
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendSignature(job, stop, points, name, rating, comment, damage, signedFor, c, l)
    }
}

/*
 * Captures a phone number, description and job so that a later NxDataUtil can send them through
 * sendPhoneCharge with the stored context.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

internal class SendPhoneChargeLambda(
    private val phone: String,
    private val description: String,
    private val job: NXJob,
    private val c: Context
) : (NxDataUtil) -> String {
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendPhoneCharge(phone, description, job, c)
    }
}

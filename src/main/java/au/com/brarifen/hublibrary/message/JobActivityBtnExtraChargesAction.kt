/*
 * Maps a chosen extra-charge label to the screen or prompt for that charge. Each label is compared
 * against the strings given at construction.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.hublibrary.activity.extracharges.PhoneChargeActivity
import au.com.brarifen.hublibrary.activity.extracharges.TollChargeActivity
import au.com.brarifen.hublibrary.activity.extracharges.WaitingChargeActivity
import au.com.brarifen.hublibrary.activity.extracharges.WeightChargeActivity

class JobActivityBtnExtraChargesAction(
    private val wgt: String,
    private val activity: JobActivity,
    private val puWaiting: String,
    private val waiting: String,
    private val delWaiting: String,
    private val phone: String,
    private val handUnload: String,
    private val toll: String,
) {
    /**
     * The item is matched by string equality in the order written, and the first equal label wins.
     * If two labels are equal, the earlier branch takes it, and an item that matches nothing does
     * nothing.
     */
    suspend operator fun invoke(item: String, position: Int) {
        if (item == wgt) {
            WeightChargeActivity.instantiate(activity, activity.nxJobId)
        } else if (item == puWaiting || item == waiting) {
            // Pickup waiting and plain waiting both open the waiting screen with 6. Delivery
            // waiting passes 7 instead.
            WaitingChargeActivity.instantiate(activity, activity.nxJobId, 6)
        } else if (item == delWaiting) {
            WaitingChargeActivity.instantiate(activity, activity.nxJobId, 7)
        } else if (item == phone) {
            PhoneChargeActivity.instantiate(activity, activity.nxJobId)
        } else if (item == handUnload) {
            // Hand unload is the one case handled by a prompt inside the activity instead of a
            // separate charge screen.
            activity.promptExtraHandUnload()
        } else if (item == toll) {
            TollChargeActivity.instantiate(activity, activity.nxJobId)
        }
    }
}

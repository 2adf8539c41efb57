/*
 * Sets up the job adapter for work history, with bluedot turned off at construction.
 */
package au.com.brarifen.hublibrary.adapters

import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity

class WorkHistoryAdapter(context: HubActivity):
    JobAdapter(false, NXJob.getJobIds(context, false, true, false),
        emptyList(), context) {

    init {
        bluedot = false
    }
}

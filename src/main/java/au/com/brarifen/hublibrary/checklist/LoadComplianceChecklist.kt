/*
 * Runs the load compliance checklist from its XML resource for a single stop and returns that
 * stop's id to the caller. getIntent puts the XML resource id and the stop id into the extras, and
 * onCreate reads the stop id back. sendData returns the stop id in a RESULT_OK intent, which
 * getStopId reads.
 */
package au.com.brarifen.hublibrary.checklist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import au.com.brarifen.hublibrary.R

class LoadComplianceChecklist: XMLChecklist(){

    companion object{
        private const val KEY_STOP_ID = "stop_id"

        fun getIntent(context: Context, stopId: Long): Intent{
            val intent = Intent(context, LoadComplianceChecklist::class.java)
            intent.putExtra("checklistXMLId", R.xml.checklist_cti_load_compliance)
            intent.putExtra(KEY_STOP_ID, stopId)
            return intent
        }

        fun getStopId(data: Intent): Long{
            // Returns -1 when the result carries no stop id.
            return data.getLongExtra(KEY_STOP_ID, -1)
        }
    }

    override val titleResource: Int
        get() = R.string.title_load_compliance_checklist
    /**
     * -1 until onCreate reads the extra, and it stays -1 if the extra is missing.
     */
    private var stopId: Long = -1


    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        stopId = intent.getLongExtra(KEY_STOP_ID, -1)
    }

    override fun sendData(){
        val intent = Intent()
        intent.putExtra(KEY_STOP_ID, stopId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}

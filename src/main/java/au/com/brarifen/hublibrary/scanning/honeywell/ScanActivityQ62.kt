/*
 * Hosts a scanning screen on top of ScanActivityQ62Abstract. The instantiate method builds the
 * launch Intent. onCreate inflates the layout binding, hands actScanHoneywellRv to
 * initBarcodeTrackerRv, and wires the Type and Submit buttons. Each string passed to
 * receiveBarcodeQ62 goes to saveBarcode with that same view, and the two getters give the base
 * class its printer and job-weights text views. All of these read the lateinit binding, so
 * onCreate must assign it before any of them runs.
 */
package au.com.brarifen.hublibrary.scanning.honeywell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import au.com.brarifen.hublibrary.databinding.ActScanHoneywellBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class ScanActivityQ62 : ScanActivityQ62Abstract() {
	//region Properties
	private lateinit var binding: ActScanHoneywellBinding

	companion object {
		/**
		 * Extras stop_id and finish_after are added only when non-null, so instantiate(c, 3)
		 * yields an Intent holding just KEY=3.
		 */
		fun instantiate(
			c: Context,
			key: Int,
			stopId: Long? = null,
			finishAfter: Boolean? = null
		): Intent {
			val intent = Intent(c, ScanActivityQ62::class.java)
			intent.putExtra("KEY", key)
			if (stopId != null) {
				intent.putExtra("stop_id", stopId)
			}
			if (finishAfter != null) {
				intent.putExtra("finish_after", finishAfter)
			}
			return intent
		}
	}
	//endregion

	//region Events / Interaction
	override suspend fun receiveBarcodeQ62(data: String) {
		saveBarcode(data, binding.actScanHoneywellRv)
	}
	//endregion

	//region Lifecycle
	override fun onCreate(savedInstance: Bundle?) {
		super.onCreate(savedInstance)

		binding = ActScanHoneywellBinding.inflate(layoutInflater)
		setContentView(binding.root)

		initBarcodeTrackerRv(binding.actScanHoneywellRv)

		ClassUtils.onClick(binding.actScanHoneywellBtnType) {
			typeBarcode(it)
		}

		ClassUtils.onClick(binding.actScanHoneywellBtnSubmit) {
			abstractSubmit()
		}

	}
	//endregion

	//region Abstract overrides
	override fun getPrinterTextView(): TextView {
		return binding.fragmentBarcodeScannerPrinterHoneywell
	}

	override fun getJobWeightsTextView(): TextView {
		return binding.actScanHoneywellJobWeightsTxt
	}
	//endregion
}

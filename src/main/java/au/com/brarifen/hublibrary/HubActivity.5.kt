package au.com.brarifen.hublibrary

import android.graphics.Color
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.PopupMenu
import androidx.core.view.isVisible
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.databinding.VwJobDetailsBinding
import au.com.brarifen.hublibrary.progress.ProgressActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import java.util.Locale
import kotlinx.coroutines.runBlocking

abstract class HubActivity : ProgressActivity() {
    // Loads the job and fills its detail views from the binding.
    fun populateJobDetails(binding : VwJobDetailsBinding, nxJobId : Long) = runBlocking {
        // Returns before any view is touched when the job is missing, so the views keep whatever
        // they held before.
        val job = NXJob.get(this@HubActivity, nxJobId) ?: return@runBlocking

        val nxStopIds = job.getStopIds(this@HubActivity)

        val nxNotes = AsyncUtil.getNxNotes(this@HubActivity, nxJobId)

        val jobNoteCodes = ArrayList<String>()

        for (note in nxNotes) {
            jobNoteCodes.add(note.code)
        }

        val noteList = AsyncUtil.getNoteColors(this@HubActivity)
        // Takes the first colour entry, in the order getNoteColors returns them, whose code is on
        // any of the job's notes. It falls back to white when none matches.
        val noteColor: String = noteList.stream().filter { t ->
            jobNoteCodes.contains(t.code)
        }.findFirst()
            .orElse(null)?.color ?: "#FFFFFF"

        val dangerousGoods = binding.lblDangerousGoods

        AsyncUtil.getJobRequirementBool(this@HubActivity, nxJobId, "DG:T").run {
            // The label shows for dangerous goods or for return jobs. For a job that is both, "
            // +RETURN" is appended to its existing text; otherwise the text is replaced with the
            // return-job title.
            dangerousGoods.visibility = if(this || job.returnjob) View.VISIBLE else View.GONE

            if (job.returnjob) {
                if (this) dangerousGoods.append(" +RETURN")
                else dangerousGoods.setText(R.string.title_return_job)
            }
        }

        AsyncUtil.getJobRequirementBool(this@HubActivity, nxJobId, "DG:T").run {
            binding.dangerousGoodsIconContainer.isVisible = this
        }

        binding.lblDangerousGoodsDescription.run {
            val dgDescription = job.dangerousGoods
            text = dgDescription
            isVisible = dgDescription.isNotEmpty()
        }

        val lblCashJob = binding.lblCashJob
        val incGst = !ConfigSQL.isHideGSTOnJobPrice(this@HubActivity)
        val gstText = if (incGst) "Inc. GST" else ""
        if (job.cashjob.toBoolean()) {
            lblCashJob.visibility = View.VISIBLE
            val cashJobPrice = job.getPrice(incGst)

            // An empty price falls back to the plain cash-job title.
            lblCashJob.text = if (cashJobPrice.isNotEmpty()) {
                "CASH JOB, ".plus(cashJobPrice).plus(" ").plus(gstText)
            } else getString(R.string.title_cash_job)
        } else if (ConfigSQL.isAlwaysShowFee(this@HubActivity)) {
            val jobPrices =
                job.getPrice(incGst)

            // A non-cash fee shows only when a price exists; otherwise the label's visibility is
            // left unchanged.
            if (jobPrices.isNotEmpty()) {
                lblCashJob.visibility = View.VISIBLE
                lblCashJob.text = jobPrices.plus(" ").plus(gstText)
            }
        }

        val lblCompanyPrefix = binding.lblCompanyPrefix
        val customerName = job.customerName
        val companyPrefixes = AsyncUtil.getCompanyPrefixMaps(this@HubActivity)

        val companyPrefix = companyPrefixes.stream()
            .filter { t -> customerName.startsWith(t.prefix) }.findFirst().orElse(null)

        // Visibility is only ever set to visible here; with no matching prefix it is not touched.
        if (companyPrefix != null) {
            lblCompanyPrefix.text = companyPrefix.name
            lblCompanyPrefix.visibility = View.VISIBLE
        }

        val lblTimeBased = binding.lblTimeBased

        val isTimeBased = job.isTimeBasedJob(this@HubActivity)
        val isDistanceBased = job.isDistanceBasedJob(this@HubActivity)

        val serviceCodes = AsyncUtil.getNxServiceCodesByStopIds(this@HubActivity, nxStopIds, 0)

        val shouldShow = isTimeBased || isDistanceBased

        lblTimeBased.isVisible = shouldShow

        lblTimeBased.text = when {
            isTimeBased -> getString(R.string.time_based)
            isDistanceBased -> getString(R.string.distance_based)
            else -> ""
        }

        // Drops the first service code and puts the time or distance label in front; blanks are
        // removed. For example, ["STD", "X", "Y"] on a time-based job gives "<time_based text> X
        // Y". This shows the label even when shouldShow was false.
        if (ConfigSQL.isShowMultipleServices(this@HubActivity) && serviceCodes.size > 1) {
            val extraCodes = ArrayList(serviceCodes)
            extraCodes.removeAt(0)
            lblTimeBased.isVisible = true

            extraCodes.add(
                0, lblTimeBased.text.toString()
            )

            lblTimeBased.text = extraCodes
                .filter { t: String -> t.isNotEmpty() }
                .joinToString(" ")
        }

        val ownNo = job.userno.trim()

        if (ownNo.isNotEmpty() && ConfigSQL.isOwnnoGoods(this@HubActivity)) {
            binding.lblUsernoGoods.text = "Goods: ".plus(ownNo)
            binding.lblUsernoGoods.visibility = View.VISIBLE
        }

        val showOwnNoAsJob = ConfigSQL.showOwnNoAsJob(this@HubActivity)

        val ref1Format = resources.getString(R.string.str_ref1).format(job.ref1)
        val ref2Format = resources.getString(R.string.str_ref2).format(job.ref2)
        val usernoFormat = resources.getString(R.string.str_userno).format(job.userno)
        val callerFormat = resources.getString(R.string.str_caller).format(job.caller)
        val custNameFormat =
            resources.getString(R.string.str_cust_name).format(job.customerName)
        val custCodeFormat = resources.getString(R.string.str_cust_code).format(job.customer)

        val msgCustomer = binding.msgCustomer

        val custColor = AsyncUtil.getCustomerColor(this@HubActivity, job.customer)

        // Color.parseColor throws IllegalArgumentException on a malformed colour string, so stored
        // colours must parse.
        msgCustomer.setBackgroundColor(
            Color.parseColor(custColor?.color ?: "#FFFFFF")
        )

        msgCustomer.text = if (ConfigSQL.isShowCustomerName(this@HubActivity)) {
            custNameFormat
        } else {
            custCodeFormat
        }

        msgCustomer onClick {
            // Each tap cycles name, then code, then caller, then name again. Text that matches
            // neither goes back to the name.
            msgCustomer.text = when (msgCustomer.text.toString()) {
                custNameFormat -> custCodeFormat
                custCodeFormat -> callerFormat
                else -> custNameFormat
            }
        }

        val msgPhoneTxt = binding.msgPhoneTxt

        val callCust = if (ConfigSQL.isHideCallCustomer(this@HubActivity)) "" else job.getPhone()

        msgPhoneTxt.text = callCust

        val msgRef1 = binding.msgRef1
        msgRef1.text = ref1Format

        msgRef1 onClick {
            // Toggles between ref1 and the user number.
            msgRef1.text = if (msgRef1.text.toString() == ref1Format) usernoFormat else ref1Format
        }

        val msgRef2 = binding.msgRef2

        msgRef2.text = ref2Format

        msgRef2.isVisible = job.ref2.isNotEmpty()

        val msgEta = binding.msgEta

        val eta = resources.getString(R.string.str_eta).format(job.getETAShort())

        val req = resources.getString(R.string.str_req).format(job.getReqShort())

        msgEta.text = if (ConfigSQL.isShowEtaByDefault(this@HubActivity)) eta else req

        msgEta onClick {
            PopupMenu(msgEta.context, msgEta).apply {
                menuInflater.inflate(R.menu.etamenu, menu)

                setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.etaMenuEta) msgEta.text = eta
                    else msgEta.text = req

                    true
                }

                show()
            }
        }

        binding.msgPieces.text = resources.getString(R.string.str_pcs).format(job.pieces)

        binding.msgWeight.text = resources.getString(R.string.str_wgt).format(job.weight)

        val msgPostcode = binding.msgPostcode

        if (showOwnNoAsJob) {
            val usernoSpan = "Cust Job #".plus(job.getJobNumber(true))
            val custJob = "FMS Job #".plus(job.getJobNumber(false))

            val usernoSpanSpan = SpannableString(usernoSpan)
            // Shrinks the first 9 characters, "Cust Job ", so only "#" and the number stay full
            // size.
            usernoSpanSpan.setSpan(RelativeSizeSpan(0.75f), 0, 9, 0)
            val custJobSpan = SpannableString(custJob)
            // Same for the 8 characters of "FMS Job ".
            custJobSpan.setSpan(RelativeSizeSpan(0.75f), 0, 8, 0)

            msgPostcode.text = usernoSpanSpan

            msgPostcode onClick {
                PopupMenu(msgPostcode.context, msgPostcode).apply {
                    menuInflater.inflate(R.menu.usernomenu, menu)

                    setOnMenuItemClickListener { item ->
                        if (item.itemId == R.id.usernoOwnno) msgPostcode.text = usernoSpanSpan
                        else msgPostcode.text = custJobSpan

                        true
                    }
                }.show()
            }
        } else {
            msgPostcode.text = String.format(
                Locale.getDefault(),
                "%d",
                job.getJobNumber(false)
            )
        }

        msgPostcode.setBackgroundColor(
            Color.parseColor(noteColor)
        )

        val msgServType = binding.msgServType

        val serviceCode =
            AsyncUtil.getNxServiceCodesByStopIds(this@HubActivity, nxStopIds, 0)
                .stream().filter { t -> t.isNotEmpty() }.findFirst().orElse(null)
                ?: return@runBlocking

        // " f" marks jobs with more than two stops.
        msgServType.text =
            "%s%s".format(serviceCode, if (nxStopIds.size > 2) " f" else "")

        msgServType.setBackgroundColor(
            Color.parseColor(
                AsyncUtil.getServiceColor(
                    this@HubActivity,
                    serviceCode
                )?.color ?: "#FFFFFF"
            )
        )
    }
}

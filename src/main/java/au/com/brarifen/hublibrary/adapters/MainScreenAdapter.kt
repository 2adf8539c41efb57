/*
 * Builds the main menu of MainScreen from configuration and the current work and break state. The
 * ConfigSQL flags held in fields are read once, when the adapter is constructed. Each refresh call
 * then sets the labels, visibility, enabled state and click handlers of the menu buttons from
 * those flags, from a few settings it reads again on every call, and from the two state arguments.
 * Clicks go to per-button click classes, and some of them are given this adapter so they can read
 * its internal URL and portal fields. The btnDriverPortal extension builds a driver portal URL
 * from saved credentials and opens it.
 */
package au.com.brarifen.hublibrary.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.MainScreen
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.databinding.ActMainScreenBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

class MainScreenAdapter (private val context: MainScreen, private val binding: ActMainScreenBinding) {
    /**
     * These flags are cached for the adapter's lifetime, so a configuration change only shows on
     * the menu once a new adapter is created. Settings read inside refresh, such as
     * showAvailableWork, are picked up on every call instead.
     */
    private val showTomorrowsWork: Boolean = ConfigSQL.isShowTomorrowsWork(context)
    internal val previewTodaysWork: Boolean = ConfigSQL.isPreviewTodaysWork(context)
    private val isAdvise: Boolean = ConfigSQL.isAdviseCurrentLocation(context)
    /**
     * True if any of the four scan-related settings is on. It feeds showScanning in refresh,
     * together with isScanConsignments.
     */
    private val hasScanType: Boolean = ConfigSQL.isBarcodeScanningEnabled(context)
            || ConfigSQL.isPepScanning(context)
            || (ConfigSQL.isApdDepot(context))
            || ConfigSQL.scanEventCode(context)
    private val allowBreaks: Boolean = ConfigSQL.isAllowBreaksEnabled(context)
    private val allowStartWork: Boolean = ConfigSQL.isStartWorkEnabled(context)
    /**
     * Null settings become empty strings, so later checks only need isEmpty or isNotBlank.
     */
    internal val incidentUrl: String = ConfigSQL.getIncidentUrl(context).orEmpty()
    internal val driverPortalCompany: String = ConfigSQL.getDriverPortalCompany(context).orEmpty()
    internal val driverPortalCompanyId: Int = ConfigSQL.getDriverPortalCompanyId(context)
    internal val driverPortalLoginUrl: String = ConfigSQL.getDriverPortalLoginUrl(context).orEmpty()
    /**
     * Reads the same setting as allowStartWork. allowStartWork decides whether the start/finish
     * work button is shown, while this field decides whether the other buttons are gated until
     * work starts.
     */
    internal val needsStartWork: Boolean = ConfigSQL.isStartWorkEnabled(context)
    internal val errorLogUploadUrl: String = ConfigSQL.getErrorLogUploadURL(context).orEmpty()
    private val showErrorLogBtnOnMainMenu: Boolean = ConfigSQL.showErrorLogBtnOnMainMenu(context)
    private val isTeamScanningEnabled: Boolean = ConfigSQL.isTeamDepotScan(context)

    /**
     * Rebuilds every button's state from scratch on each call, so it can be called again whenever
     * break or work state changes. It is a suspend function that touches views, so it must run in
     * a coroutine on the main thread.
     */
    suspend fun refresh(isOnBreak: Boolean, isWorkStarted: Boolean)
    {
        //Init vars
        val showAdvise = isAdvise && AsyncUtil.hasSuburbs(context)
        val showScanning = hasScanType || ConfigSQL.isScanConsignments(context)

        // A missing temporary value or a value that is not a number both give 0, which leaves the
        // portal label without a count.
        val driverPortalFileCount = AsyncUtil.getTemporaryPair(context, "KEY_DRIVER_PORTAL_FILE_COUNT")?.toIntOrNull() ?: 0

        //Init button vars
        val btnActiveWork = binding.actMainScreenBtnActiveWork.button
        val btnApdScan = binding.actMainScreenBtnApdScan.button
        val btnNodScan = binding.actMainScreenBtnNodScan.button
        val btnScanning = binding.actMainScreenBtnScanning.button
        val btnConfirmLoad = binding.actMainScreenBtnConfirmLoad.button
        val btnPrintLabel = binding.actMainScreenBtnPrintLabel.button
        val btnTomorrowsWork = binding.actMainScreenBtnTomorrowsWork.button
        val btnCompletedWork = binding.actMainScreenBtnCompletedWork.button
        val btnWorkHistory = binding.actMainScreenBtnWorkHistory.button
        val btnAvailableWork = binding.actMainScreenBtnAvailableWork.button
        val btnMessages = binding.actMainScreenBtnMessages.button
        val btnStartFinishWork = binding.actMainScreenBtnStartFinishWork.button
        val btnStartFinishBreak = binding.actMainScreenBtnStartFinishBreak.button
        val btnAdviseCurrentLocation = binding.actMainScreenBtnAdviseCurrentLocation.button
        val btnAdviseGoingToLocation = binding.actMainScreenBtnAdviseGoingToLocation.button
        val btnShowDriverFiles = binding.actMainScreenBtnShowDriverFiles.button
        val btnReportIncident = binding.actMainScreenBtnReportIncident.button
        val btnDriverPortal = binding.actMainScreenBtnDriverPortal.button
        val btnAbout = binding.actMainScreenBtnAbout.button
        val btnSendErrorLogs = binding.actMainScreenBtnSendErrorLogs.button
        val btnLogoff = binding.actMainScreenBtnLogout.button

        //Enable all buttons
        arrayOf(btnActiveWork, btnApdScan, btnNodScan, btnScanning, btnPrintLabel, btnTomorrowsWork, btnCompletedWork,
            btnWorkHistory, btnAvailableWork, btnMessages, btnStartFinishWork, btnStartFinishBreak, btnAdviseCurrentLocation,
            btnAdviseGoingToLocation, btnShowDriverFiles, btnReportIncident, btnDriverPortal, btnAbout, btnConfirmLoad, btnLogoff).forEach {
            // Everything is re-enabled first because the when block below only disables buttons.
            // Without this, a button disabled during a break would stay disabled after the break
            // ends.
            it.isEnabled = true
        }

        //Set dynamic labels
        val activeWorkCount = "${context.getString(R.string.lbl_active_work)} (${NXJob.countActive(context, showTomorrowsWork)})"
        val tomorrowsWorkCount = "${context.getString(R.string.lbl_tomorrows_work)} (${NXJob.countTomorrow(context)})"
        val startOrStopWork = if (isWorkStarted) R.string.finish_work else R.string.start_work
        val startOrFinishBreak = if (isOnBreak) R.string.finish_break else R.string.start_break
        val completedWorkCount = "Completed Work (" + NXJob.countCompleted(context) + ")"
        val aboutLabel = context.getString(R.string.about)
        val sendErrorLogsLabel = context.getString(R.string.menu_send_error_logs)
        val driverPortalLabel = context.getString(R.string.driver_portal)
        // A positive count is appended with no space, for example a label of "Driver Portal" and a
        // count of 3 give "Driver Portal(3)". A count of 0 or less leaves the plain label.
        val driverPortalColoredLabel = if (driverPortalFileCount > 0) "$driverPortalLabel($driverPortalFileCount)" else driverPortalLabel

        btnActiveWork.text = activeWorkCount
        btnApdScan.setText(R.string.apd_scan)
        btnNodScan.setText(R.string.nod_scan)
        btnScanning.setText(R.string.scan_barcodes)
        btnConfirmLoad.setText(R.string.confirm_load)
        btnPrintLabel.setText(R.string.scan_print_labels)
        btnTomorrowsWork.text = tomorrowsWorkCount
        btnCompletedWork.text = completedWorkCount
        btnWorkHistory.setText(R.string.title_work_history)
        btnAvailableWork.text = "Available Work"
        btnMessages.setText(R.string.str_messages)
        btnStartFinishWork.setText(startOrStopWork)
        btnStartFinishBreak.setText(startOrFinishBreak)
        btnAdviseCurrentLocation.setText(R.string.advise_current_location)
        btnAdviseGoingToLocation.setText(R.string.going_to_location)
        btnReportIncident.setText(R.string.report_incident)
        btnDriverPortal.text = driverPortalColoredLabel
        btnLogoff.text = "Log Off"

        btnAbout.text = aboutLabel
        btnSendErrorLogs.text = sendErrorLogsLabel

        //Set buttons visibility
        binding.actMainScreenBtnSendErrorLogs.root.visibility = if (showErrorLogBtnOnMainMenu && errorLogUploadUrl.isNotBlank()) View.VISIBLE else View.GONE
        binding.actMainScreenBtnAvailableWork.root.visibility = if (ConfigSQL.showAvailableWork(context)) View.VISIBLE else View.GONE
        binding.actMainScreenBtnApdScan.root.visibility = if (ConfigSQL.showAPDScan(context)) View.VISIBLE else View.GONE
        binding.actMainScreenBtnNodScan.root.visibility = if (ConfigSQL.isNODScanning(context)) View.VISIBLE else View.GONE
        binding.actMainScreenBtnScanning.root.visibility = if (showScanning) View.VISIBLE else View.GONE
        binding.actMainScreenBtnConfirmLoad.root.visibility = if (isTeamScanningEnabled) View.VISIBLE else View.GONE
        binding.actMainScreenBtnPrintLabel.root.visibility = if (ConfigSQL.isPrintLabel(context)) View.VISIBLE else View.GONE
        binding.actMainScreenBtnTomorrowsWork.root.visibility = if (showTomorrowsWork) View.VISIBLE else View.GONE
        binding.actMainScreenBtnWorkHistory.root.visibility = if (ConfigSQL.isWorkHistoryEnabled(context)) View.VISIBLE else View.GONE
        binding.actMainScreenBtnStartFinishWork.root.visibility = if (allowStartWork) View.VISIBLE else View.GONE
        binding.actMainScreenBtnStartFinishBreak.root.visibility = if (allowBreaks) View.VISIBLE else View.GONE
        binding.actMainScreenBtnAdviseCurrentLocation.root.visibility = if (showAdvise) View.VISIBLE else View.GONE
        binding.actMainScreenBtnAdviseGoingToLocation.root.visibility = if (showAdvise) View.VISIBLE else View.GONE
        binding.actMainScreenBtnReportIncident.root.visibility = if (incidentUrl.isNotEmpty()) View.VISIBLE else View.GONE
        // The incident button's background is set to red on every refresh, whether the button is
        // visible or not.
        binding.actMainScreenBtnReportIncident.button.setBackgroundColor(ContextCompat.getColor(context, R.color.red_500))
        // Because && binds tighter than ||, this reads as company not empty, or (id at least 0 and
        // login URL not empty). For example, an empty company with id 5 and no login URL hides the
        // button, while a non-empty company shows it whatever the id and URL are.
        binding.actMainScreenBtnDriverPortal.root.visibility = if (driverPortalCompany.isNotEmpty() || driverPortalCompanyId >= 0 && driverPortalLoginUrl.isNotEmpty()) View.VISIBLE else View.GONE

        // Only the first matching branch runs, so being on break overrides the start-work rules.
        // If neither case holds, all buttons stay enabled.
        when
        {
            //On break?
            isOnBreak -> {
                // While on break, every work-related button and log off are disabled. Messages,
                // history, available work, the break button and about stay usable so the break can
                // be finished.
                context.updateOnBreakTitle()

                //Disable work buttons
                btnActiveWork.isEnabled = false
                btnApdScan.isEnabled = false
                btnNodScan.isEnabled = false
                btnScanning.isEnabled = false
                btnConfirmLoad.isEnabled = false
                btnPrintLabel.isEnabled = false
                btnTomorrowsWork.isEnabled = false
                btnCompletedWork.isEnabled = false
                btnStartFinishWork.isEnabled = false
                btnAdviseCurrentLocation.isEnabled = false
                btnAdviseGoingToLocation.isEnabled = false
                btnLogoff.isEnabled = false
            }

            //Don't allow work until start work has been tapped if start work is enabled
            needsStartWork -> {
                // Once work has started, log off is blocked, so the driver has to use the
                // start/finish work button first.
                if (isWorkStarted) {
                    btnLogoff.isEnabled = false
                }
                else {
                    btnApdScan.isEnabled = false
                    btnNodScan.isEnabled = false
                    btnScanning.isEnabled = false
                    btnConfirmLoad.isEnabled = false
                    btnPrintLabel.isEnabled = false
                    // With previewTodaysWork on, active work can still be opened before work
                    // starts.
                    if (!previewTodaysWork) {
                        btnActiveWork.isEnabled = false
                    }
                    btnCompletedWork.isEnabled = false
                    // A break cannot be started before work has started.
                    btnStartFinishBreak.isEnabled = false
                }
            }
        }

        //Button onClick listeners
        ClassUtils.onClick(btnActiveWork) { ActiveWorkClick(context, btnActiveWork, this, isWorkStarted)(it) }
        ClassUtils.onClick(btnApdScan) { APDScanClick(context, btnApdScan).onClick(it) }
        ClassUtils.onClick(btnNodScan) { NODScanClick(context, btnNodScan).onClick(it) }
        ClassUtils.onClick(btnScanning) { ScanningClick(context, btnScanning).onClick(it) }
        ClassUtils.onClick(btnConfirmLoad) { ConfirmLoadClick(context, btnConfirmLoad).onClick(it) }
        ClassUtils.onClick(btnPrintLabel) { PrintLabelClick(context, btnPrintLabel).onClick(it) }
        ClassUtils.onClick(btnTomorrowsWork) { TomorrowClick(context, btnTomorrowsWork).onClick(it) }
        ClassUtils.onClick(btnCompletedWork) { CompletedClick(context, btnCompletedWork).onClick(it) }
        ClassUtils.onClick(btnWorkHistory) { HistoryClick(context, btnWorkHistory).onClick(it) }
        ClassUtils.onClick(btnAvailableWork) { AvailableWorkClick(context, btnAvailableWork)(it) }
        ClassUtils.onClick(btnMessages) { MessagesClick(context, btnMessages)(it) }
        ClassUtils.onClick(btnStartFinishWork) { StartFinishWorkClick(context, btnStartFinishWork, isWorkStarted)(it) }
        ClassUtils.onClick(btnStartFinishBreak) { StartFinishBreakClick(context, btnStartFinishBreak, isOnBreak)(it) }
        ClassUtils.onClick(btnAdviseCurrentLocation) { AdviseCurrentLocationClick(context)(it) }
        ClassUtils.onClick(btnAdviseGoingToLocation) { GoingToLocationClick(context)(it) }
        // The adapter itself is passed so the click class can read incidentUrl.
        ClassUtils.onClick(btnReportIncident) { IncidentUrlClick(context, this)(it) }
        // The adapter is passed so the click class can reach the driver portal fields and the
        // btnDriverPortal extension.
        ClassUtils.onClick(btnDriverPortal) { DriverPortalClick(this, context)(it) }
        ClassUtils.onClick(btnLogoff) { LogoutClick(context, btnLogoff)(it) }
        ClassUtils.onClick(btnAbout) { AboutClick(context, btnAbout)(it) }
        ClassUtils.onClick(btnSendErrorLogs) { SendErrorLogsClick(context, this).onClick(it) }
    }

    /**
     * An extension on Context declared inside the adapter, so it can only be called where the
     * adapter is in scope, as the receiver or through with. If no successful username and password
     * pair is saved, the let block is skipped and nothing opens.
     */
    internal fun Context.btnDriverPortal(company: String, companyId: Int, loginUrl: String) {
        Settings(this).lastSuccessfulUserAndPass?.let { (lastSuccessfulUserName, lastSuccessfulPassword) ->
            val encodedLastSuccessfulUserName = Uri.encode(lastSuccessfulUserName)
            val encodedLastSuccessfulPassword = Uri.encode(lastSuccessfulPassword)
            // A non-empty company name selects the fixed portal address with the company name as
            // the query value. Otherwise loginUrl is used with the numeric company id as the
            // value.
            val encodedLastSuccessVal =
                if (company.isNotEmpty())
                    "https://driverportal.example/index.php?username=$encodedLastSuccessfulUserName&password=$encodedLastSuccessfulPassword&company=${Uri.encode(company)}"
                else
                    "$loginUrl?username=$encodedLastSuccessfulUserName&password=$encodedLastSuccessfulPassword&company=${Uri.encode(companyId.toString())}"
            val url: String = encodedLastSuccessVal

            // ACTION_VIEW with an http URL hands it to whichever installed app handles web links,
            // usually a browser.
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(i)
        }
    }
}

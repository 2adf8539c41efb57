/*
 * Maps each ScanList button to the scanner start for its key. Some actions call startScanAct with
 * the key alone. Others pass the button, looked up by id, to an onScanClick or
 * onConsignmentScanClick helper. Three factories at the end return suspend lambdas that carry a
 * key into the Bluetooth-or-camera choice. Every function here only forwards to ScanList, so what
 * a key means and what a helper does with the button are decided there.
 */
package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.hublibrary.R

// The button actions of ScanList: each starts the scanner for its key through the
// ScanList.onScanClick* / startScanAct* helpers, passing the button that was clicked.

internal suspend fun scanPickupAction(list: ScanList) = list.startScanAct(100)

/**
 * The button is looked up with findViewById each time the action runs, so the ScanList layout must
 * contain this id whenever the action fires.
 */
internal suspend fun scanIndepotAction(list: ScanList) =
    list.onScanClick101(list.findViewById(R.id.act_scan_list_btn_scan_indepot))

internal suspend fun scanOnboardAction(list: ScanList) =
    list.onScanClick102(list.findViewById(R.id.act_scan_list_btn_scan_onboard))

internal suspend fun scanDropInDepotAction(list: ScanList) =
    list.onScanClick104(list.findViewById(R.id.act_scan_list_btn_scan_drop_in_depot))

internal suspend fun scanOutForDeliveryAction(list: ScanList) =
    list.onScanClick105(list.findViewById(R.id.act_scan_list_btn_scan_out_for_delivery))

internal suspend fun scanFailedToDeliverAction(list: ScanList) =
    list.onScanClick106(list.findViewById(R.id.act_scan_list_btn_scan_failed_to_deliver))

internal suspend fun scanDriverBayAction(list: ScanList) =
    list.onScanClick134(list.findViewById(R.id.act_scan_list_btn_scan_driver_bay))

internal suspend fun scanBookedInAction(list: ScanList) =
    list.onScanClick135(list.findViewById(R.id.act_scan_list_btn_scan_booked_in))

internal suspend fun scanWelshpoolCardedAction(list: ScanList) = list.startScanAct(136)

internal suspend fun scanTransferAction(list: ScanList) = list.startScanAct(137)

internal suspend fun scanExceptionFreightAction(list: ScanList) = list.startScanAct(138)

internal suspend fun scanEventCodeAction(list: ScanList) = list.startScanAct(140)

internal suspend fun scanConsolidateAction(list: ScanList) = list.startScanAct(144)

internal suspend fun scanDeconsolidateAction(list: ScanList) = list.startScanAct(145)

internal suspend fun scanApdArriveIndepotAction(list: ScanList) = list.startScanAct(107)

internal suspend fun scanApdHeldIndepotAction(list: ScanList) = list.startScanAct(108)

internal suspend fun scanApdLimitedServiceAreaAction(list: ScanList) = list.startScanAct(109)

internal suspend fun scanApdTransferredToVictorHarborDepotAction(list: ScanList) = list.startScanAct(110)

/**
 * This action and scanDeliveryRestrictedAction look up the same delivery button and differ only in
 * the ScanList helper they call, so the button passed tells nothing about which path ran.
 */
internal suspend fun scanDeliveryAction(list: ScanList) =
    list.onConsignmentScanClick(list.findViewById(R.id.act_scan_list_btn_scan_delivery))

internal suspend fun scanDeliveryRestrictedAction(list: ScanList) =
    list.onScanClick103(list.findViewById(R.id.act_scan_list_btn_scan_delivery))

/**
 * Unlike the scan actions this is not suspend; it hands the back button to onFinishClick.
 */
internal fun backAction(list: ScanList) =
    list.onFinishClick(list.findViewById(R.id.act_scan_list_btn_back))

// The choice made in the Bluetooth-or-camera prompt ("Use Camera" or a scanner address)
internal fun startScanActBluetoothAction(list: ScanList, key: Int): suspend (String) -> Unit =
    { preference -> list.launchScanActivity(key, preference) }

/**
 * Each call of the returned lambda constructs a new StartScanConsignmentAct for the key and
 * invokes it with the chosen value.
 */
internal fun startScanConsignmentBluetoothAction(list: ScanList, key: Int): suspend (String) -> Unit =
    { mac -> StartScanConsignmentAct(list, key)(mac) }

/**
 * Has the same shape as startScanActBluetoothAction but sends the choice to promptScanActivity;
 * the key is captured when the lambda is built, not when it runs.
 */
internal fun startScanActIfBoxBluetoothAction(list: ScanList, key: Int): suspend (String) -> Unit =
    { preference -> list.promptScanActivity(key, preference) }

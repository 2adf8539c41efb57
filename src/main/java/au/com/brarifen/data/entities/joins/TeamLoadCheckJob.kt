/*
 * Groups one load-check job entity with its stops, services and barcodes.
 */
package au.com.brarifen.data.entities.joins

import au.com.brarifen.data.entities.TeamLoadCheckBarcodeEntity
import au.com.brarifen.data.entities.TeamLoadCheckJobEntity
import au.com.brarifen.data.entities.TeamLoadCheckServiceEntity
import au.com.brarifen.data.entities.TeamLoadCheckStopEntity

class TeamLoadCheckJob(
    val job: TeamLoadCheckJobEntity,
) {
    /**
     * Declared as read-only List, so callers replace each list by assignment; all three start
     * empty.
     */
    var stops: List<TeamLoadCheckStopEntity> = ArrayList()

    var services: List<TeamLoadCheckServiceEntity> = ArrayList()

    var barcodes: List<TeamLoadCheckBarcodeEntity> = ArrayList()
}

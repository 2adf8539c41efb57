/*
 * Fills an authentication history card from one AuthenticationXmlHistoryEntity and sends taps on
 * the whole card to a suspending handler given at construction. Each call to bindTo sets a new
 * listener, so every tap uses the entity bound most recently.
 */
package au.com.brarifen.hublibrary.viewholder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.AuthenticationXmlHistoryEntity
import au.com.brarifen.hublibrary.databinding.VwAuthenticationCardBinding
import au.com.brarifen.hublibrary.util.ClassUtils.onClick

class AuthenticationXmlHistoryViewHolder(
    private val binding: VwAuthenticationCardBinding,
    private val click: suspend (AuthenticationXmlHistoryEntity) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bindTo(entity: AuthenticationXmlHistoryEntity) {
        // With name "North" and ID "42" this reads "North (42)"; an empty name shows just "42".
        binding.company.text = if (entity.companyName.isNotEmpty()) "${entity.companyName} (${entity.companyID})" else entity.companyID
        binding.deviceId.text = "Device ID: ${entity.unitid}"
        // The driver line is set to an empty string rather than left alone, since a recycled card
        // would otherwise keep the previous driver's text.
        binding.driver.text = if (entity.driverName.isNotEmpty()) "Driver: ${entity.driverName} (${entity.driverNumber})" else ""
        binding.status.text = "Status: ${entity.status}"
        // The onClick helper takes a suspending block, which is why click can be a suspend
        // function.
        binding.root.onClick {
            click(entity)
        }
    }
}

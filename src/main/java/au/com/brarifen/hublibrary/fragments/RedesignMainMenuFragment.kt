/*
 * Shows the "dashboard" action group of the "SOURCE_LOGIN" layout as a grid of buttons and routes
 * each tap by the action's command string. onCreated loads the layout, keeps the top-level
 * actions, sets their cell widths and binds the adapter, whose click callback calls onClick.
 * onClick checks whether work has started, then navigates, opens a URL or, for "menu", lists child
 * actions and sends the chosen one back through onClick.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import au.com.brarifen.data.entities.joins.RedesignLayoutActionGroup
import au.com.brarifen.data.entities.RedesignLayoutActionGroupActionEntity
import au.com.brarifen.hublibrary.adapters.redesign.RedesignMainMenuAdapter
import au.com.brarifen.hublibrary.databinding.RedesignFragmentMainmenuBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.RedesignBreakTimeUtil

class RedesignMainMenuFragment : RedesignFragment<RedesignFragmentMainmenuBinding>() {

  override fun initBinding() = RedesignFragmentMainmenuBinding.inflate(layoutInflater)

  override suspend fun onCreated() {
    val context = requireContext()
    // If the layout or its "dashboard" group is missing, the function returns early and the grid
    // gets no layout manager or adapter, so it stays empty.
    val layout = AsyncUtil.getLayout(context, "SOURCE_LOGIN") ?: return
    val group = layout.getActionGroup("dashboard") ?: return
    // top-level actions only; menu entries belong to a parent action
    val actions = group.actions.filter { it.menuId == -1L }.sortedBy { it.sequence }
    // Six spans per row allow halves and thirds. An action of size 2 takes 3 spans, so two fit in
    // a row. Size 3 takes 2 spans, so three fit in a row. Any other size fills the whole row.
    val layoutManager = GridLayoutManager(context, 6).apply {
      spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          // A position past the end of the list returns 2 spans straight from getSpanSize and
          // skips the when.
          return when (actions.getOrNull(position)?.size ?: return 2) {
            2 -> 3
            3 -> 2
            else -> 6
          }
        }
      }
    }
    with(binding.recyclerview) {
      this.layoutManager = layoutManager
      // The callback has to be a suspending lambda, because onClick is a suspend function.
      adapter = RedesignMainMenuAdapter(actions, viewLifecycleOwner) {
        onClick(group, it)
      }
    }
  }

  private suspend fun onClick(
    group: RedesignLayoutActionGroup,
    action: RedesignLayoutActionGroupActionEntity
  ) {
    var enabled = true
    val hasStarted = RedesignBreakTimeUtil.hasStartedWork(requireContext())
    // Only the value "whenWorking" is checked. Any other enabled value lets the action run whether
    // or not work has started.
    if (action.enabled == "whenWorking" && !hasStarted) {
      enabled = false
    }
    if (!enabled) {
      alert("Error", "You must start work first")
      return
    }
    // bulkarrive, bulkpickup and bulkdelivery all open the same bulk job selection screen, which
    // tells them apart by the command passed with the title. Unknown commands show a warning
    // instead of failing.
    when (action.command) {
      "tomorrowswork" -> navigate(RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignTomorrowsWorkFragment())
      "workhistory" -> navigate(RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignWorkHistoryFragment())
      "bulkarrive" -> navigate(
        RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignBulkJobSelectionFragment(
          action.title, action.command
        )
      )
      "bulkpickup" -> navigate(
        RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignBulkJobSelectionFragment(
          action.title, action.command
        )
      )
      "menu" -> showMenu(group, action)
      "open" -> openUrl(action)
      "completedwork" -> navigate(RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignCompletedWorkFragment())
      "bulkdelivery" -> navigate(
        RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignBulkJobSelectionFragment(
          action.title, action.command
        )
      )
      "aboutapp" -> navigate(RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignAboutFragment())
      "barcodescan" -> {
        navigate(
          RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignScanningFragment(action.title, action.data, false)
        )
      }
      "appsettings" -> navigate(RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignPreferencesFragment())
      else -> alert("Warning", "Not yet implemented")
    }
  }

  private fun showMenu(group: RedesignLayoutActionGroup, action: RedesignLayoutActionGroupActionEntity) {
    // Child entries are the actions in the same group whose menuId equals the tapped action's id,
    // sorted by sequence. Top-level actions use -1, so children never show in the grid.
    val actions = group.actions.filter { it.menuId == action.id }.sortedBy { it.sequence }
    if (actions.isEmpty()) {
      alert("Warning", "No menu options")
      return
    }
    select(action.title, actions.map { it.title }) { _, index ->
      val acc = actions[index]
      // The chosen child goes back through onClick, so it gets the same work check. A child whose
      // command is "menu" opens a further submenu.
      onClick(group, acc)
    }
  }

  private fun openUrl(action: RedesignLayoutActionGroupActionEntity) {
    // An empty URL and a URL that no app can open both end in the same warning.
    if (action.url.isEmpty()) {
      alert("Warning", "Can't open link")
      return
    }
    val uri = Uri.parse(action.url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // startActivity throws ActivityNotFoundException when no installed app handles the intent.
    // Catching it shows a warning instead of crashing the fragment.
    try {
      startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      alert("Warning", "Can't open link")
    }
  }
}

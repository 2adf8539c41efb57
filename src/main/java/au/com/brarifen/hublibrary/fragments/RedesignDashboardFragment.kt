/*
 * Drives a dashboard screen that either jumps straight to the break screen or shows live job
 * totals, a tabbed pager and progress displays of time worked against configured breaks and
 * maximum work time. The two toolbar buttons both go through updateStatus, which picks finish
 * work, log off, start break or start work from whether work has started. Start and finish work
 * can first open a checklist screen and carry on in startWorkPost or finishWorkPost with its
 * answers. After each change the truck position, worked-for timer, break pins, break-due text and
 * button labels are recomputed from RedesignBreakTimeUtil and config.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.redesign.RedesignDashboardAdapter
import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer
import au.com.brarifen.hublibrary.databinding.RedesignFragmentDashboardBinding
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.CapabilityUtil
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.util.RedesignBreakTimeUtil
import au.com.brarifen.hublibrary.util.ViewUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

class RedesignDashboardFragment : RedesignFragment<RedesignFragmentDashboardBinding>() {
    override val canGoBack = false

    /**
     * Page index kept between view creations; -1 means no page chosen yet, which the posted block
     * in onCreated turns into page 1, and onPageSelected keeps it current afterwards.
     */
    internal var lastTab: Int = -1

    override fun initBinding(): RedesignFragmentDashboardBinding {
        return RedesignFragmentDashboardBinding.inflate(layoutInflater)
    }

    override suspend fun onCreated() {
        // With no attached context nothing is set up and the screen stays unpopulated.
        val c = context ?: return

        // While on break the whole dashboard setup is skipped in favour of the break screen.
        if (RedesignBreakTimeUtil.isOnBreak(c)) {
            goToBreakView()
        } else {
            val layout = AsyncUtil.getLayout(c, "SOURCE_LOGIN")
            val group = layout?.getActionGroup("dashboard")
            val widget = layout?.widgets?.firstOrNull()

            // Only the summary section depends on the layout, its dashboard action group and first
            // widget; the pager, buttons and progress displays below are set up even when any of
            // them is missing.
            if (layout != null && group != null && widget != null) {
                // Summary date and rounded job weights
                binding.dashboardSummary.binding.apply {
                    val monthSuffix = DateUtil.getMonthSuffix(DateUtil.getCurrentDayOfMonth())
                    // The suffix is quoted inside the pattern so the formatter prints it literally
                    // after the day number.
                    date.text = DateUtil.currentDateTime("EEEE d'$monthSuffix' MMMM")
                    date.visibility = if (widget.widget.date) View.VISIBLE else View.GONE

                    val toDate = DateUtil.tomorrowsDateTime()
                    // Jobs are those active up to tomorrow's date-time; observing with
                    // viewLifecycleOwner stops updates once the view is destroyed.
                    val liveData: LiveData<List<RedesignJob>>? = AsyncUtil.getJobsActiveOnlyForTodayLive(c, toDate)

                    liveData?.observe(viewLifecycleOwner, { jobs: List<RedesignJob> ->
                        val allocated = jobs.sumOf { it.getWeight() }.roundToLong()
                        val onBoard = jobs.filter { it.isPickedUp() }.sumOf { it.getWeight() }.roundToLong()
                        jobWeightAlloc.text = "${allocated}kg"
                        jobWeightOnboard.text = "${onBoard}kg"
                        activeJobs.text = jobs.size.toString()
                    })
                }
            }

            // Dashboard adapter
            val adapter = RedesignDashboardAdapter(this) {
                // The adapter callback is not a coroutine, so the suspend pulse runs in a new
                // coroutine on the fragment's lifecycle scope.
                lifecycleScope.launch { pulseStartWorkButton() }
            }
            binding.dashboardVp.adapter = adapter
            binding.dashboardVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    lastTab = position
                }
            })
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Marking the custom tab view selected lets its selected-state drawables and
                    // colours follow the current tab.
                    tab?.customView?.isSelected = true
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.isSelected = false
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            binding.dashboardVp.registerOnPageChangeCallback(DashboardPageChangeCallback(this))
            binding.tabLayout.addOnTabSelectedListener(DashboardTabSelectedListener(this))

            // attach creates the tabs from the adapter, so it must run before the loop below,
            // which swaps each tab's content for the adapter's custom view; the empty configure
            // block leaves the default tabs untouched until then.
            TabLayoutMediator(binding.tabLayout, binding.dashboardVp) { _, _ -> }.attach()

            for (pos in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(pos)?.customView = adapter.getTabView(c, pos)
            }

            // Buttons
            binding.toolbarButtonLeft.onClick { updateStatus(c, 0) }
            // Button 0 is the left toolbar button and 1 the right one, matching the branches in
            // updateStatus.
            binding.toolbarButtonRight.onClick { updateStatus(c, 1) }

            // Other
            updateToolbarButtons(c)
            updateTruck(c)
            initWorkedForTimer(c)
            addBreakStops(c)
            calculateTimeUntilNextBreak(c)

            // Show the tab that was last selected
            binding.dashboardVp.post {
                // Posted so the pager has its adapter pages before switching; the first visit
                // opens page 1.
                if (lastTab == -1) lastTab = 1
                setTab(lastTab)
            }
        }
    }

    override suspend fun afterResume() {
        if (hubActivity.backToDashboard) {
            // The flag is cleared before the stack so the clear happens once per request.
            hubActivity.backToDashboard = false
            hubActivity.model.stack.clear()
        }
        // Time has moved on since the view was last shown, so the break-due text is recomputed on
        // every resume.
        calculateTimeUntilNextBreak(requireContext())
        super.afterResume()
    }

    internal suspend fun initWorkedForTimer(c: Context) {
        val hasStartedWork: Boolean = RedesignBreakTimeUtil.hasStartedWork(c)
        log("Has started work: $hasStartedWork")

        // Time already worked, minus breaks, is added on every tick so the chronometer shows the
        // whole shift rather than time since this view opened.
        val millisWorkedMinusBreaks = RedesignBreakTimeUtil.getMillisWorkedCurrentMinusBreaks(c)
        log("Millis worked minus breaks: $millisWorkedMinusBreaks")

        binding.dashboardSummary.binding.apply {
            timeWorkedFor.stop()
            timeWorkedFor.base = SystemClock.elapsedRealtime()
            timeWorkedFor.setOnChronometerTickListener {
                // Example: 5,400,000 ms already worked plus 120,000 ms since base gives 5,520,000
                // ms, so 1 hour and (5,520,000 - 3,600,000) / 60,000 = 32, shown as "1h 32mins".
                val time = SystemClock.elapsedRealtime() - it.base
                val updatedTime = time + millisWorkedMinusBreaks
                val hours = (updatedTime / 3600000).toInt()
                val mins = ((updatedTime - hours * 3600000).toInt() / 60000)
                it.text =  "${hours}h ${mins}mins"
            }

            // If haven't started work, instead of having the timer counting from 0,
            // set the text to the time only taking into account breaks
            if (hasStartedWork) {
                timeWorkedFor.start()
            } else {
                // Example: 95 minutes gives "1h 35mins", and the text stays fixed because the
                // chronometer is not started.
                val totalMinutesWorkedMinusBreaks = TimeUnit.MILLISECONDS.toMinutes(millisWorkedMinusBreaks)
                timeWorkedFor.text = "${totalMinutesWorkedMinusBreaks / 60}h ${totalMinutesWorkedMinusBreaks % 60}mins"
            }
        }
    }

    internal suspend fun addBreakStops(c: Context) {
        val breaksTaken = RedesignBreakTimeUtil.getBreaksTakenNumber(c)
        val maxWorkTime = config.getBreakMaxWorkTime()

        binding.dashboardSummary.binding.pins.apply {
            // Clearing first keeps repeated calls, such as after starting work, from stacking
            // duplicate pins.
            removeAllViews()

            config.getBreaks().forEachIndexed { index, minutes ->
                val imageView = ImageView(c)
                imageView.id = View.generateViewId()
                imageView.setImageResource(R.drawable.stopsign)
                imageView.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintSet.WRAP_CONTENT,
                        ConstraintSet.WRAP_CONTENT
                )

                // The pin's horizontal bias is the break time's share of the maximum work time,
                // e.g. 120 / 480 = 0.25, a quarter of the way across; values past the end are held
                // at 1.
                var translation = minutes / maxWorkTime.toFloat()
                if (translation > 1) translation = 1F
                println("TranslactionX: $translation")

                // Pins for breaks already taken are green and the rest red, e.g. with one break
                // taken out of three: green, red, red.
                val colour = if (index < breaksTaken) R.color.hub_green else R.color.hub_red
                with(ViewUtil) { imageView.setImageColorFilter(c, colour) }
                addView(imageView)

                val constraintSet = ConstraintSet()
                // The set is cloned after addView so it includes the new pin; tying both sides to
                // the pins layout (id) is what lets the bias place it along the width.
                constraintSet.clone(this)
                constraintSet.setHorizontalBias(imageView.id, translation)
                constraintSet.connect(imageView.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
                constraintSet.connect(imageView.id, ConstraintSet.LEFT, id, ConstraintSet.LEFT)
                constraintSet.connect(imageView.id, ConstraintSet.RIGHT, id, ConstraintSet.RIGHT)
                constraintSet.applyTo(this)
            }
        }
    }

    internal suspend fun calculateTimeUntilNextBreak(c: Context) {
        val started = RedesignBreakTimeUtil.hasStartedWork(c)
        val txt = binding.dashboardSummary.binding.txtBreakDue

        if (!started) {
            // Before work starts there is no break to count down to, so the text is blanked.
            txt.text = ""
            return
        }

        val breakMins = RedesignBreakTimeUtil.getTotalMinsOfNextBreak(c, config)

        // A non-positive next-break length means no break is left, so the text switches to the
        // max-hours countdown when a maximum is configured.
        if (breakMins <= 0) {
            // Check if we've reached the max work time
            if (config.getBreakMaxWorkTime() > 0) {
                val mins = RedesignBreakTimeUtil.minutesUntilMaxHours(c, config)
                // Example: 135 minutes gives "2hr 15mins to Max Hrs", 45 gives "45mins to Max
                // Hrs", and zero or negative minutes fall through to the exceeded message.
                val hours = TimeUnit.MINUTES.toHours(mins)
                val remain = mins % 60
                txt.text = when {
                    hours > 0 -> "${hours}hr ${remain}mins to Max Hrs"
                    remain > 0 -> "${remain}mins to Max Hrs"
                    else -> "Exceeded max safe working hours!"
                }
            } else {
                txt.text = "Work Safely"
            }
        } else {
            // Break is still due - display the time
            val totalSecondsUntilNextBreak: Int = RedesignBreakTimeUtil.secondsUntilNextBreak(c, config)
            // Example: 5,000 seconds is 83 whole minutes, so 1 hour and 83 % 60 = 23 minutes;
            // under 60 seconds both are 0 and the text reads "Break is due".
            val minsLeft = TimeUnit.SECONDS.toMinutes(totalSecondsUntilNextBreak.toLong()) % 60
            val hoursLeft = TimeUnit.SECONDS.toHours(totalSecondsUntilNextBreak.toLong())
            txt.text = when {
                hoursLeft > 0 -> "${breakMins}min break due in ${hoursLeft}hr ${minsLeft}mins"
                minsLeft > 0 -> "${breakMins}min break due in ${minsLeft}mins"
                else -> "Break is due"
            }
        }
    }

    internal suspend fun updateTruck(c: Context) {
        // The util returns milliseconds, which are converted to whole minutes below.
        val minsWorkedMinusBreaks = RedesignBreakTimeUtil.getMillisWorkedCurrentMinusBreaks(c)
        val totalMinutesWorkedMinusBreaks = TimeUnit.MILLISECONDS.toMinutes(minsWorkedMinusBreaks)
        val maxWorkTime = config.getBreakMaxWorkTime()
        // Example: 240 minutes against a 480-minute maximum puts the truck halfway; 0 / 0 is NaN
        // and is reset to the start, and values past 1 are held at the end.
        var translation = totalMinutesWorkedMinusBreaks.toFloat() / maxWorkTime.toFloat()
        if (translation.isNaN()) translation = 0F
        if (translation > 1) translation = 1F

        println("TranslactionX total mins: $totalMinutesWorkedMinusBreaks")
        println("TranslactionX max work time: $maxWorkTime")
        println("TranslactionX truck: $translation")

        val rootContraintLayout = binding.dashboardSummary.binding.rootContraintLayout
        val truck = binding.dashboardSummary.binding.truck

        ConstraintSet().apply {
            // Cloning keeps the root layout's other constraints and only the truck's bias changes.
            clone(rootContraintLayout)
            setHorizontalBias(truck.id, translation)
            applyTo(rootContraintLayout)
        }
    }

    fun showSummary(showFull: Boolean) {
        // Hides or shows the job counts, weights and worked-for timer together; showFull true
        // shows them all.
        binding.dashboardSummary.binding.apply {
            activeJobs.visibility = if (!showFull) View.GONE else View.VISIBLE
            activeJobsLbl.visibility = if (!showFull) View.GONE else View.VISIBLE
            jobWeightOnboard.visibility = if (!showFull) View.GONE else View.VISIBLE
            jobWeightSlash.visibility = if (!showFull) View.GONE else View.VISIBLE
            jobWeightAlloc.visibility = if (!showFull) View.GONE else View.VISIBLE
            lblJobWeightOnboard.visibility = if (!showFull) View.GONE else View.VISIBLE
            lblJobWeightSlash.visibility = if (!showFull) View.GONE else View.VISIBLE
            lblJobWeightAlloc.visibility = if (!showFull) View.GONE else View.VISIBLE

            timeWorkedFor.visibility = if (!showFull) View.GONE else View.VISIBLE
            timeWorkedForLbl.visibility = if (showFull) View.VISIBLE else View.GONE
        }
    }

    internal suspend fun pulseStartWorkButton() {
        val c = requireContext()
        // The pulse is only a prompt to start work, so it is skipped once work has started.
        if (!RedesignBreakTimeUtil.hasStartedWork(c)) {
            // Scales to 1.5 times about the button's centre; with repeatCount 2 and REVERSE it
            // plays three 300 ms passes: grow, shrink, grow.
            val scaleAnimation = ScaleAnimation(
                    1F, 1.5F,
                    1F, 1.5F,
                    Animation.RELATIVE_TO_SELF, .5F,
                    Animation.RELATIVE_TO_SELF, .5F)
            scaleAnimation.duration = 300
            scaleAnimation.interpolator = LinearInterpolator()
            scaleAnimation.repeatCount = 2
            scaleAnimation.repeatMode = Animation.REVERSE

            binding.toolbarButtonRight.startAnimation(scaleAnimation)
        }
    }

    private suspend fun startWork(c: Context) {
        Log.d("MainFragmentActivity", "Start Work")

        // A checklist stored under this key must be completed first; if its result bundle yields
        // no answers, work is not started.
        val startWork = AsyncUtil.getRedesignChecklistByKey(c, "KEY_START_WORK")
        if (startWork != null) {
            navigateForBundle(
                    RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignChecklistFragment(startWork.id),
                    null) { _, b ->
                RedesignChecklistFragment.getResults(b)?.let { startWorkPost(it) }
            }
        } else {
            // Without a start checklist, work starts immediately with no answers.
            startWorkPost(emptyList())
        }
    }

    private suspend fun startWorkPost(answers: List<RedesignChecklistAnswer>) {
        val c: Context = requireContext()
        // The start is sent through mqUtil before the local work state is recorded, then every
        // display that depends on that state is refreshed.
        mqUtil.startWork(answers)
        RedesignBreakTimeUtil.startWork(c, config)
        updateTruck(c)
        initWorkedForTimer(c)
        addBreakStops(c)
        calculateTimeUntilNextBreak(c)
        updateToolbarButtons(c)
    }

    private suspend fun startBreak(c: Context) {
        Log.d("MainFragmentActivity", "Start Break")
        // A break carries no checklist answers; the local break record is made before moving to
        // the break screen.
        mqUtil.startBreak(emptyList())
        RedesignBreakTimeUtil.startBreak(c, config)
        goToBreakView()
    }

    private suspend fun finishWork(c: Context) {
        Log.d("MainFragmentActivity", "Finish Work")

        val finishWork =  AsyncUtil.getRedesignChecklistByKey(c, "KEY_FINISH_WORK")
        if (finishWork != null) {
            navigateForBundle(
                    RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignChecklistFragment(finishWork.id),
                    null, FinishWorkHandler(this)::invoke)
        } else {
            finishWorkPost(c, emptyList())
        }
    }

    internal suspend fun finishWorkPost(c: Context, answers: List<RedesignChecklistAnswer>) {
        mqUtil.finishWork(answers)
        // Stopping the chronometer freezes the worked-for time on screen.
        binding.dashboardSummary.binding.timeWorkedFor.stop()
        RedesignBreakTimeUtil.finishWork(c, config)
        // The break text and buttons are recomputed against the state that
        // RedesignBreakTimeUtil.finishWork leaves.
        calculateTimeUntilNextBreak(c)
        updateToolbarButtons(c)
    }

    private suspend fun logout(c: Context) {
        // Remove all capabilities
        CapabilityUtil.deleteAll(c)

        // Socket connection state
        AsyncUtil.setSocketConnectionState(c, DataBank.DISCONNECTED)

        // Auth & Logoff
        if (config.getMqHttpTestUrl().isNotEmpty()) mqHttpUtil.logoff()
        // Logged-out state is saved through updateSession before the socket service disconnects
        // and the screen goes back.
        session.isLoggedIn = false
        updateSession()

        // Disconnect the BeepService
        BeepService.disconnectStatic(c)

        // Clear the list items saved for login
        AsyncUtil.removeAllListItems(c, "login")

        // Go back
        goBack()
    }

    internal suspend fun updateStatus(c: Context, buttonPressed: Int) {
        // State is read once here, so exactly one branch runs per press.
        val hasStartedWork = RedesignBreakTimeUtil.hasStartedWork(c)

        //button 0 is left, button 1 is right
        if (buttonPressed == 0 && hasStartedWork) {
            //FINISH WORK
            finishWork(c)
        } else if (buttonPressed == 0 && !hasStartedWork) {
            //LOGOUT
            logout(c)
        } else if (buttonPressed == 1 && hasStartedWork) {
            //START BREAK
            startBreak(c)
        } else if (buttonPressed == 1 && !hasStartedWork) {
            //START WORK
            startWork(c)
        }

        // This refresh runs straight after the call, before a checklist screen returns, so the
        // post methods refresh the buttons again once answers arrive.
        updateToolbarButtons(c)
    }

    private suspend fun updateToolbarButtons(c: Context) {
        val hasStartedWork = RedesignBreakTimeUtil.hasStartedWork(c)

        binding.toolbarButtonLeft.apply {
            // Labels follow the work state and mirror the actions chosen in updateStatus.
            text = if (hasStartedWork) "Finish Work" else "Log Off"
            setBackgroundResource(R.drawable.btn_ios_orange_filled)
        }

        binding.toolbarButtonRight.apply {
            text = if (hasStartedWork) "Start Break" else "Start Work"
            setBackgroundResource(if (hasStartedWork) R.drawable.btn_ios_blue_filled else R.drawable.btn_ios_green_filled)
        }
    }

    private fun goToBreakView() {
        val action = RedesignDashboardFragmentDirections.actionRedesignDashboardFragmentToRedesignBreakFragment()
        // On return from the break screen the buttons are refreshed for whatever state the break
        // left.
        navigateForBundle(action, null) { _, _ ->
            updateToolbarButtons(requireContext())
        }
    }

    fun setTab(index: Int) {
        // Moves with a smooth scroll, which also fires the page callbacks that update lastTab.
        binding.dashboardVp.setCurrentItem(index, true)
    }
}

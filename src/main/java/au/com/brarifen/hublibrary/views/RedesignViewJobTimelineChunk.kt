/*
 * Renders one card of a job timeline: a tinted header with title, a collapsible body of
 * label/value rows and embedded maps, an optional notes section, and a footer whose buttons are
 * handled by the footer view. The init block reads XML attributes for the header texts and tint,
 * and hooks the footer's button-3 color callback. That callback resolves empty colors through the
 * companion helpers and passes them to setCardColor. expandOrCollapse switches body, footer and
 * footerBase together and brings the notes button back only when addNotes has recorded notes. Rows
 * are appended to body or notes in call order.
 */
package au.com.brarifen.hublibrary.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobNoteEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignVwJobTimelineChunkBinding
import au.com.brarifen.hublibrary.util.ClassUtils.onClick

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class RedesignViewJobTimelineChunk(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    companion object {
        const val LAT_AUSTRALIA = -25.2744
        const val LON_AUSTRALIA = 133.7751
        /**
         * Negative so it cannot clash with the positive Linkify mask flags that addText otherwise
         * passes through as linkType.
         */
        const val LINK_TYPE_MAP = -2

        private const val WHITE = "#FFFFFF"
        private const val BLACK = "#000000"
        private const val YELLOW = "#F2B100"
        private const val GREEN = "#A6CE39"
        private const val ORED = "#EB6714"
        private const val BLUE = "#8FE0FE"
        private const val PURPLE = "#870DC9"
        private const val LIGHT_GRAY = "#E0E0E0"
        private const val LIGHTORANGE = "#FFC053"

        /**
         * A non-empty bgColor is returned unchanged; only an empty one falls back to a per-command
         * color, and unknown commands get LIGHT_GRAY. For example, ("", "pod") gives "#F2B100",
         * while ("#123456", "pod") gives "#123456".
         */
        fun getJobCardBackgroundColor(bgColor: String, command: String): String {
            var tempColor = bgColor
            if (bgColor.isEmpty()) {
                tempColor = LIGHT_GRAY
                when (command) {
                    "arrivestop" -> {
                        tempColor = GREEN
                    }

                    "leavestop" -> {
                        tempColor = ORED
                    }

                    "startjob", "completejob" -> {
                        tempColor = LIGHTORANGE
                    }

                    "pod" -> {
                        tempColor = YELLOW
                    }

                    "smseta" -> {
                        tempColor = BLUE
                    }

                    "stopdone" -> {
                        tempColor = PURPLE
                    }
                }
            }

            return tempColor
        }

        /**
         * Same scheme for text: an empty fgColor becomes BLACK, except WHITE for "stopdone" and
         * "pod"; a non-empty value is returned as given.
         */
        fun getJobCardTextColor(fgColor: String, command: String): String {
            var tempColor = fgColor
            if (fgColor.isEmpty()) {
                tempColor = BLACK
                when (command) {
                    "stopdone", "pod" -> {
                        tempColor = WHITE
                    }
                }
            }

            return tempColor
        }
    }

    /**
     * Declared before init, and Kotlin runs property initializers and init blocks in textual
     * order, so binding already exists when init uses it; attachToParent true makes the inflated
     * layout a child of this FrameLayout.
     */
    var binding =
        RedesignVwJobTimelineChunkBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by addNotes with a non-empty list and never reset; expandOrCollapse reads it to
     * decide whether the notes button comes back on expand.
     */
    private var hasNotes = false

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.RedesignViewJobTimelineChunk, 0, 0)
        // The finally recycles the TypedArray even if a lookup or the listener setup throws.
        try {
            val title = typedArray.getString(R.styleable.RedesignViewJobTimelineChunk_title) ?: ""
            val headerTextLeft =
                typedArray.getString(R.styleable.RedesignViewJobTimelineChunk_headerLeftText) ?: ""
            val headerTextCenter =
                typedArray.getString(R.styleable.RedesignViewJobTimelineChunk_headerMiddleText) ?: ""

            // -1 marks an absent attribute, but it is also the int value of opaque white
            // #FFFFFFFF, so an explicit white leaves the header untinted as well.
            val backgroundColor = typedArray.getColor(R.styleable.RedesignViewJobTimelineChunk_backgroundColor, -1)

            binding.title.text = title
            binding.headerTextLeft.text = headerTextLeft
            binding.headerTextCenter.text = headerTextCenter

            binding.headerButton.onClick {
                expandOrCollapse()
            }

            if (backgroundColor != -1) {
                binding.header.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            }

            // The footer calls this with button 3's colors and command; empty strings are replaced
            // by command defaults before the card is tinted.
            binding.footer.setButton3ColorCallback { fgColor, bgColor, command ->
                val cardColor = getJobCardBackgroundColor(bgColor, command)
                val textColor = getJobCardTextColor(fgColor, command)

                setCardColor(cardColor, textColor)
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * A visible body means the card is open, so this call collapses it; any other state expands
     * it.
     */
    fun expandOrCollapse() {
        expandOrCollapse(binding.body.visibility == View.VISIBLE)
    }

    /**
     * Collapsing hides body and footer, shows footerBase and turns the arrow 180°. Expanding shows
     * the notes button again only if hasNotes, and forces the notes themselves shut, so a reopened
     * card always starts with its notes hidden.
     */
    fun expandOrCollapse(collapse: Boolean) {
        binding.body.visibility = if (collapse) View.GONE else View.VISIBLE
        binding.footer.visibility = if (collapse) View.GONE else View.VISIBLE
        binding.footerBase.visibility = if (collapse) View.VISIBLE else View.GONE

        binding.headerButton.rotation = if (collapse) 180F else 0F

        if (collapse) {
            binding.notesButton.visibility = View.GONE
            binding.notes.visibility = View.GONE
        } else {
            if (hasNotes) {
                binding.notesButton.visibility = View.VISIBLE
                expandOrCollapseNotes(true)
            }
        }
    }

    /**
     * Toggles from the current notes visibility, in the same way as expandOrCollapse() does for
     * the body.
     */
    fun expandOrCollapseNotes() {
        expandOrCollapseNotes(binding.notes.visibility == View.VISIBLE)
    }

    fun expandOrCollapseNotes(collapse: Boolean) {
        binding.notes.visibility = if (collapse) View.GONE else View.VISIBLE

        binding.notesButton.rotation = if (collapse) 180F else 0F
    }

    /**
     * Appends a label/value row to body. LINK_TYPE_MAP underlines the whole value and calls
     * mapClickCallback on tap. Linkify.PHONE_NUMBERS and -1 both turn phone matches into tel:
     * links. Any other value is used as an autoLink mask, for example Linkify.WEB_URLS.
     * mapClickCallback is used only in the map case.
     */
    fun addText(label: String, value: String, linkType: Int, mapClickCallback: () -> Unit) {
        val labelTextView = TextView(context)
        labelTextView.text = label
        // Five pixels of right padding keep the label apart from the value in the row.
        labelTextView.setPadding(0, 0, 5, 0)

        val valueTextView = TextView(context)
        valueTextView.text = value
        when (linkType) {
            LINK_TYPE_MAP -> {
                val content = SpannableString(value)
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                valueTextView.text = content

                valueTextView.onClick {
                    mapClickCallback()
                }
            }

            Linkify.PHONE_NUMBERS -> {
                Linkify.addLinks(
                    valueTextView,
                    Patterns.PHONE,
                    "tel:",
                    Linkify.sPhoneNumberMatchFilter,
                    Linkify.sPhoneNumberTransformFilter
                )
                // Without LinkMovementMethod the tel: spans are drawn as links but taps do not
                // open them.
                valueTextView.movementMethod = LinkMovementMethod.getInstance()
            }

            // -1 is handled like a phone number link
            -1 -> {
                Linkify.addLinks(
                    valueTextView,
                    Patterns.PHONE,
                    "tel:",
                    Linkify.sPhoneNumberMatchFilter,
                    Linkify.sPhoneNumberTransformFilter
                )
                valueTextView.movementMethod = LinkMovementMethod.getInstance()
            }

            else -> {
                // TextView applies autoLink when text is set, so the text is set again after the
                // mask for the links to be created.
                valueTextView.setAutoLinkMask(linkType)
                valueTextView.text = value
            }
        }

        val contentRow = TableRow(context)
        contentRow.addView(labelTextView)
        contentRow.addView(valueTextView)

        binding.body.addView(contentRow)
    }

    /**
     * An empty list returns at once, leaving hasNotes and the notes button unchanged. Each note
     * becomes a row "Note <code> : " followed by its content, and a later call appends more rows.
     */
    fun addNotes(list: List<RedesignJobNoteEntity>) {
        if (list.isEmpty()) return

        hasNotes = true

        for (note in list) {
            addNote("Note ${note.code} : ", note.content)
        }

        // The button is shown at once, while the notes rows keep whatever visibility they already
        // have.
        binding.notesButton.visibility = View.VISIBLE
        binding.notesButton.onClick { expandOrCollapseNotes() }
    }

    private fun addNote(label: String, value: String) {
        val labelTextView = TextView(context)
        labelTextView.text = label
        labelTextView.setPadding(0, 0, 5, 0)

        val valueTextView = TextView(context)
        valueTextView.text = value

        val contentRow = TableRow(context)
        contentRow.addView(labelTextView)
        contentRow.addView(valueTextView)

        binding.notes.addView(contentRow)
    }

    /**
     * Adds a row with a title label and a MapView to body and returns the view. A MapView only
     * loads and draws its map once the host forwards lifecycle calls such as onCreate and onResume
     * to it.
     */
    fun addMap(
        title: String,
        lat: Double,
        lon: Double,
        onClick: (latitude: Double, longitude: Double, googleMap: GoogleMap) -> Unit
    ): MapView {
        val latLng: LatLng
        val zoom: Float
        val addMarker: Boolean
        // Either coordinate exactly 0.0 counts as missing. For example, (-33.87, 0.0) centres on
        // the Australia constants at zoom 1 with no marker, and any other pair uses zoom 12 with a
        // marker.
        if (lat == 0.0 || lon == 0.0) {
            zoom = 1.0F
            latLng = LatLng(LAT_AUSTRALIA, LON_AUSTRALIA)
            addMarker = false
        } else {
            zoom = 12.0F
            latLng = LatLng(lat, lon)
            addMarker = true
        }

        val cameraPosition = CameraPosition.Builder()
            .target(latLng)
            .zoom(zoom)
            .build()

        val googleMapOptions = GoogleMapOptions()
            .camera(cameraPosition)

        // Full row width and a fixed height of 300 raw pixels, not dp.
        val contentTableLayoutParams = android.widget.TableRow.LayoutParams(
            android.widget.TableRow.LayoutParams.MATCH_PARENT,
            300
        )

        var markerOptions = MarkerOptions()
        markerOptions.position(latLng)

        val labelTextView = TextView(context)
        labelTextView.text = title
        labelTextView.setPadding(0, 0, 5, 0)

        val mapView = MapView(context, googleMapOptions)
        mapView.layoutParams = contentTableLayoutParams

        val contentRow = TableRow(context)
        contentRow.addView(labelTextView)
        contentRow.addView(mapView)

        binding.body.addView(contentRow)

        // The marker and click listener can only be attached once the GoogleMap is ready, which
        // happens asynchronously after the row is added.
        mapView.getMapAsync { googleMap ->
            if (addMarker) {
                googleMap.addMarker(markerOptions)
            }

            googleMap.setOnMapClickListener {
                // Passes the original lat/lon, not the tapped point, so a card on the fallback
                // camera reports (0.0, …) rather than the Australia centre.
                onClick(lat, lon, googleMap)
            }
        }

        return mapView
    }

    /**
     * Footer buttons 1, 2 and 4 are passed straight to the footer view; button 3 also carries
     * colors and a command.
     */
    fun setButton1(icon: Int, require: Int, action: suspend () -> Unit) =
        binding.footer.setButton1(icon, require, action)


    fun setButton2(icon: Int, require: Int, action: suspend () -> Unit) =
        binding.footer.setButton2(icon, require, action)

    fun setButton3(
        fgColor: String,
        bgColor: String,
        command: String,
        text: String,
        action: suspend () -> Unit
    ) =
        binding.footer.setButton3(fgColor, bgColor, command, text, action)

    fun setButton4(icon: Int, require: Int, action: suspend () -> Unit) =
        binding.footer.setButton4(icon, require, action)

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
     * otherwise. Background tints the header, dot and line; foreground colors the header texts and
     * arrow icon, but not the title.
     */
    private fun setCardColor(bgColor: String, fgColor: String) {
        val parsedBGColor = Color.parseColor(bgColor)
        val parsedFGColor = Color.parseColor(fgColor)

        binding.header.backgroundTintList = ColorStateList.valueOf(parsedBGColor)
        binding.dot.backgroundTintList = ColorStateList.valueOf(parsedBGColor)
        binding.line.backgroundTintList = ColorStateList.valueOf(parsedBGColor)

        binding.headerTextLeft.setTextColor(parsedFGColor)
        binding.headerTextCenter.setTextColor(parsedFGColor)

        binding.headerButton.imageTintList = ColorStateList.valueOf(parsedFGColor)
    }

    /**
     * Stop variant: wraps the footer call with a callback that collapses the card when the footer
     * reports no selected action (null).
     */
    suspend fun addTextButton(
        viewLifecycleOwner: LifecycleOwner,
        fullStop: RedesignStop,
        bId: Int,
        runCommand: suspend (selectedJob: RedesignStop, selectedJobAction: RedesignStopActionEntity) -> Unit
    ) = binding.footer.addTextButton(viewLifecycleOwner, fullStop, bId, { btn ->
        if (btn == null) { // no action selected: collapse the card
            expandOrCollapse(true)
        }
    }, runCommand)

    /**
     * Job variant passes through directly, with no collapse-on-null callback.
     */
    suspend fun addTextButton(
        fullJob: RedesignJob,
        bId: Int,
        runCommand: suspend (selectedJobAction: RedesignJobActionEntity) -> Unit
    ) = binding.footer.addTextButton(fullJob, bId, runCommand)
}

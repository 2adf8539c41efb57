/*
 * Binds the redesign_vw_job_select layout, which has the same route and status views as the job
 * card binding minus arrow, arrow_follow_on and btn_card_action, plus a tick image. inflate
 * inflates the layout and hands the root to bind. bind resolves seventeen child views in a fixed
 * order, throws at the first one missing, and otherwise stores them all in a new instance. An
 * instance holds only these final references, so each binding belongs to exactly one inflated view
 * tree.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewJobTopRow;

public final class RedesignVwJobSelectBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so the layout's top element has to be
     * one or binding fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView fromAddress;

    @NonNull
    public final TextView fromSuburb;

    @NonNull
    public final ConstraintLayout redesignVwBottomOfCard;

    @NonNull
    public final ConstraintLayout redesignVwJobDetails;

    @NonNull
    public final ConstraintLayout redesignVwJobLeft;

    @NonNull
    public final View redesignVwJobLine;

    @NonNull
    public final ConstraintLayout redesignVwJobRight;

    @NonNull
    public final CardView redesignVwJobTruck;

    @NonNull
    public final CardView statusCircleDelivery;

    @NonNull
    public final CardView statusCirclePickup;

    @NonNull
    public final TextView statusDelivery;

    @NonNull
    public final TextView statusPickup;

    @NonNull
    public final TextView statusTime;

    /**
     * The one view this layout has that the job card layout lacks. It is looked up between
     * statusTime and toAddress, so a layout missing both statusTime and tick reports statusTime.
     */
    @NonNull
    public final ImageView tick;

    @NonNull
    public final TextView toAddress;

    @NonNull
    public final TextView toSuburb;

    /**
     * A view with id toprow that is not this custom class makes bind throw ClassCastException, not
     * the missing-view exception.
     */
    @NonNull
    public final RedesignViewJobTopRow toprow;

    /**
     * Private, so instances exist only through bind, which has already rejected any null view.
     */
    private RedesignVwJobSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fromAddress,
            @NonNull TextView fromSuburb, @NonNull ConstraintLayout redesignVwBottomOfCard,
            @NonNull ConstraintLayout redesignVwJobDetails, @NonNull ConstraintLayout redesignVwJobLeft,
            @NonNull View redesignVwJobLine, @NonNull ConstraintLayout redesignVwJobRight,
            @NonNull CardView redesignVwJobTruck, @NonNull CardView statusCircleDelivery,
            @NonNull CardView statusCirclePickup, @NonNull TextView statusDelivery,
            @NonNull TextView statusPickup, @NonNull TextView statusTime, @NonNull ImageView tick,
            @NonNull TextView toAddress, @NonNull TextView toSuburb, @NonNull RedesignViewJobTopRow toprow) {
        this.rootView = rootView;
        this.fromAddress = fromAddress;
        this.fromSuburb = fromSuburb;
        this.redesignVwBottomOfCard = redesignVwBottomOfCard;
        this.redesignVwJobDetails = redesignVwJobDetails;
        this.redesignVwJobLeft = redesignVwJobLeft;
        this.redesignVwJobLine = redesignVwJobLine;
        this.redesignVwJobRight = redesignVwJobRight;
        this.redesignVwJobTruck = redesignVwJobTruck;
        this.statusCircleDelivery = statusCircleDelivery;
        this.statusCirclePickup = statusCirclePickup;
        this.statusDelivery = statusDelivery;
        this.statusPickup = statusPickup;
        this.statusTime = statusTime;
        this.tick = tick;
        this.toAddress = toAddress;
        this.toSuburb = toSuburb;
        this.toprow = toprow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedesignVwJobSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached; the
        // caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedesignVwJobSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params; false keeps the
        // inflater from adding the root, which happens once below.
        View root = inflater.inflate(R.layout.redesign_vw_job_select, parent, false);
        // A null parent with attachToParent true would call addView on null, so both have to be
        // supplied together.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows the addView, so a missing view throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static RedesignVwJobSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so a break leaves it naming the view not found. Example:
        // if fromAddress and fromSuburb resolve but redesign_vw_bottom_of_card does not, id stays
        // R.id.redesign_vw_bottom_of_card and the remaining fourteen lookups never run.
        missingId: {
            id = R.id.fromAddress;
            // findChildViewById searches below rootView, not rootView itself, and gives null when
            // no descendant has the id.
            TextView fromAddress = ViewBindings.findChildViewById(rootView, id);
            if (fromAddress == null) {
                break missingId;
            }

            id = R.id.fromSuburb;
            TextView fromSuburb = ViewBindings.findChildViewById(rootView, id);
            if (fromSuburb == null) {
                break missingId;
            }

            id = R.id.redesign_vw_bottom_of_card;
            ConstraintLayout redesignVwBottomOfCard = ViewBindings.findChildViewById(rootView, id);
            if (redesignVwBottomOfCard == null) {
                break missingId;
            }

            id = R.id.redesign_vw_job_details;
            ConstraintLayout redesignVwJobDetails = ViewBindings.findChildViewById(rootView, id);
            if (redesignVwJobDetails == null) {
                break missingId;
            }

            id = R.id.redesign_vw_job_left;
            ConstraintLayout redesignVwJobLeft = ViewBindings.findChildViewById(rootView, id);
            if (redesignVwJobLeft == null) {
                break missingId;
            }

            id = R.id.redesign_vw_job_line;
            // Declared only as View, so a widget of any class with this id is accepted.
            View redesignVwJobLine = ViewBindings.findChildViewById(rootView, id);
            if (redesignVwJobLine == null) {
                break missingId;
            }

            id = R.id.redesign_vw_job_right;
            ConstraintLayout redesignVwJobRight = ViewBindings.findChildViewById(rootView, id);
            if (redesignVwJobRight == null) {
                break missingId;
            }

            id = R.id.redesign_vw_job_truck;
            CardView redesignVwJobTruck = ViewBindings.findChildViewById(rootView, id);
            if (redesignVwJobTruck == null) {
                break missingId;
            }

            id = R.id.statusCircleDelivery;
            CardView statusCircleDelivery = ViewBindings.findChildViewById(rootView, id);
            if (statusCircleDelivery == null) {
                break missingId;
            }

            id = R.id.statusCirclePickup;
            CardView statusCirclePickup = ViewBindings.findChildViewById(rootView, id);
            if (statusCirclePickup == null) {
                break missingId;
            }

            id = R.id.statusDelivery;
            TextView statusDelivery = ViewBindings.findChildViewById(rootView, id);
            if (statusDelivery == null) {
                break missingId;
            }

            id = R.id.statusPickup;
            TextView statusPickup = ViewBindings.findChildViewById(rootView, id);
            if (statusPickup == null) {
                break missingId;
            }

            id = R.id.statusTime;
            TextView statusTime = ViewBindings.findChildViewById(rootView, id);
            if (statusTime == null) {
                break missingId;
            }

            id = R.id.tick;
            ImageView tick = ViewBindings.findChildViewById(rootView, id);
            if (tick == null) {
                break missingId;
            }

            id = R.id.toAddress;
            TextView toAddress = ViewBindings.findChildViewById(rootView, id);
            if (toAddress == null) {
                break missingId;
            }

            id = R.id.toSuburb;
            TextView toSuburb = ViewBindings.findChildViewById(rootView, id);
            if (toSuburb == null) {
                break missingId;
            }

            id = R.id.toprow;
            RedesignViewJobTopRow toprow = ViewBindings.findChildViewById(rootView, id);
            if (toprow == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups returned non-null views.
            return new RedesignVwJobSelectBinding((ConstraintLayout) rootView, fromAddress, fromSuburb,
                    redesignVwBottomOfCard, redesignVwJobDetails, redesignVwJobLeft, redesignVwJobLine,
                    redesignVwJobRight, redesignVwJobTruck, statusCircleDelivery, statusCirclePickup,
                    statusDelivery, statusPickup, statusTime, tick, toAddress, toSuburb, toprow);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // an id missing from rootView's resources makes this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps one inflated redesign_vw_job layout and keeps direct references to nineteen of its child
 * views, so callers need no repeated lookups by id. An instance comes from either inflate
 * overload, which inflates the layout and passes the new root to bind, or from calling bind on a
 * view tree already inflated from this layout. bind resolves every child in a fixed order and runs
 * the private constructor only after all of them are found, so an instance either has every field
 * set or is never created. The object holds only these final references and never changes the
 * views itself.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class RedesignVwJobBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
     * element has to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView arrowFollowOn;

    @NonNull
    public final Button btnCardAction;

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

    @NonNull
    public final TextView toAddress;

    @NonNull
    public final TextView toSuburb;

    /**
     * Lookups are cast to the declared class, so a view with id toprow of another class makes bind
     * throw ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final RedesignViewJobTopRow toprow;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; it just stores the references.
     */
    private RedesignVwJobBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull ImageView arrowFollowOn, @NonNull Button btnCardAction,
            @NonNull TextView fromAddress, @NonNull TextView fromSuburb,
            @NonNull ConstraintLayout redesignVwBottomOfCard,
            @NonNull ConstraintLayout redesignVwJobDetails,
            @NonNull ConstraintLayout redesignVwJobLeft, @NonNull View redesignVwJobLine,
            @NonNull ConstraintLayout redesignVwJobRight, @NonNull CardView redesignVwJobTruck,
            @NonNull CardView statusCircleDelivery, @NonNull CardView statusCirclePickup,
            @NonNull TextView statusDelivery, @NonNull TextView statusPickup,
            @NonNull TextView statusTime, @NonNull TextView toAddress, @NonNull TextView toSuburb,
            @NonNull RedesignViewJobTopRow toprow) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.arrowFollowOn = arrowFollowOn;
        this.btnCardAction = btnCardAction;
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
        this.toAddress = toAddress;
        this.toSuburb = toSuburb;
        this.toprow = toprow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater builds no layout params for the root and attaches nothing, so
     * the caller adds getRoot() to a hierarchy itself.
     */
    @NonNull
    public static RedesignVwJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedesignVwJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater create layout params that match the parent's
        // type without adding the root; attaching is done below, so the root is added at most
        // once.
        View root = inflater.inflate(R.layout.redesign_vw_job, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly; the single-argument overload never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the exception is thrown with
        // the root already in parent.
        return bind(root);
    }

    @NonNull
    public static RedesignVwJobBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming exactly the view that
        // was not found. Example: if arrow and arrow_follow_on resolve but btn_card_action does
        // not, the block exits with id = R.id.btn_card_action and the other sixteen lookups are
        // skipped.
        missingId: {
            id = R.id.arrow;
            // findChildViewById searches the views below rootView, not rootView itself, and yields
            // null when nothing there has this id.
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.arrow_follow_on;
            ImageView arrowFollowOn = ViewBindings.findChildViewById(rootView, id);
            if (arrowFollowOn == null) {
                break missingId;
            }

            id = R.id.btn_card_action;
            Button btnCardAction = ViewBindings.findChildViewById(rootView, id);
            if (btnCardAction == null) {
                break missingId;
            }

            id = R.id.fromAddress;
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
            // Typed only as View, so a widget of any class with this id passes; the other lookups
            // also require their declared class.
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

            // Reached only when all nineteen lookups succeeded.
            return new RedesignVwJobBinding((ConstraintLayout) rootView, arrow, arrowFollowOn,
                    btnCardAction, fromAddress, fromSuburb, redesignVwBottomOfCard,
                    redesignVwJobDetails, redesignVwJobLeft, redesignVwJobLine, redesignVwJobRight,
                    redesignVwJobTruck, statusCircleDelivery, statusCirclePickup, statusDelivery,
                    statusPickup, statusTime, toAddress, toSuburb, toprow);
        }
        // getResourceName turns the integer id into its full package:type/entry name so the
        // message is readable; it throws Resources.NotFoundException if the id is unknown to
        // rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so neither bind nor inflate declares it and a mismatched
        // layout fails only at runtime.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

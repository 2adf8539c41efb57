/*
 * Holds typed references to the views of the act_paper_consignment layout: a ConstraintLayout root
 * with three Buttons, two EditTexts, a RecyclerView and eight TextViews. Callers get an instance
 * from inflate, which inflates the layout and hands its root to bind, or from bind directly with a
 * view already inflated from that layout. bind looks up every child by id in a fixed order and
 * constructs the object only when all fourteen are found, so each public field is non-null for the
 * life of the instance. A missing child aborts with an exception naming its resource id.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActPaperConsignmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and reachable only through getRoot; bind casts the
     * view it receives to ConstraintLayout before it is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and assigned once in the constructor, so a binding keeps pointing
     * at the views it was built with; a fresh inflation needs a fresh binding.
     */
    @NonNull
    public final TextView actPaperConsignmentAddress;

    @NonNull
    public final Button actPaperConsignmentBtnCancel;

    @NonNull
    public final Button actPaperConsignmentBtnRecent;

    @NonNull
    public final Button actPaperConsignmentBtnSave;

    @NonNull
    public final TextView actPaperConsignmentConnote;

    @NonNull
    public final TextView actPaperConsignmentDeliveryInstructions;

    @NonNull
    public final EditText actPaperConsignmentEtPieces;

    @NonNull
    public final TextView actPaperConsignmentLblNotesQty;

    @NonNull
    public final TextView actPaperConsignmentLblPieces;

    @NonNull
    public final TextView actPaperConsignmentLblShortload;

    @NonNull
    public final EditText actPaperConsignmentNotesEt;

    @NonNull
    public final TextView actPaperConsignmentPhone;

    @NonNull
    public final RecyclerView actPaperConsignmentRv;

    @NonNull
    public final TextView actPaperConsignmentSuburb;

    private ActPaperConsignmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actPaperConsignmentAddress, @NonNull Button actPaperConsignmentBtnCancel,
            @NonNull Button actPaperConsignmentBtnRecent, @NonNull Button actPaperConsignmentBtnSave,
            @NonNull TextView actPaperConsignmentConnote,
            @NonNull TextView actPaperConsignmentDeliveryInstructions,
            @NonNull EditText actPaperConsignmentEtPieces,
            @NonNull TextView actPaperConsignmentLblNotesQty,
            @NonNull TextView actPaperConsignmentLblPieces,
            @NonNull TextView actPaperConsignmentLblShortload,
            @NonNull EditText actPaperConsignmentNotesEt, @NonNull TextView actPaperConsignmentPhone,
            @NonNull RecyclerView actPaperConsignmentRv, @NonNull TextView actPaperConsignmentSuburb) {
        this.rootView = rootView;
        this.actPaperConsignmentAddress = actPaperConsignmentAddress;
        this.actPaperConsignmentBtnCancel = actPaperConsignmentBtnCancel;
        this.actPaperConsignmentBtnRecent = actPaperConsignmentBtnRecent;
        this.actPaperConsignmentBtnSave = actPaperConsignmentBtnSave;
        this.actPaperConsignmentConnote = actPaperConsignmentConnote;
        this.actPaperConsignmentDeliveryInstructions = actPaperConsignmentDeliveryInstructions;
        this.actPaperConsignmentEtPieces = actPaperConsignmentEtPieces;
        this.actPaperConsignmentLblNotesQty = actPaperConsignmentLblNotesQty;
        this.actPaperConsignmentLblPieces = actPaperConsignmentLblPieces;
        this.actPaperConsignmentLblShortload = actPaperConsignmentLblShortload;
        this.actPaperConsignmentNotesEt = actPaperConsignmentNotesEt;
        this.actPaperConsignmentPhone = actPaperConsignmentPhone;
        this.actPaperConsignmentRv = actPaperConsignmentRv;
        this.actPaperConsignmentSuburb = actPaperConsignmentSuburb;
    }

    /**
     * Returns the same object bind received, typed as ConstraintLayout to meet the ViewBinding
     * contract.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root's layout attributes have no container to resolve
     * against; use the three-argument form when the view will sit inside a known ViewGroup.
     */
    @NonNull
    public static ActPaperConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
     * than parent, which is what bind needs, while a given parent still supplies that root's
     * layout params.
     */
    @NonNull
    public static ActPaperConsignmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_paper_consignment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing the exception is thrown with the
        // root already attached to parent.
        return bind(root);
    }

    /**
     * Expects a view inflated from act_paper_consignment whose root is a ConstraintLayout; any
     * other root type fails with ClassCastException at the final cast, after all lookups succeed.
     */
    @NonNull
    public static ActPaperConsignmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // The labelled block gives failure a single exit: each null lookup breaks out with id
        // still set to the view not found, and only the success path returns from inside it.
        // Lookups stop at the first miss, so if both btn_save and phone were absent, the message
        // would name btn_save only.
        missingId: {
            // The order of these lookups decides only which missing id is reported; the built
            // binding is unaffected, since the constructor takes views by parameter position.
            id = R.id.act_paper_consignment_address;
            TextView actPaperConsignmentAddress = ViewBindings.findChildViewById(rootView, id);
            if (actPaperConsignmentAddress == null) {
                break missingId;
            }

            id = R.id.act_paper_consignment_btn_cancel;
            Button actPaperConsignmentBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (actPaperConsignmentBtnCancel == null) {
                break missingId;
            }

            id = R.id.act_paper_consignment_btn_recent;
            Button actPaperConsignmentBtnRecent = ViewBindings.findChildViewById(rootView, id);
            if (actPaperConsignmentBtnRecent == null) {
                break missingId;
            }

            id = R.id.act_paper_consignment_btn_save;
            Button actPaperConsignmentBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (actPaperConsignmentBtnSave == null) {
                break missingId;
            }

            id = R.id.act_paper_consignment_connote;
            TextView actPaperConsignmentConnote = ViewBindings.findChildViewById(rootView, id);
            if (actPaperConsignmentConnote == null) {
                break missingId;
            }

            id = R.id.act_paper_consignment_delivery_instructions;
            TextView actPaperConsignmentDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
            if (actPaperConsignmentDeliveryInstructions == null) {
                break missingId;
            }

            id = R.id.act_paper_consignment_et_pieces;
            EditText actPaperConsignmentEtPieces = ViewBindings.findChildViewById(rootView, id);
            if (actPaperConsignmentEtPieces == null) {
                break missingId;
            }

            id = R.id.act_paper_consignment_lbl_notes_qty;
            TextView actPaperConsignmentLblNotesQty = ViewBindings.findChildViewById(rootView, id);
            if (actPaperConsignmentLblNotesQty == null) {
                break missingId;
            }

            id = R.id.act_paper_consignment_lbl_pieces;
            TextView actPaperConsignmentLblPieces = ViewBindings.findChildViewById(rootView, id);
            if (actPaperConsignmentLblPieces == null) {
                break missingId;
            }

            id = R.id.act_paper_consignment_lbl_shortload;
            TextView actPaperConsignmentLblShortload = ViewBindings.findChildViewById(rootView, id);
            if (actPaperConsignmentLblShortload == null) {
                break missingId;
            }

            id = R.id.act_paper_consignment_notes_et;
            EditText actPaperConsignmentNotesEt = ViewBindings.findChildViewById(rootView, id);
            if (actPaperConsignmentNotesEt == null) {
                break missingId;
            }

            id = R.id.act_paper_consignment_phone;
            TextView actPaperConsignmentPhone = ViewBindings.findChildViewById(rootView, id);
            if (actPaperConsignmentPhone == null) {
                break missingId;
            }

            id = R.id.act_paper_consignment_rv;
            RecyclerView actPaperConsignmentRv = ViewBindings.findChildViewById(rootView, id);
            if (actPaperConsignmentRv == null) {
                break missingId;
            }

            id = R.id.act_paper_consignment_suburb;
            TextView actPaperConsignmentSuburb = ViewBindings.findChildViewById(rootView, id);
            if (actPaperConsignmentSuburb == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null, so every argument meets
            // its @NonNull annotation.
            return new ActPaperConsignmentBinding((ConstraintLayout) rootView, actPaperConsignmentAddress,
                    actPaperConsignmentBtnCancel, actPaperConsignmentBtnRecent, actPaperConsignmentBtnSave,
                    actPaperConsignmentConnote, actPaperConsignmentDeliveryInstructions,
                    actPaperConsignmentEtPieces, actPaperConsignmentLblNotesQty, actPaperConsignmentLblPieces,
                    actPaperConsignmentLblShortload, actPaperConsignmentNotesEt, actPaperConsignmentPhone,
                    actPaperConsignmentRv, actPaperConsignmentSuburb);
        }
        // id holds the resource id of the first view not found; getResourceName turns it into the
        // package:type/entry form, which concat appends to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned for a partial layout; the caller gets this exception and no
        // reference to the views that were found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the eleven required child views of the signature layout to typed public fields, including
 * the GestureOverlayView, the EditText and two nested ConstraintLayout containers. Either inflate
 * overload builds the tree from R.layout.redesign_fragment_signature, adds it to a parent only on
 * request and hands the root to bind. bind resolves each ID in order and creates the binding
 * through the private constructor only when all are present. Otherwise it throws with the first
 * missing ID's name, so a binding never holds a null field.
 */
package au.com.brarifen.hublibrary.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbarModal;

/**
 * Signature capture screen using a GestureOverlayView drawing pad, with a
 * recipient name field.
 */
@SuppressWarnings("all")
public final class RedesignFragmentSignatureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAtl;

    @NonNull
    public final Button btnClear;

    @NonNull
    public final Button btnSignature;

    @NonNull
    public final TextView lblConfirm;

    @NonNull
    public final TextView lblRecipient;

    /**
     * A nested container distinct from rootView; bind checks only that a ConstraintLayout with
     * this ID exists below the root, not what it contains.
     */
    @NonNull
    public final ConstraintLayout recipientLayout;

    @NonNull
    public final ImageView signatureBackground;

    @NonNull
    public final GestureOverlayView signaturePad;

    @NonNull
    public final RedesignViewToolbarModal toolbar;

    @NonNull
    public final ConstraintLayout topButtonbar;

    @NonNull
    public final EditText txtRecipient;

    /**
     * Private so that bind is the only way to create a binding, and bind calls it only after every
     * lookup has returned a view.
     */
    private RedesignFragmentSignatureBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button btnAtl, @NonNull Button btnClear, @NonNull Button btnSignature,
        @NonNull TextView lblConfirm, @NonNull TextView lblRecipient,
        @NonNull ConstraintLayout recipientLayout, @NonNull ImageView signatureBackground,
        @NonNull GestureOverlayView signaturePad, @NonNull RedesignViewToolbarModal toolbar,
        @NonNull ConstraintLayout topButtonbar, @NonNull EditText txtRecipient) {
        this.rootView = rootView;
        this.btnAtl = btnAtl;
        this.btnClear = btnClear;
        this.btnSignature = btnSignature;
        this.lblConfirm = lblConfirm;
        this.lblRecipient = lblRecipient;
        this.recipientLayout = recipientLayout;
        this.signatureBackground = signatureBackground;
        this.signaturePad = signaturePad;
        this.toolbar = toolbar;
        this.topButtonbar = topButtonbar;
        this.txtRecipient = txtRecipient;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created detached and without layout
     * parameters from any container.
     */
    @NonNull
    public static RedesignFragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call, so it returns the inflated root rather
     * than parent; parent still supplies layout parameters for the root when non-null. Attaching
     * happens through addView instead, which needs a non-null parent whenever attachToParent is
     * true.
     */
    @NonNull
    public static RedesignFragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.redesign_fragment_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the eleven IDs in field order. Example: if signaturePad is the only absent view,
     * the first seven lookups succeed and id is R.id.signaturePad at the break, so that name is
     * reported. toolbar, top_buttonbar and txt_recipient are never looked up.
     */
    @NonNull
    public static RedesignFragmentSignatureBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            id = R.id.btn_atl;
            Button btnAtl = ViewBindings.findChildViewById(rootView, id);
            if (btnAtl == null) {
                break missingId;
            }

            id = R.id.btn_clear;
            Button btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_signature;
            Button btnSignature = ViewBindings.findChildViewById(rootView, id);
            if (btnSignature == null) {
                break missingId;
            }

            id = R.id.lbl_confirm;
            TextView lblConfirm = ViewBindings.findChildViewById(rootView, id);
            if (lblConfirm == null) {
                break missingId;
            }

            id = R.id.lbl_recipient;
            TextView lblRecipient = ViewBindings.findChildViewById(rootView, id);
            if (lblRecipient == null) {
                break missingId;
            }

            id = R.id.recipient_layout;
            ConstraintLayout recipientLayout = ViewBindings.findChildViewById(rootView, id);
            if (recipientLayout == null) {
                break missingId;
            }

            id = R.id.signatureBackground;
            ImageView signatureBackground = ViewBindings.findChildViewById(rootView, id);
            if (signatureBackground == null) {
                break missingId;
            }

            id = R.id.signaturePad;
            GestureOverlayView signaturePad = ViewBindings.findChildViewById(rootView, id);
            if (signaturePad == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RedesignViewToolbarModal toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.top_buttonbar;
            ConstraintLayout topButtonbar = ViewBindings.findChildViewById(rootView, id);
            if (topButtonbar == null) {
                break missingId;
            }

            id = R.id.txt_recipient;
            EditText txtRecipient = ViewBindings.findChildViewById(rootView, id);
            if (txtRecipient == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded; the cast fails with ClassCastException if
            // rootView is not itself a ConstraintLayout.
            return new RedesignFragmentSignatureBinding((ConstraintLayout) rootView, btnAtl,
                btnClear, btnSignature, lblConfirm, lblRecipient, recipientLayout,
                signatureBackground, signaturePad, toolbar, topButtonbar, txtRecipient);
        }
        // getResourceName turns the integer ID into its full package:type/entry name, so the
        // message identifies the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

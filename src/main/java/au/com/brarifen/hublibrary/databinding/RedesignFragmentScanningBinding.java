/*
 * Binds the twelve required child views of the scanning layout to typed public fields, so screen
 * code reaches them without its own ID lookups. Control enters through either inflate overload,
 * which builds the tree from R.layout.redesign_fragment_scanning, optionally adds it to a parent
 * and passes the root to bind. bind looks up each child in a fixed order. It then either builds
 * the binding through the private constructor or throws, naming the first missing ID. No other
 * path creates an instance, so every field of an existing binding refers to a real view.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hubcamera.classes.BarcodeScannerView;
import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Scanning screen with a barcode scanner view, keyboard, scan and torch buttons,
 * and tracker, pending and completed lists.
 */
@SuppressWarnings("all")
public final class RedesignFragmentScanningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton btnKeyboard;

    @NonNull
    public final Button btnScan;

    @NonNull
    public final FloatingActionButton btnTorch;

    @NonNull
    public final TextView lblCompleted;

    @NonNull
    public final TextView lblPending;

    @NonNull
    public final TextView lblTrackers;

    @NonNull
    public final RecyclerView rvCompleted;

    @NonNull
    public final RecyclerView rvPending;

    @NonNull
    public final RecyclerView rvTrackers;

    @NonNull
    public final BarcodeScannerView scanner;

    @NonNull
    public final RedesignViewToolbar toolbar;

    @NonNull
    public final TextView txtBarcode;

    private RedesignFragmentScanningBinding(@NonNull ConstraintLayout rootView,
        @NonNull FloatingActionButton btnKeyboard, @NonNull Button btnScan,
        @NonNull FloatingActionButton btnTorch, @NonNull TextView lblCompleted,
        @NonNull TextView lblPending, @NonNull TextView lblTrackers,
        @NonNull RecyclerView rvCompleted, @NonNull RecyclerView rvPending,
        @NonNull RecyclerView rvTrackers, @NonNull BarcodeScannerView scanner,
        @NonNull RedesignViewToolbar toolbar, @NonNull TextView txtBarcode) {
        this.rootView = rootView;
        this.btnKeyboard = btnKeyboard;
        this.btnScan = btnScan;
        this.btnTorch = btnTorch;
        this.lblCompleted = lblCompleted;
        this.lblPending = lblPending;
        this.lblTrackers = lblTrackers;
        this.rvCompleted = rvCompleted;
        this.rvPending = rvPending;
        this.rvTrackers = rvTrackers;
        this.scanner = scanner;
        this.toolbar = toolbar;
        this.txtBarcode = txtBarcode;
    }

    /**
     * Returns the view bind was given, so the fields and the root always belong to one tree; no
     * lookup is done here.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no container to build layout parameters from, so the root's
     * own layout attributes are not applied until a caller adds it to a parent.
     */
    @NonNull
    public static RedesignFragmentScanningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater with attachToRoot false, so the root gets layout parameters
     * suited to parent but is not added. With attachToRoot true the inflater would return parent
     * instead, and bind would search the wrong view. When attachToParent is true, parent must be
     * non-null because addView is called on it directly.
     */
    @NonNull
    public static RedesignFragmentScanningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.redesign_fragment_scanning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the twelve IDs in field order and stops at the first miss. Example: if btn_scan and
     * txt_barcode are both absent, the block exits at btn_scan and only that ID is reported. A
     * view found with the right ID but another class fails at its assignment with
     * ClassCastException.
     */
    @NonNull
    public static RedesignFragmentScanningBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            id = R.id.btn_keyboard;
            FloatingActionButton btnKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (btnKeyboard == null) {
                break missingId;
            }

            id = R.id.btn_scan;
            Button btnScan = ViewBindings.findChildViewById(rootView, id);
            if (btnScan == null) {
                break missingId;
            }

            id = R.id.btn_torch;
            FloatingActionButton btnTorch = ViewBindings.findChildViewById(rootView, id);
            if (btnTorch == null) {
                break missingId;
            }

            id = R.id.lbl_completed;
            TextView lblCompleted = ViewBindings.findChildViewById(rootView, id);
            if (lblCompleted == null) {
                break missingId;
            }

            id = R.id.lbl_pending;
            TextView lblPending = ViewBindings.findChildViewById(rootView, id);
            if (lblPending == null) {
                break missingId;
            }

            id = R.id.lbl_trackers;
            TextView lblTrackers = ViewBindings.findChildViewById(rootView, id);
            if (lblTrackers == null) {
                break missingId;
            }

            id = R.id.rv_completed;
            RecyclerView rvCompleted = ViewBindings.findChildViewById(rootView, id);
            if (rvCompleted == null) {
                break missingId;
            }

            id = R.id.rv_pending;
            RecyclerView rvPending = ViewBindings.findChildViewById(rootView, id);
            if (rvPending == null) {
                break missingId;
            }

            id = R.id.rv_trackers;
            RecyclerView rvTrackers = ViewBindings.findChildViewById(rootView, id);
            if (rvTrackers == null) {
                break missingId;
            }

            id = R.id.scanner;
            BarcodeScannerView scanner = ViewBindings.findChildViewById(rootView, id);
            if (scanner == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_barcode;
            TextView txtBarcode = ViewBindings.findChildViewById(rootView, id);
            if (txtBarcode == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast requires the root itself to
            // be a ConstraintLayout.
            return new RedesignFragmentScanningBinding((ConstraintLayout) rootView, btnKeyboard,
                btnScan, btnTorch, lblCompleted, lblPending, lblTrackers, rvCompleted, rvPending,
                rvTrackers, scanner, toolbar, txtBarcode);
        }
        // id still holds the failing lookup's ID, since each assignment comes before its lookup;
        // getResourceName expands it to the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

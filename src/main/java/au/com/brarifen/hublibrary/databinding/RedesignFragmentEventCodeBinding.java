/*
 * Binds the event-code layout: a message EditText, four label TextViews, a RecyclerView of jobs,
 * two Buttons and a toolbar. inflate builds the tree from R.layout.redesign_fragment_event_code
 * and hands it to bind. bind checks nine IDs in a fixed order and builds an instance only when all
 * are found; otherwise it throws naming the first absent ID. Callers read the public final fields
 * after bind returns and never see a partly filled binding.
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
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

public final class RedesignFragmentEventCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final TextView lblEventCode;

    @NonNull
    public final TextView lblEventCodeType;

    @NonNull
    public final TextView lblItemsToRemove;

    @NonNull
    public final TextView lblMessage;

    @NonNull
    public final RecyclerView rvJobs;

    /**
     * Declared as Button, which is the type bind asks findChildViewById to return. The view with
     * this ID in the layout must be a Button or a subclass, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final Button spinnerEventCode;

    @NonNull
    public final Button spinnerEventCodeType;

    @NonNull
    public final RedesignViewToolbar toolbar;

    /**
     * Takes the root plus nine children in the same order bind looks them up. Adding a view means
     * changing the fields, this parameter list, the assignments and bind together.
     */
    private RedesignFragmentEventCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etMessage, @NonNull TextView lblEventCode,
            @NonNull TextView lblEventCodeType, @NonNull TextView lblItemsToRemove,
            @NonNull TextView lblMessage, @NonNull RecyclerView rvJobs,
            @NonNull Button spinnerEventCode, @NonNull Button spinnerEventCodeType,
            @NonNull RedesignViewToolbar toolbar) {
        this.rootView = rootView;
        this.etMessage = etMessage;
        this.lblEventCode = lblEventCode;
        this.lblEventCodeType = lblEventCodeType;
        this.lblItemsToRemove = lblItemsToRemove;
        this.lblMessage = lblMessage;
        this.rvJobs = rvJobs;
        this.spinnerEventCode = spinnerEventCode;
        this.spinnerEventCodeType = spinnerEventCodeType;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedesignFragmentEventCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedesignFragmentEventCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachToRoot false lets the root's layout attributes be
        // resolved against parent without attaching it. The explicit addView then attaches the
        // root when asked.
        View root = inflater.inflate(R.layout.redesign_fragment_event_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedesignFragmentEventCodeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            // Example: if lbl_message and rv_jobs are both absent, the block exits at lbl_message,
            // the fifth check, and rv_jobs is never looked up.
            id = R.id.et_message;
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.lbl_event_code;
            TextView lblEventCode = ViewBindings.findChildViewById(rootView, id);
            if (lblEventCode == null) {
                break missingId;
            }

            id = R.id.lbl_event_code_type;
            TextView lblEventCodeType = ViewBindings.findChildViewById(rootView, id);
            if (lblEventCodeType == null) {
                break missingId;
            }

            id = R.id.lbl_items_to_remove;
            TextView lblItemsToRemove = ViewBindings.findChildViewById(rootView, id);
            if (lblItemsToRemove == null) {
                break missingId;
            }

            id = R.id.lbl_message;
            TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
            if (lblMessage == null) {
                break missingId;
            }

            id = R.id.rv_jobs;
            RecyclerView rvJobs = ViewBindings.findChildViewById(rootView, id);
            if (rvJobs == null) {
                break missingId;
            }

            id = R.id.spinner_event_code;
            Button spinnerEventCode = ViewBindings.findChildViewById(rootView, id);
            if (spinnerEventCode == null) {
                break missingId;
            }

            id = R.id.spinner_event_code_type;
            Button spinnerEventCodeType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerEventCodeType == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // a ClassCastException here even though all nine children were found.
            return new RedesignFragmentEventCodeBinding((ConstraintLayout) rootView, etMessage,
                    lblEventCode, lblEventCodeType, lblItemsToRemove, lblMessage, rvJobs,
                    spinnerEventCode, spinnerEventCodeType, toolbar);
        }
        // getResourceName yields the full name in package:type/entry form. For example, the
        // message ends in :id/et_message when the first check fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

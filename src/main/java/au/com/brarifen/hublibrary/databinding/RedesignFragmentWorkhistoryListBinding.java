/*
 * Binds the RecyclerView and toolbar of the work history list layout to public fields. inflate
 * builds the tree from R.layout.redesign_fragment_workhistory_list and passes the root to bind.
 * bind returns a binding only when both views are found and otherwise throws with the missing ID's
 * name.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

/**
 * Work history list screen with a toolbar and a list.
 */
@SuppressWarnings("all")
public final class RedesignFragmentWorkhistoryListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RedesignViewToolbar toolbar;

    /**
     * Only bind calls this, after both lookups succeed, so neither field is null.
     */
    private RedesignFragmentWorkhistoryListBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView rv, @NonNull RedesignViewToolbar toolbar) {
        this.rootView = rootView;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedesignFragmentWorkhistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so it returns the new root rather than parent. Attaching is
     * left to addView, which needs parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static RedesignFragmentWorkhistoryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.redesign_fragment_workhistory_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up rv before toolbar; if both are missing, only rv is reported.
     */
    @NonNull
    public static RedesignFragmentWorkhistoryListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Requires the root itself to be a ConstraintLayout, or the cast throws.
            return new RedesignFragmentWorkhistoryListBinding((ConstraintLayout) rootView, rv,
                toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the completed-work layout to typed view references. The inflate methods build the view
 * tree from R.layout.redesign_fragment_completed_work and hand its root to bind. bind looks up the
 * RecyclerView and the toolbar by ID and either returns an instance holding both or throws naming
 * the first absent ID. Each field is set once in the private constructor, so a caller gets either
 * every view or an exception, never a partly filled binding.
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

public final class RedesignFragmentCompletedWorkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RedesignViewToolbar toolbar;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private RedesignFragmentCompletedWorkBinding(@NonNull ConstraintLayout rootView,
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
    public static RedesignFragmentCompletedWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedesignFragmentCompletedWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can work out layout params for the root, but passes false
        // so the root is not attached there. Attaching happens separately below, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.redesign_fragment_completed_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedesignFragmentCompletedWorkBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's ID.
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

            return new RedesignFragmentCompletedWorkBinding((ConstraintLayout) rootView, rv,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the job-details layout: a LinearLayout with ID drops, a job timeline chunk view, a toolbar
 * and a top-row view, all held in public final fields under a ConstraintLayout root. The inflate
 * methods build the tree from R.layout.redesign_fragment_job_details and pass it to bind. bind
 * looks up the four IDs in order and either returns a full instance or throws a
 * NullPointerException naming the first missing ID.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewJobTimelineChunk;
import au.com.brarifen.hublibrary.views.RedesignViewJobTopRow;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

public final class RedesignFragmentJobDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout drops;

    /**
     * Bound from R.id.job_card. The view the layout places under that ID must be of this type, or
     * the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final RedesignViewJobTimelineChunk jobCard;

    @NonNull
    public final RedesignViewToolbar toolbar;

    @NonNull
    public final RedesignViewJobTopRow toprow;

    private RedesignFragmentJobDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout drops, @NonNull RedesignViewJobTimelineChunk jobCard,
            @NonNull RedesignViewToolbar toolbar, @NonNull RedesignViewJobTopRow toprow) {
        this.rootView = rootView;
        this.drops = drops;
        this.jobCard = jobCard;
        this.toolbar = toolbar;
        this.toprow = toprow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedesignFragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is neither attached nor given
        // parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedesignFragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.redesign_fragment_job_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedesignFragmentJobDetailsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.drops;
            LinearLayout drops = ViewBindings.findChildViewById(rootView, id);
            if (drops == null) {
                break missingId;
            }

            id = R.id.job_card;
            RedesignViewJobTimelineChunk jobCard = ViewBindings.findChildViewById(rootView, id);
            if (jobCard == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Checked last. When toprow is the only missing view, every earlier lookup has already
            // run and the message names toprow.
            id = R.id.toprow;
            RedesignViewJobTopRow toprow = ViewBindings.findChildViewById(rootView, id);
            if (toprow == null) {
                break missingId;
            }

            return new RedesignFragmentJobDetailsBinding((ConstraintLayout) rootView, drops,
                    jobCard, toolbar, toprow);
        }
        // getResourceName can itself throw Resources.NotFoundException if the ID has no name in
        // rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

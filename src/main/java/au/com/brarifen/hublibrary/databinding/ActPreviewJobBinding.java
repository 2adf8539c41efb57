/*
 * Binds the act_preview_job layout, rooted in a ScrollView, to one TextView, two RecyclerViews and
 * a nested VwJobDetailsBinding for the job_details child. inflate hands the inflated root to bind,
 * which looks up the four children in order and throws on the first one missing. The nested
 * binding is built from the found job_details view before the remaining lookups run.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActPreviewJobBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView fragmentJobFragOrangeNote;

    /**
     * Typed as VwJobDetailsBinding rather than View: bind wraps the job_details child in it, so
     * callers reach that subtree through this object.
     */
    @NonNull
    public final VwJobDetailsBinding jobDetails;

    @NonNull
    public final RecyclerView jobNotesRv;

    @NonNull
    public final RecyclerView layoutWrapper;

    private ActPreviewJobBinding(@NonNull ScrollView rootView,
            @NonNull TextView fragmentJobFragOrangeNote, @NonNull VwJobDetailsBinding jobDetails,
            @NonNull RecyclerView jobNotesRv, @NonNull RecyclerView layoutWrapper) {
        this.rootView = rootView;
        this.fragmentJobFragOrangeNote = fragmentJobFragOrangeNote;
        this.jobDetails = jobDetails;
        this.jobNotesRv = jobNotesRv;
        this.layoutWrapper = layoutWrapper;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPreviewJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPreviewJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, which is
        // what bind needs; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.act_preview_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPreviewJobBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.fragment_job_frag_orange_note;
            TextView fragmentJobFragOrangeNote = ViewBindings.findChildViewById(rootView, id);
            if (fragmentJobFragOrangeNote == null) {
                break missingId;
            }

            // The child is first found as a plain View so its presence can be checked by id here;
            // only then is it passed to VwJobDetailsBinding.bind.
            id = R.id.job_details;
            View jobDetails = ViewBindings.findChildViewById(rootView, id);
            if (jobDetails == null) {
                break missingId;
            }
            // If VwJobDetailsBinding.bind throws, the exception leaves this method directly and
            // job_notes_rv and layout_wrapper are never looked up.
            VwJobDetailsBinding binding_jobDetails = VwJobDetailsBinding.bind(jobDetails);

            id = R.id.job_notes_rv;
            RecyclerView jobNotesRv = ViewBindings.findChildViewById(rootView, id);
            if (jobNotesRv == null) {
                break missingId;
            }

            id = R.id.layout_wrapper;
            RecyclerView layoutWrapper = ViewBindings.findChildViewById(rootView, id);
            if (layoutWrapper == null) {
                break missingId;
            }

            // The cast requires a ScrollView root; another root type throws ClassCastException
            // here after all lookups succeed.
            return new ActPreviewJobBinding((ScrollView) rootView, fragmentJobFragOrangeNote,
                    binding_jobDetails, jobNotesRv, layoutWrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

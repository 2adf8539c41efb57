/*
 * Binds the seven required child views of the SMS ETA layout to typed public fields. inflate
 * builds the tree from R.layout.redesign_fragment_sms_eta and passes its root to bind. bind looks
 * up each ID in order, creates the binding only when all seven are found, and otherwise throws
 * naming the first absent ID.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;
import au.com.brarifen.hublibrary.views.RedesignViewToolbar;

/**
 * SMS ETA screen with a map container, a card entry field and a submit button.
 */
@SuppressWarnings("all")
public final class RedesignFragmentSmsEtaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etCard;

    /**
     * Bound as a RelativeLayout container; bind places nothing in it and checks only its presence
     * and class.
     */
    @NonNull
    public final RelativeLayout map;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final RedesignViewToolbar toolbar;

    @NonNull
    public final TextView tvCard;

    /**
     * Reachable only from bind, after all seven lookups have returned views, so none of the fields
     * is null.
     */
    private RedesignFragmentSmsEtaBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button btnSubmit, @NonNull EditText etCard, @NonNull RelativeLayout map,
        @NonNull TextView subtitle, @NonNull TextView title, @NonNull RedesignViewToolbar toolbar,
        @NonNull TextView tvCard) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etCard = etCard;
        this.map = map;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
        this.tvCard = tvCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedesignFragmentSmsEtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the inflated root instead of
     * parent; parent, when given, only shapes the root's layout parameters. attachToParent true
     * needs a non-null parent because addView is called on it.
     */
    @NonNull
    public static RedesignFragmentSmsEtaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.redesign_fragment_sms_eta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with et_card absent, btn_submit is found, the block breaks at et_card with id equal
     * to R.id.et_card, and the remaining five IDs are never checked.
     */
    @NonNull
    public static RedesignFragmentSmsEtaBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_card;
            EditText etCard = ViewBindings.findChildViewById(rootView, id);
            if (etCard == null) {
                break missingId;
            }

            id = R.id.map;
            RelativeLayout map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RedesignViewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_card;
            TextView tvCard = ViewBindings.findChildViewById(rootView, id);
            if (tvCard == null) {
                break missingId;
            }

            // The cast assumes the root passed in is a ConstraintLayout.
            return new RedesignFragmentSmsEtaBinding((ConstraintLayout) rootView, btnSubmit, etCard,
                map, subtitle, title, toolbar, tvCard);
        }
        // id is the failing ID because each one is assigned before its lookup; its resource name
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the act_rating layout, rooted in a ScrollView, to five ImageButtons, a Button, an
 * EditText, a LinearLayout and a TextView. inflate produces the root view and passes it to bind,
 * which looks each child up by id in declaration order. The binding is built only once all nine
 * are found, so every public field is non-null. The first missing child stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActRatingBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * btn1 to btn5 are separate views found under separate ids; they are not grouped into an
     * array, so code that handles them together must list all five.
     */
    @NonNull
    public final ImageButton btn1;

    @NonNull
    public final ImageButton btn2;

    @NonNull
    public final ImageButton btn3;

    @NonNull
    public final ImageButton btn4;

    @NonNull
    public final ImageButton btn5;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText editText;

    /**
     * Bound by id like the other children; bind checks only that this view exists, not what it
     * contains.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textview;

    private ActRatingBinding(@NonNull ScrollView rootView, @NonNull ImageButton btn1,
            @NonNull ImageButton btn2, @NonNull ImageButton btn3, @NonNull ImageButton btn4,
            @NonNull ImageButton btn5, @NonNull Button btnSubmit, @NonNull EditText editText,
            @NonNull LinearLayout linearLayout, @NonNull TextView textview) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btnSubmit = btnSubmit;
        this.editText = editText;
        this.linearLayout = linearLayout;
        this.textview = textview;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root that bind expects, not
        // parent; parent still supplies layout params and must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.act_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRatingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Lookup order matters only for the error: with btn3 and edit_text both absent, id is left
        // at btn3 and that is the name reported.
        missingId: {
            id = R.id.btn1;
            ImageButton btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            ImageButton btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn3;
            ImageButton btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.btn4;
            ImageButton btn4 = ViewBindings.findChildViewById(rootView, id);
            if (btn4 == null) {
                break missingId;
            }

            id = R.id.btn5;
            ImageButton btn5 = ViewBindings.findChildViewById(rootView, id);
            if (btn5 == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.textview;
            TextView textview = ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // rootView is not a ScrollView.
            return new ActRatingBinding((ScrollView) rootView, btn1, btn2, btn3, btn4, btn5,
                    btnSubmit, editText, linearLayout, textview);
        }
        // getResourceName resolves the recorded id through rootView's Resources, giving a
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

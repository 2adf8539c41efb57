/*
 * Holds typed references to the views of the act_signature_pad layout. That layout is a
 * LinearLayout root with buttons, image buttons, prompts, text fields and a GestureOverlayView.
 * Both inflate overloads end in bind, which looks up all sixteen child views by id in a fixed
 * order. It builds the binding only if every view is found, and the first missing id aborts with a
 * NullPointerException that names it. The private constructor only stores the views, so every
 * public field on a returned instance is set once and is non-null.
 */
package au.com.brarifen.hublibrary.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActSignaturePadBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, which returns it
   * typed as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actSignaturePadBtnCancel;

  @NonNull
  public final ImageButton actSignaturePadBtnFreqNames;

  @NonNull
  public final ImageButton actSignaturePadBtnNoSignature;

  @NonNull
  public final Button actSignaturePadBtnOptions;

  @NonNull
  public final Button actSignaturePadBtnSubmit;

  @NonNull
  public final TextView actSignaturePadPrompt1;

  @NonNull
  public final TextView actSignaturePadPrompt2;

  /**
   * Typed as an android.gesture overlay and found by the id signaturePad, which is camel-case
   * unlike most ids bound in this class.
   */
  @NonNull
  public final GestureOverlayView signaturePad;

  @NonNull
  public final TextView txtJobDetailsHeading;

  @NonNull
  public final TextView txtPhotosTaken;

  @NonNull
  public final TextView txtScansTaken;

  @NonNull
  public final EditText txtSigName;

  @NonNull
  public final EditText txtSignatureDamageAnswer;

  @NonNull
  public final TextView txtSignatureDamageQuestion;

  @NonNull
  public final Button vwSignatureDamageNo;

  @NonNull
  public final Button vwSignatureDamageYes;

  /**
   * Private, so instances come only from bind; it stores each argument unchanged and checks
   * nothing, relying on bind having already rejected any null view.
   */
  private ActSignaturePadBinding(@NonNull LinearLayout rootView,
      @NonNull Button actSignaturePadBtnCancel,
      @NonNull ImageButton actSignaturePadBtnFreqNames,
      @NonNull ImageButton actSignaturePadBtnNoSignature, @NonNull Button actSignaturePadBtnOptions,
      @NonNull Button actSignaturePadBtnSubmit, @NonNull TextView actSignaturePadPrompt1,
      @NonNull TextView actSignaturePadPrompt2, @NonNull GestureOverlayView signaturePad,
      @NonNull TextView txtJobDetailsHeading, @NonNull TextView txtPhotosTaken,
      @NonNull TextView txtScansTaken, @NonNull EditText txtSigName,
      @NonNull EditText txtSignatureDamageAnswer, @NonNull TextView txtSignatureDamageQuestion,
      @NonNull Button vwSignatureDamageNo, @NonNull Button vwSignatureDamageYes) {
    this.rootView = rootView;
    this.actSignaturePadBtnCancel = actSignaturePadBtnCancel;
    this.actSignaturePadBtnFreqNames = actSignaturePadBtnFreqNames;
    this.actSignaturePadBtnNoSignature = actSignaturePadBtnNoSignature;
    this.actSignaturePadBtnOptions = actSignaturePadBtnOptions;
    this.actSignaturePadBtnSubmit = actSignaturePadBtnSubmit;
    this.actSignaturePadPrompt1 = actSignaturePadPrompt1;
    this.actSignaturePadPrompt2 = actSignaturePadPrompt2;
    this.signaturePad = signaturePad;
    this.txtJobDetailsHeading = txtJobDetailsHeading;
    this.txtPhotosTaken = txtPhotosTaken;
    this.txtScansTaken = txtScansTaken;
    this.txtSigName = txtSigName;
    this.txtSignatureDamageAnswer = txtSignatureDamageAnswer;
    this.txtSignatureDamageQuestion = txtSignatureDamageQuestion;
    this.vwSignatureDamageNo = vwSignatureDamageNo;
    this.vwSignatureDamageYes = vwSignatureDamageYes;
  }

  /**
   * Covariant override of ViewBinding.getRoot: it returns the same root instance on every call,
   * typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot to a view hierarchy or set it as content.
   */
  @NonNull
  public static ActSignaturePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater with attachToRoot false lets the root's layout attributes be
    // resolved against the parent's type, while attaching stays under this method's control. If
    // attachToParent is true, parent must be non-null or addView throws. The view is added before
    // binding, so when bind throws on a missing id the view is already attached.
    View root = inflater.inflate(R.layout.act_signature_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSignaturePadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept, so the error can name it.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break, id holds exactly the id that
      // failed. For example, if txt_sig_name is absent, id equals R.id.txt_sig_name when control
      // leaves the block.
      id = R.id.act_signature_pad_btn_cancel;
      Button actSignaturePadBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (actSignaturePadBtnCancel == null) {
        break missingId;
      }

      id = R.id.act_signature_pad_btn_freq_names;
      ImageButton actSignaturePadBtnFreqNames = ViewBindings.findChildViewById(rootView, id);
      if (actSignaturePadBtnFreqNames == null) {
        break missingId;
      }

      id = R.id.act_signature_pad_btn_no_signature;
      ImageButton actSignaturePadBtnNoSignature = ViewBindings.findChildViewById(rootView, id);
      if (actSignaturePadBtnNoSignature == null) {
        break missingId;
      }

      id = R.id.act_signature_pad_btn_options;
      Button actSignaturePadBtnOptions = ViewBindings.findChildViewById(rootView, id);
      if (actSignaturePadBtnOptions == null) {
        break missingId;
      }

      id = R.id.act_signature_pad_btn_submit;
      Button actSignaturePadBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actSignaturePadBtnSubmit == null) {
        break missingId;
      }

      id = R.id.act_signature_pad_prompt1;
      TextView actSignaturePadPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (actSignaturePadPrompt1 == null) {
        break missingId;
      }

      id = R.id.act_signature_pad_prompt2;
      TextView actSignaturePadPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (actSignaturePadPrompt2 == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      GestureOverlayView signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.txt_job_details_heading;
      TextView txtJobDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtJobDetailsHeading == null) {
        break missingId;
      }

      id = R.id.txtPhotosTaken;
      TextView txtPhotosTaken = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotosTaken == null) {
        break missingId;
      }

      id = R.id.txtScansTaken;
      TextView txtScansTaken = ViewBindings.findChildViewById(rootView, id);
      if (txtScansTaken == null) {
        break missingId;
      }

      id = R.id.txt_sig_name;
      EditText txtSigName = ViewBindings.findChildViewById(rootView, id);
      if (txtSigName == null) {
        break missingId;
      }

      id = R.id.txt_signature_damage_answer;
      EditText txtSignatureDamageAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtSignatureDamageAnswer == null) {
        break missingId;
      }

      id = R.id.txt_signature_damage_question;
      TextView txtSignatureDamageQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtSignatureDamageQuestion == null) {
        break missingId;
      }

      id = R.id.vw_signature_damage_no;
      Button vwSignatureDamageNo = ViewBindings.findChildViewById(rootView, id);
      if (vwSignatureDamageNo == null) {
        break missingId;
      }

      id = R.id.vw_signature_damage_yes;
      Button vwSignatureDamageYes = ViewBindings.findChildViewById(rootView, id);
      if (vwSignatureDamageYes == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout, a check made only after every child is found.
      return new ActSignaturePadBinding((LinearLayout) rootView, actSignaturePadBtnCancel,
          actSignaturePadBtnFreqNames, actSignaturePadBtnNoSignature, actSignaturePadBtnOptions,
          actSignaturePadBtnSubmit, actSignaturePadPrompt1, actSignaturePadPrompt2, signaturePad,
          txtJobDetailsHeading, txtPhotosTaken, txtScansTaken, txtSigName, txtSignatureDamageAnswer,
          txtSignatureDamageQuestion, vwSignatureDamageNo, vwSignatureDamageYes);
    }
    // getResourceName gives the id's full name in package:id/entry form, so a missing txt_sig_name
    // produces a message ending in id/txt_sig_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the NonNull contract of bind for every value
    // it returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_pallets layout: a submit Button and three EditTexts under a ScrollView root.
 * inflate builds the tree and hands it to bind, which checks the four ids in order and constructs
 * the binding only when all are present. Otherwise bind throws with the first missing id. getRoot
 * returns the ScrollView.
 */
package au.com.brarifen.hublibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.brarifen.hublibrary.R;

public final class ActPalletsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button actPalletsBtnSubmit;

  @NonNull
  public final EditText txtDropPallets;

  @NonNull
  public final EditText txtPalletSpaces;

  @NonNull
  public final EditText txtPickupPallets;

  /**
   * Private so that every instance comes from bind with all four views already found.
   */
  private ActPalletsBinding(@NonNull ScrollView rootView, @NonNull Button actPalletsBtnSubmit,
      @NonNull EditText txtDropPallets, @NonNull EditText txtPalletSpaces,
      @NonNull EditText txtPickupPallets) {
    this.rootView = rootView;
    this.actPalletsBtnSubmit = actPalletsBtnSubmit;
    this.txtDropPallets = txtDropPallets;
    this.txtPalletSpaces = txtPalletSpaces;
    this.txtPickupPallets = txtPickupPallets;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPalletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot false makes inflate return the
    // ScrollView itself for bind.
    View root = inflater.inflate(R.layout.act_pallets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPalletsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the submit button exists but txt_dropPallets does not, the break leaves id at
    // txt_dropPallets and the message names that id.
    missingId: {
      id = R.id.act_pallets_btn_submit;
      Button actPalletsBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actPalletsBtnSubmit == null) {
        break missingId;
      }

      id = R.id.txt_dropPallets;
      EditText txtDropPallets = ViewBindings.findChildViewById(rootView, id);
      if (txtDropPallets == null) {
        break missingId;
      }

      id = R.id.txt_palletSpaces;
      EditText txtPalletSpaces = ViewBindings.findChildViewById(rootView, id);
      if (txtPalletSpaces == null) {
        break missingId;
      }

      id = R.id.txt_pickupPallets;
      EditText txtPickupPallets = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupPallets == null) {
        break missingId;
      }

      // A ScrollView holds one direct child, so the four views sit inside it. findChildViewById
      // still finds them because it searches each child's subtree, not only direct children.
      return new ActPalletsBinding((ScrollView) rootView, actPalletsBtnSubmit, txtDropPallets,
          txtPalletSpaces, txtPickupPallets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

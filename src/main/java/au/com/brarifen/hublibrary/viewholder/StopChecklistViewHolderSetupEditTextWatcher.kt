/*
 * Adapts a TextWatcher to a plain string callback: every text change sends the field's whole
 * current text, while the before and after hooks do nothing.
 */
package au.com.brarifen.hublibrary.viewholder

import android.text.Editable
import android.text.TextWatcher

class StopChecklistViewHolderSetupEditTextWatcher(
  private val cb: (String) -> Unit
) : TextWatcher {
  override fun afterTextChanged(s: Editable?) {}
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    cb(s.toString())
  }
}

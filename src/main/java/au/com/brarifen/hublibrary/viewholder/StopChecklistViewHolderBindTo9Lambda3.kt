package au.com.brarifen.hublibrary.viewholder

import android.widget.Button
import kotlin.jvm.internal.Ref

/**
 * Selection handler: records the item at the chosen index and shows its value on the button.
 */
class StopChecklistViewHolderBindTo9Lambda3(
  private val holder: StopChecklistViewHolder,
  private val itemStrings: Ref.ObjectRef<List<String>?>,
  private val itemValues: Ref.ObjectRef<List<String>?>,
  private val thisRun: Button
) {
  suspend fun invoke(s: String?, i: Int) {
    // Both lists must be set and hold index i. Otherwise this throws a null-pointer or
    // out-of-range exception.
    holder.update(itemStrings.element!![i], itemValues.element!![i])
    thisRun.text = itemValues.element!![i]
  }
}

package au.com.brarifen.hublibrary.util

import android.app.TimePickerDialog
import android.content.Context
import android.os.Build
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ClassUtils {
    
    fun launchUi(block: suspend () -> Unit): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            block()
        }
    }
    
    fun launchUi(frag: Fragment, block: suspend () -> Unit): Job {
        // The fragment's lifecycleScope cancels this job when the fragment reaches DESTROYED.
        return frag.lifecycleScope.launch(Dispatchers.Main) {
            block()
        }
    }
    
    /**
     * An exception thrown by the block is held in the Deferred and only surfaces on await().
     */
    fun asyncBg(block: suspend () -> Unit): Deferred<Unit> {
        return GlobalScope.async(Dispatchers.IO) {
            block()
        }
    }
    
    fun launchBg(block: suspend () -> Unit): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            block()
        }
    }
    
    fun launchBg(frag: LifecycleOwner, block: suspend () -> Unit): Job {
        return frag.lifecycleScope.launch(Dispatchers.IO) {
            block()
        }
    }
    
    /**
     * This switches to IO for the block and then resumes the caller on its original dispatcher
     * with the result.
     */
    suspend fun <T> bg(block: suspend () -> T): T {
        return withContext(Dispatchers.IO) {
            block()
        }
    }
    
    suspend fun <T> safeBg(block: suspend () -> T): T {
        return withContext(Dispatchers.IO) {
            block()
        }
    }
    
    fun View?.onClick(handler: suspend (View) -> Unit) {
        // This runs in GlobalScope, so the handler keeps running after the view or screen is gone.
        // Use the Fragment overload to have it cancelled with the fragment's lifecycle.
        this?.setOnClickListener { launchUi { handler(it) } }
    }
    
    fun onClick(frag: Fragment, v: View?, handler: suspend (View) -> Unit) {
        v?.setOnClickListener { launchUi(frag) { handler(it) } }
    }
    
    fun View?.onClickEmpty(handler: suspend () -> Unit) {
        this?.setOnClickListener { launchUi { handler() } }
    }
    
    fun SwipeRefreshLayout?.onRefresh(handler: suspend () -> Unit) {
        this?.setOnRefreshListener { launchUi { handler() } }
    }
    
    fun onRefresh(frag: Fragment, v: SwipeRefreshLayout?, handler: suspend () -> Unit) {
        v?.setOnRefreshListener { launchUi(frag) { handler() } }
    }
    
    fun timeSetListener(handler: suspend (Int, Int) -> Unit): TimePickerDialog.OnTimeSetListener {
        return TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            launchUi { handler(hourOfDay, minute) }
        }
    }
    
    fun EditText?.onEditorAction(handler: suspend (View, Int, KeyEvent?) -> Unit) {
        this?.setOnEditorActionListener { v, actionId, event ->
            launchUi { handler(v, actionId, event) }
            // Returning true consumes the action at once. The handler runs later in a coroutine,
            // so its outcome cannot change whether the event was consumed.
            true
        }
    }
    
    fun onEditorAction(frag: Fragment, et: EditText?, handler: suspend (View, Int, KeyEvent?) -> Unit) {
        et?.setOnEditorActionListener { v, actionId, event ->
            launchUi(frag) { handler(v, actionId, event) }
            true
        }
    }
    
    fun String.alert(c: Context) {
        Util.Log(c, "Alert", "Showing: " + this)
        AlertDialog.Builder(c)
            .setMessage(this)
            .setPositiveButton(au.com.brarifen.hublibrary.R.string.ok) { _, _ -> }
            .show()
    }
    
    fun Context.alert(
            message: Int, title: Int, yesButton: (suspend () -> Unit)? = null, noButton: (suspend () -> Unit)? = null,
            cancelButton: (suspend () -> Unit)? = null, onDismiss: (suspend () -> Unit)? = null,
            cancelable: Boolean? = null
    ): AlertDialog {
        return alert(getString(message), getString(title), yesButton,
                noButton, cancelButton, onDismiss, cancelable)
    }
    
    fun Context.alert(
            message: String, title: String, yesButton: (suspend () -> Unit)? = null,
            noButton: (suspend () -> Unit)? = null, cancelButton: (suspend () -> Unit)? = null,
            onDismiss: (suspend () -> Unit)? = null, cancelable: Boolean? = null,
            alternateNoButtonStringID: Int? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(this).setMessage(message).setTitle(title)
        // The labels read Yes/No only in the three-button form. For example, yes+no gives
        // OK/Cancel, while yes+no+cancel gives Yes/No plus a neutral Cancel.
        val positiveText = if (noButton != null && cancelButton != null) au.com.brarifen.hublibrary.R.string.yes else au.com.brarifen.hublibrary.R.string.ok
        var negativeText = if (yesButton != null && cancelButton != null) au.com.brarifen.hublibrary.R.string.no else au.com.brarifen.hublibrary.R.string.cancel
        // A supplied string id overrides the computed negative label in every case, including the
        // Yes/No form.
        alternateNoButtonStringID?.let { negativeText = it }
        yesButton?.let {
            builder.setPositiveButton(positiveText) { _, _ -> launchUi { it() } }
        }
        noButton?.let {
            builder.setNegativeButton(negativeText) { _, _ -> launchUi { it() } }
            cancelButton?.let { builder.setNeutralButton(au.com.brarifen.hublibrary.R.string.cancel) { _, _ -> } }
        } ?: cancelButton?.let {
            builder.setNegativeButton(au.com.brarifen.hublibrary.R.string.cancel) { _, _ -> launchUi { it() } }
        }
        
        // The dismiss listener fires on every dismissal, including after any button press. So
        // onDismiss runs in addition to a button's callback.
        onDismiss?.let { builder.setOnDismissListener { _ -> launchUi { it() } } }
        // A null value leaves the builder's default cancelable setting untouched.
        cancelable?.let { builder.setCancelable(it) }
        
        Util.Log(this, "Alert", "Showing: " + title)
        // This returns the dialog without showing it, so the caller must call show().
        // String.alert, by contrast, shows immediately.
        return builder.create()
    }
    
    fun Context.alert(
            message: View, title: String, yesButton: (suspend () -> Unit)? = null,
            noButton: (suspend () -> Unit)? = null, cancelButton: (suspend () -> Unit)? = null,
            onDismiss: (suspend () -> Unit)? = null, cancelable: Boolean? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(this).setView(message).setTitle(title)
        val positiveText = if (noButton != null && cancelButton != null) au.com.brarifen.hublibrary.R.string.yes else au.com.brarifen.hublibrary.R.string.ok
        val negativeText = if (yesButton != null && cancelButton != null) au.com.brarifen.hublibrary.R.string.no else au.com.brarifen.hublibrary.R.string.cancel
        yesButton?.let {
            builder.setPositiveButton(positiveText) { _, _ -> launchUi { it() } }
        }
        noButton?.let {
            builder.setNegativeButton(negativeText) { _, _ -> launchUi { it() } }
            cancelButton?.let { builder.setNeutralButton(au.com.brarifen.hublibrary.R.string.cancel) { _, _ -> } }
        } ?: cancelButton?.let {
            builder.setNegativeButton(au.com.brarifen.hublibrary.R.string.cancel) { _, _ -> launchUi { it() } }
        }
        
        onDismiss?.let { builder.setOnDismissListener { _ -> launchUi { it() } } }
        cancelable?.let { builder.setCancelable(it) }
        
        Util.Log(this, "Alert", "Showing: " + title)
        return builder.create()
    }
    
    fun Context.prompt(
            prompt: String, title: String, inputType: Int = InputType.TYPE_CLASS_TEXT,
            initialValue: String = "", yesButton: suspend (String) -> Unit
    ): AlertDialog {
        // By default, pressing No does nothing and the dialog can be cancelled.
        return this.prompt(prompt, title, inputType, initialValue, yesButton, {}, true)
    }
    
    fun Context.prompt(
            prompt: String, title: String, inputType: Int, initialValue: String,
            yesButton: suspend (String) -> Unit, noButton: suspend () -> Unit, cancelable: Boolean
    ): AlertDialog {
        val tv = TextView(this)
        // The context-free setTextAppearance only exists from API 23. Older devices need the
        // overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tv.setTextAppearance(android.R.style.TextAppearance_Medium)
        } else {
            tv.setTextAppearance(this, android.R.style.TextAppearance_Medium)
        }
        // These values are raw pixels, not dp.
        tv.setPadding(5, 5, 5, 5)
        tv.text = prompt
        val txt = EditText(this)
        txt.setInputType(inputType)
        txt.setText(initialValue)
        val lay = LinearLayout(this)
        lay.setOrientation(LinearLayout.VERTICAL)
        lay.addView(tv)
        lay.addView(txt)
        Util.Log(this, "Alert", "Showing: " + title)
        // The text is read when Yes is pressed, not when the dialog is built, so it reflects what
        // the user typed.
        return this@prompt.alert(lay, title, { yesButton(txt.text.toString()) }, noButton, null, null, cancelable)
    }
    
    fun Context.selector(msgId: Int, list: List<String>, callback: suspend (String, Int) -> Unit): Unit {
        Util.Log(this, "Selector", "Showing: " + getString(msgId))
        Util.Log(this, "Selector", "Options are: " + list.joinToString())
        val builder = AlertDialog.Builder(this).setTitle(msgId)
        builder.setItems(list.toTypedArray(), { di, i ->
            Util.Log(this, "Selector", "Selected: " + list[i])
            // The index i refers to the array built from list, so list[i] is the tapped entry.
            launchUi { callback(list[i], i) }
        }).show()
    }
    
    fun Context.selector(msg: String, list: List<String>, callback: suspend (String, Int) -> Unit): Unit {
        Util.Log(this, "Selector", "Showing: " + msg)
        Util.Log(this, "Selector", "Options are: " + list.joinToString())
        val builder = AlertDialog.Builder(this).setTitle(msg)
        builder.setItems(list.toTypedArray(), { di, i ->
            Util.Log(this, "Selector", "Selected: " + list[i])
            launchUi { callback(list[i], i) }
        }).show()
    }
    
    fun Context.toast(msg: String): Unit {
        Util.Log(this, "Toast", "Showing: " + msg)
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
    
    fun Context.toast(msg: Int): Unit {
        Util.Log(this, "Toast", "Showing: " + getString(msg))
        // The log line resolves the string itself, because Toast takes the resource id directly.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
    
    fun Context.longToast(msg: String): Unit {
        Util.Log(this, "Toast", "Showing: " + msg)
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }
    
    fun Context.longToast(msg: Int): Unit {
        Util.Log(this, "Toast", "Showing: " + getString(msg))
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }
}

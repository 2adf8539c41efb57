/*
 * Acts as a form-building callback that appends each name/value pair of the body as a form field,
 * in list order.
 */
package au.com.brarifen.hublibrary.util

import io.ktor.client.request.forms.FormBuilder

import kotlin.Pair

private class SendSyncKtorNoLogContent(private val body: List<Pair<String, String>>) : (FormBuilder) -> Unit {
    override fun invoke(formData: FormBuilder) {
        body.forEach {
            formData.append(it.first, it.second)
        }
    }
}

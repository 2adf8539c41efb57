/*
 * Adapts a stored callback to Function1 for XmlUtil.
 */
package au.com.brarifen.hublibrary.util

internal class XmlWriteLambda(private val callback: (XmlUtil) -> Unit, private val xmlUtil: XmlUtil) : Function1<XmlUtil, Unit> {
	override fun invoke(writeXml: XmlUtil) {
		// The writeXml argument is ignored; callback always runs on the stored xmlUtil.
		callback.invoke(xmlUtil)
	}
}

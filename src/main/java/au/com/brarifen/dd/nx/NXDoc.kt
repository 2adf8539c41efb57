/*
 * Builds an in-memory XML element tree and turns it into a string with the XML declaration
 * removed. The document creates one root node at construction. NXNode builds nested elements, each
 * with an ordered list of attributes, child elements and optional text. toString walks the tree
 * with an XmlSerializer, and each node writes itself and then recurses into its children. A
 * failure in one node, attribute or text is logged to the cache directory and skipped, while any
 * other failure returns an empty string.
 */
package au.com.brarifen.dd.nx

import android.content.Context
import android.os.Build
import android.util.Xml
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.hublibrary.util.Util
import java.io.File
import java.io.StringWriter
import org.xmlpull.v1.XmlSerializer

/**
 * xml dom document
 */
class NXDoc(node: String, private val cacheDir: File) : NXParent() {
    /**
     * Right after construction the named root is the only child, so firstChild returns it.
     */
    init {
        addChild(node)
    }

    /**
     * The root's first child is returned, or null when the root has none.
     */
    val handheldNode: NXNode?
        get() = firstChild?.firstChild

    /**
     * This reaches three levels down: root, then its first child, then that node's first child.
     */
    val statusNode: NXNode?
        get() = handheldNode?.firstChild

    private fun addChild(name: String) {
        val newNode = NXNode(name, null)
        // Inserting at children.size appends, so roots keep the order in which they were added.
        children.add(children.size, newNode)
    }

    fun toString(c: Context) = toString()

    override fun toString(): String {
        val serializer = Xml.newSerializer()
        val writer = StringWriter()
        try {
            serializer.setOutput(writer)
            serializer.startDocument(null, null)
            for (n in children) {
                // Each top-level node is serialized on its own, so a failure is logged and the
                // loop goes on to the next node.
                try { n.toString(serializer) }
                catch (e: Exception) { Util.Log(cacheDir, e) }
            }
            serializer.endDocument()
            var s = writer.toString()
            // drop the xml declaration
            if(s.startsWith("<?xml"))
                // The string is cut just past the first "?>", so "<?xml ... ?><a/>" becomes
                // "<a/>".
                s = s.substring(s.indexOf("?>") + 2)
            return s
        }
        catch (e: Throwable) {
            e.printStackTrace()
            // This catches failures outside the per-node catches, such as in setOutput or
            // endDocument, and returns an empty string instead of throwing.
            return ""
        }
    }

    /**
     * NXNode is an inner class so its serialization can reach cacheDir for logging.
     */
    inner class NXNode(
        val name: String,
        var content: String?
    ) : NXParent() {
        val properties = ArrayList<NXProperty>()

        fun addChild(name: String): NXNode {
            return addChild(name, null)
        }
        fun addChildWithContent(name: String, content: String): NXNode {
            return addChild(name, content)
        }
        fun addChildToStart(name: String): NXNode {
            return addChildToStart(name, null)
        }
        fun addChildProps(name: String, vararg arr: Pair<String, Any?>) {
            addChild(name, null).addProps(*arr)
        }
        /**
         * Index 0 puts the new node before existing siblings, and children.size appends it.
         */
        private fun addChild(index: Int, name: String, value: String?): NXNode {
            val newNode = NXNode(name, value)
            this.children.add(index, newNode)
            return newNode
        }
        private fun addChild(name: String, value: String?): NXNode {
            return addChild(this.children.size, name, value)
        }
        private fun addChildToStart(name: String, value: String?): NXNode {
            return addChild(0, name, value)
        }
        fun addProp(name: String, value: Any?) {
            // This removes any earlier property with the same name, so the new value replaces it
            // and moves to the end of the attribute order. Below API 24 only the first match is
            // removed.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                properties.removeIf { r -> r.name == name }
            else
                properties.find { f -> f.name == name }?.let { properties.remove(it) }
            // A ByteArray is decoded as UTF-8 text. Null stays null and the property is kept, but
            // it is skipped at output.
            val strValue = when(value) {
                is String -> value
                is ByteArray -> String(value)
                else -> value?.toString()
            }
            val prop = NXProperty(name, strValue)
            properties.add(properties.size, prop)
        }
        fun addProps(vararg arr: Pair<String, Any?>) {
            // Pairs whose value is null are skipped entirely, so an existing property with that
            // name keeps its old value.
            arr.filter { p -> p.second != null }
                .forEach { p -> addProp(p.first, p.second) }
        }
        fun addInsertLocation(l: GpsLocationEntity?) {
            // A null location adds nothing. Latitude and longitude are stored as their toString
            // text.
            l?.let {
                addProp("latitude", l.lat)
                addProp("longitude", l.lon)
            }
        }
        /**
         * The value of the first property with that name is returned, or null if it is missing or
         * was stored as null.
         */
        fun getProp(name: String): String? {
            return properties.find { f -> f.name == name }?.value
        }
        fun removeProps(vararg names: String) {
            names.forEach { removeProp(it) }
        }
        fun removeProp(name: String) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                properties.removeIf { test -> test.name == name }
            else {
                // The loop walks backwards so removeAt does not shift indexes that have not been
                // checked yet.
                for(i in properties.size - 1 downTo 0)
                    if(properties[i].name == name)
                        properties.removeAt(i)
            }
        }
        fun toString(xml: XmlSerializer) {
            xml.startTag("", name)
            // Properties with a null or empty value produce no attribute. Attributes are written
            // before any child or text, as the serializer requires.
            properties.filter { f -> !f.value.isNullOrEmpty() }
                .forEach {
                    try { xml.attribute("", it.name, it.value) }
                    catch (e: Exception) { Util.Log(cacheDir, e) }
                }
            children.forEach {
                try { it.toString(xml) }
                catch (e: Exception) { Util.Log(cacheDir, e) }
            }
            // Text is written after all child elements, so mixed content puts the text last.
            content?.let {
                if (it.isNotEmpty()) {
                    try { xml.text(content) }
                    catch (e: Exception) { Util.Log(cacheDir, e) }
                }
            }
            xml.endTag("", name)
        }

        inner class NXProperty(val name: String, val value: String?)
    }
}

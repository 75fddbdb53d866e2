// Stand-in for the Adobe AEP SDK's Edge Identity (com.adobe.marketing.mobile.edge.identity), which
// no registry here serves: identities grouped by namespace.
package com.adobe.marketing.mobile.edge.identity

class IdentityMap {
    val items: MutableMap<String, MutableList<IdentityItem>> = LinkedHashMap()

    /**
     * An item with the same id in the namespace is replaced.
     */
    fun addItem(item: IdentityItem, namespace: String) {
        val list = items.getOrPut(namespace) { ArrayList() }
        list.removeAll { it.id == item.id }
        list.add(item)
    }
}

// Stand-in for the Adobe AEP SDK (com.adobe.marketing.mobile), which no registry here serves: an
// Experience Event is the XDM map that Edge.sendEvent takes.
package com.adobe.marketing.mobile

class ExperienceEvent private constructor(val xdmSchema: Map<String, Any?>) {

    class Builder {
        private var xdmSchema: Map<String, Any?> = emptyMap()

        fun setXdmSchema(xdmSchema: Map<String, Any?>) = apply { this.xdmSchema = HashMap(xdmSchema) }

        fun build(): ExperienceEvent = ExperienceEvent(xdmSchema)
    }
}

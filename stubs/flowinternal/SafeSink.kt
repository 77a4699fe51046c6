// Stand-in for kotlinx.coroutines' SafeCollector: passes values on only while the collection runs, and
// only from the collecting coroutine.
package flowinternal

import flow.FlowSink
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

class SafeSink(@JvmField val collector: FlowSink, @JvmField val collectContext: CoroutineContext) : FlowSink {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow emitted after its collection ended" }
        // Only the Job is compared here; SafeCollector also checks every other context element.
        check(coroutineContext[Job] === collectContext[Job]) { "Flow emitted from another coroutine" }
        collector.emit(value)
    }

    fun release() {
        released = true
    }
}

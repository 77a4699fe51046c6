// Stand-in for kotlinx.coroutines' Flow: collecting runs the flow's block into a collector.
package flow

interface FlowSource {
    suspend fun collectSuspending(collector: FlowSink): Any?
}

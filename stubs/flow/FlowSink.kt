// Stand-in for kotlinx.coroutines' FlowCollector.
package flow

fun interface FlowSink {
    suspend fun emit(value: Any?)
}

/*
 * Packs many small deferred actions into one zero-argument function object. The integer kind picks
 * the branch that invoke() runs, and target is the one object that branch casts and acts on. The
 * branches cover input-method lookups, grouping pending key infos into a multi-value map, resuming
 * a frame-clock awaiter, reading brush shaders, flushing snapshot-observer notifications, and node
 * invalidation, focus and state reads. Apart from kind and target, nothing is stored, so each call
 * reads the target's live state at call time. A target of the wrong type for its kind fails with
 * ClassCastException at the cast.
 */
package app.tasks

import android.content.Context
import android.graphics.Shader
import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import geometry.PackedSize
import graphics.Brush
import graphics.ReusableGraphicsLayerScope
import graphics.ShaderBrush
import text.ShaderBrushSpan
import vector.VectorPainter
import collection.MultiValueMap
import collection.MutableObjectList
import collection.MutableScatterMap
import focus.FocusOwnerNode
import focus.FocusRequesterNode
import input.TextInputView
import node.DrawModifierNode
import nodes.HeldValue
import nodes.InertNode
import nodes.LayoutNodeInternals
import nodes.ModifierNode
import nodes.NodeCoordinators
import nodes.NodeInvalidations
import nodes.OnPositionedDispatcher
import nodes.RedrawNode
import nodes.ToggleNode
import nodes.ValueHolder
import nodes.ValueNode
import snapshots.ObservedScopeMap
import snapshots.SnapshotStateObserver
import runtime.FrameRecomposer
import runtime.JoinedKey
import runtime.KeyInfo
import runtime.MutableState
import runtime.Pending
import runtime.RecomposerStatus

/**
 * The superclass arity of 0 matches the zero-argument function type, and kind values outside 0 to
 * 20 fall through to the final MutableState read.
 */
class TaskLambda(val kind: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds a kind 5 instance whose target is the brush, so invoke returns that brush's shader.
     */
    constructor(brush: ShaderBrush, size: Long) : this(5, brush)

    constructor(target: Any?, kind: Int, extra: Any?) : this(kind, target)

    /**
     * Each branch returns its own result: an object it looks up or builds, a value it reads, true,
     * or Unit for branches run only for their side effects.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Looks up the input method service through the context of the view held by the
            // TextInputView.
            0 -> (target as TextInputView).view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            1 -> BaseInputConnection((target as TextInputView).view, false)
            2 -> throw NullPointerException()
            3 -> {
                // Groups the pending key infos by key, in list order, into a map whose values are
                // either one KeyInfo or a list of them. For infos A1, B, A2, where A1 and A2 have
                // equal keys, A maps to the list [A1, A2] and B maps to B alone.
                val keyInfos = (target as Pending).keyInfos
                val map = MutableScatterMap(keyInfos.size)
                val count = keyInfos.size
                for (index in 0 until count) {
                    val keyInfo = keyInfos[index] as KeyInfo
                    var value: Any = keyInfo
                    // Entries whose object key is set are keyed by the pair, so equal keys with
                    // different object keys stay apart.
                    val key: Any = if (keyInfo.objectKey != null) JoinedKey(keyInfo.key, keyInfo.objectKey) else keyInfo.key
                    // A negative slot encodes the insertion point of an absent key.
                    val slot = map.findInsertIndex(key)
                    val absent = slot < 0
                    val existing = if (absent) null else map.values[slot]
                    // The first entry for a key is stored bare; a second turns it into a
                    // MutableObjectList holding both, and later ones are appended to it.
                    if (existing != null) {
                        if (existing is MutableObjectList) {
                            existing.addElement(value)
                            value = existing
                        } else {
                            val list = MutableObjectList(2)
                            list.addElement(existing)
                            list.addElement(value)
                            value = list
                        }
                    }
                    if (absent) {
                        // Inverting the negative slot gives back the insertion index; for example,
                        // slot -4 gives index 3.
                        val insertAt = slot.inv()
                        map.keys[insertAt] = key
                        map.values[insertAt] = value
                    } else {
                        map.values[slot] = value
                    }
                }
                MultiValueMap(map)
            }
            4 -> {
                val recomposer = target as FrameRecomposer
                // The lock is held only while deriving the waiting continuation and checking the
                // status, not while resuming it.
                val continuation = synchronized(recomposer.stateLock) {
                    val derived = recomposer.deriveStateLocked()
                    // Any status ordered at or below ShuttingDown ends the call with a
                    // CancellationException caused by the recomposer's close cause, so no
                    // continuation is resumed.
                    if ((recomposer.state.value as RecomposerStatus) <= RecomposerStatus.ShuttingDown) {
                        val closeCause = recomposer.closeCause
                        val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(closeCause)
                        throw exception
                    }
                    derived
                }
                // The continuation runs after the synchronized block has exited, so stateLock is
                // not held while it runs; a null result resumes nothing.
                continuation?.resume(Unit)
                Unit
            }
            5 -> (target as Brush).shader
            6 -> {
                val span = target as ShaderBrushSpan
                val sizeState = span.size
                var shader: Shader? = null
                // A shader is produced only when the packed size is neither the constant compared
                // here nor empty; in either of those cases the branch returns null.
                if ((sizeState.value as PackedSize).packedValue != 9205357640488583168L && !PackedSize.isEmpty((sizeState.value as PackedSize).packedValue)) {
                    val brush = span.shaderBrush
                    shader = brush.shader
                }
                shader
            }
            7 -> {
                // Repeats the notification pass for as long as drainChanges reports further
                // changes for the same observer.
                do {
                    val observer = target as SnapshotStateObserver
                    synchronized(observer.lock) {
                        // sendingNotifications blocks re-entry. A call that finds it already set
                        // skips the pass and only drains, and the finally block resets the flag
                        // even when an onChanged callback throws.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val maps = observer.observedScopeMaps
                                val content = maps.content
                                val size = maps.size
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as ObservedScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // metadata holds one long per group of eight slots. lastIndex
                                    // is the index of the last group, and it is negative when
                                    // there are fewer than two words, which skips the walk
                                    // entirely.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // Skip groups whose slots are all empty or deleted.
                                            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // Groups before lastIndex scan 8 slot bytes, and the
                                                // group at lastIndex scans 7. For group 2 and
                                                // lastIndex 2, (0).inv() is -1, ushr 31 gives 1, and
                                                // 8 - 1 = 7.
                                                val slots = 8 - (group - lastIndex).inv().ushr(31)
                                                for (slot in 0 until slots) {
                                                    // The low byte belongs to the current slot. A value
                                                    // below 128 reports the element at index group times
                                                    // 8 plus slot, and the shift then moves the next
                                                    // slot's byte into place.
                                                    if ((word and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                if (slots != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // The set is cleared only after its callbacks have run, so
                                    // each element is reported once per pass.
                                    invalidated.clear()
                                }
                            } finally {
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (SnapshotStateObserver.drainChanges(target as SnapshotStateObserver))
                Unit
            }
            8 -> {
                (target as DrawModifierNode).invalidateDraw()
                Unit
            }
            9 -> {
                val state = target as VectorPainter
                val expected = state.drawCount
                val counter = state.invalidateCount
                // Bumps the counter only while it still equals drawCount; if it has moved since, the
                // call does nothing.
                if (expected == counter.getIntValue()) {
                    counter.setIntValue(counter.getIntValue() + 1)
                }
                Unit
            }
            10 -> (target as ValueHolder).value
            11 -> (target as ValueNode).currentValue()
            12 -> {
                (target as FocusRequesterNode).focusRequester.requestFocus()
                // Reports true once requestFocus returns, whatever the request itself did.
                true
            }
            // Returns whatever moveFocus reports for the direction value 7.
            13 -> (target as FocusOwnerNode).focusOwner.moveFocus(7)
            14 -> {
                val delegate = (target as LayoutNodeInternals).layoutDelegate
                // Marks the measure pass delegate as having dirty child delegates, and the
                // lookahead delegate too when one exists.
                delegate.measurePassDelegate.childDelegatesDirty = true
                val lookahead = delegate.lookaheadPassDelegate
                if (lookahead != null) {
                    lookahead.childDelegatesDirty = true
                }
                Unit
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as (ReusableGraphicsLayerScope) -> Unit
                val scope = NodeCoordinators.graphicsLayerScope
                block(scope)
                // The outline is recomputed after the block runs, so it uses the shape, size,
                // layout direction and density as the block left them on the shared scope.
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                Unit
            }
            16 -> {
                target as InertNode
                Unit
            }
            17 -> {
                val node = target as ModifierNode
                // Drops the cached value, then invalidates semantics, measurement and draw in that
                // order, and reports true.
                node.cached = null
                NodeInvalidations.invalidateSemantics(node)
                NodeInvalidations.invalidateMeasurement(node)
                NodeInvalidations.invalidateDraw(node)
                true
            }
            18 -> {
                val dispatcher = target as OnPositionedDispatcher
                // pendingDispatch is cleared before dispatch() runs, so it is already null while
                // the dispatch is in progress.
                dispatcher.pendingDispatch = null
                // Ended in finally so the trace section stays balanced even if dispatch() throws.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            19 -> {
                val state = (target as ToggleNode).toggleState
                // Flips the Boolean held in the toggle state; a value that is not a Boolean fails
                // the cast.
                state.value = !(state.value as Boolean)
                Unit
            }
            20 -> {
                NodeInvalidations.invalidateDraw(target as RedrawNode)
                Unit
            }
            else -> (target as MutableState).value as HeldValue
        }
    }
}

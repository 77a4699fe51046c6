package app.tasks

import B0.d_2
import C.P_2
import C.Q_2
import C.l0_2
import C.s0_2
import C.z0_2
import M.v_2
import M.w_2
import T.q_2
import android.graphics.Shader
import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.util.concurrent.CancellationException
import k.B_2
import k.C_2
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import n.p_2
import n.u_2
import n0.a0_2
import n0.j_2
import o0.A0_2
import geometry.PackedSize
import graphics.Brush
import graphics.ReusableGraphicsLayerScope
import graphics.ShaderBrush
import text.ShaderBrushSpan
import vector.VectorPainter

/**
 * One closure type that picks its action by kind; any kind not listed falls to the last branch.
 */
class TaskLambda(val kind: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {

    constructor(brush: ShaderBrush, size: Long) : this(5, brush)

    constructor(target: Any?, kind: Int, extra: Any?) : this(kind, target)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as d_2).a.context.getSystemService("input_method") as InputMethodManager
            1 -> BaseInputConnection((target as d_2).a, false)
            2 -> throw NullPointerException()
            3 -> {
                val keyInfos = (target as l0_2).a
                val map = C_2(keyInfos.size)
                val count = keyInfos.size
                for (index in 0 until count) {
                    val keyInfo = keyInfos[index] as Q_2
                    var value: Any = keyInfo
                    // Entries whose b is set are keyed by the pair, so equal a values with
                    // different b stay apart.
                    val key: Any = if (keyInfo.b != null) P_2(keyInfo.a, keyInfo.b) else keyInfo.a
                    // A negative slot encodes the insertion point of an absent key.
                    val slot = map.f(key)
                    val absent = slot < 0
                    val existing = if (absent) null else map.c[slot]
                    // The first entry for a key is stored bare; a second turns it into a B_2
                    // holding both, and later ones are appended to it.
                    if (existing != null) {
                        if (existing is B_2) {
                            existing.a(value)
                            value = existing
                        } else {
                            val list = B_2(2)
                            list.a(existing)
                            list.a(value)
                            value = list
                        }
                    }
                    if (absent) {
                        // Insertion point from the encoded slot, e.g. slot -4 gives 3.
                        val insertAt = slot.inv()
                        map.b[insertAt] = key
                        map.c[insertAt] = value
                    } else {
                        map.c[slot] = value
                    }
                }
                E.a_2(map)
            }
            4 -> {
                val recomposer = target as z0_2
                // The awaiter is taken and the shutdown check made under one lock; the resume
                // happens after it is released.
                val continuation = synchronized(recomposer.b) {
                    val derived = recomposer.u()
                    // Throws instead of returning, so nothing is resumed once shutdown is reached.
                    if ((recomposer.t.value as s0_2) <= s0_2.ShuttingDown) {
                        val closeCause = recomposer.d
                        val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(closeCause)
                        throw exception
                    }
                    derived
                }
                continuation?.resume(Unit)
                Unit
            }
            5 -> (target as Brush).shader
            6 -> {
                val span = target as ShaderBrushSpan
                val sizeState = span.size
                var shader: Shader? = null
                // The shader stays null unless both checks on the size pass.
                if ((sizeState.value as PackedSize).packedValue != 9205357640488583168L && !PackedSize.isEmpty((sizeState.value as PackedSize).packedValue)) {
                    val brush = span.shaderBrush
                    shader = brush.shader
                }
                shader
            }
            7 -> {
                do {
                    val observer = target as w_2
                    synchronized(observer.g) {
                        // The flag stops a nested call from walking the maps again while a pass is
                        // running; it is set and read under the lock.
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val maps = observer.f
                                val content = maps.l
                                val size = maps.n
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as v_2
                                    val invalidated = scopeMap.g
                                    val onChanged = scopeMap.a_3
                                    val elements = invalidated.b
                                    val metadata = invalidated.a
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // Skip groups whose slots are all empty or deleted.
                                            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // 7 slots on the last group, 8 otherwise; with group
                                                // == lastIndex, 0.inv().ushr(31) is 1, and any
                                                // earlier group gives 0.
                                                val slots = 8 - (group - lastIndex).inv().ushr(31)
                                                for (slot in 0 until slots) {
                                                    // A low byte below 128 marks a live slot, so
                                                    // onChanged runs only for those, in slot order.
                                                    if ((word and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                // Only the last group is partial, so the scan ends
                                                // after it.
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
                                    invalidated.b()
                                }
                            } finally {
                                // Cleared in finally so an exception from onChanged cannot leave
                                // later passes skipped.
                                observer.c = false
                            }
                        }
                    }
                } while (w_2.a(target as w_2))
                Unit
            }
            8 -> {
                (target as q_2).j0()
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
            10 -> (target as g0.c_2).d
            11 -> (target as g0.f_2).i0()
            12 -> {
                (target as p_2).F.a()
                true
            }
            13 -> (target as u_2).F.n0(7)
            14 -> {
                val delegate = (target as n0.C_2).Q
                delegate.o.I = true
                val lookahead = delegate.p
                if (lookahead != null) {
                    lookahead.D = true
                }
                Unit
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as (ReusableGraphicsLayerScope) -> Unit
                val scope = a0_2.Q
                block(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                Unit
            }
            16 -> {
                target as A0_2
                Unit
            }
            17 -> {
                val node = target as v.g
                node.J = null
                j_2.l(node)
                j_2.k(node)
                j_2.j(node)
                true
            }
            18 -> {
                val dispatcher = target as v0.a_2
                // Cleared before dispatching.
                dispatcher.g = null
                // Ended in finally so the trace section stays balanced even if a() throws.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.a()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            19 -> {
                val state = (target as y.a_2).u
                state.value = !(state.value as Boolean)
                Unit
            }
            20 -> {
                j_2.j(target as y.b_2)
                Unit
            }
            else -> (target as C.a0_2).value as y.e
        }
    }
}

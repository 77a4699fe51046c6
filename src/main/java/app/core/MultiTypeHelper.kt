/*
 * Acts as a single adapter that serves many unrelated callback and builder roles: path nodes,
 * transforms, font-load state, pointer snapshots, typed value maps, animation specs, WebView
 * provider calls, signal-collection setup, billing, app set ID tasks, flow collection and
 * profile-install results. Each instance holds an integer kind and one delegate object. Most
 * methods begin by casting the delegate to the one type they need, so a method must only be called
 * on an instance built with the matching constructor or kind. A wrong pairing fails at that cast.
 * Nothing here synchronizes the mutable delegate, so callers control ordering and threading.
 */
package app.core

import activityresult.ActivityOutcome
import activityresult.OutcomeCallback
import adcallback.LoadCallback
import adrequest.LoadRequest
import adsruntime.AdsRuntime
import adsutil.AdExecutors
import adsutil.AdLogger

import android.app.Activity
import android.content.Context
import android.util.Log
import android.util.Pair
import android.webkit.WebView

import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller

import animation.AnimationDefaults
import animation.FloatSpec
import animation.SpecSource
import animation.SpringFloatSpec
import animation.VectorSpec
import animation.VectorValue

import apierrors.ServiceException

import app.tuner.BillingListener

import billing.BillingConnection
import billing.ConnectionListener
import billing.ProductParams
import billing.ResultInfo

import boundary.BoundaryCasts

import callbacklist.CallbackDispatch
import callbacks.ServiceTimeoutTask

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity

import collection.LongSparseMap
import collection.SparseMarkers

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.internal.ads.Dc
import com.google.android.gms.internal.ads.I8
import com.google.android.gms.internal.ads.Jd
import com.google.android.gms.internal.ads.Lx
import com.google.android.gms.internal.ads.i8
import com.google.android.gms.internal.play_billing.m0_2
import com.google.android.gms.internal.play_billing.q_2
import com.google.android.gms.internal.play_billing.t_2
import com.google.android.gms.internal.play_billing.u_2

import composite.CompositeHandle
import dispatch.AdLoadTask
import emoji.FontRegistry
import emojistate.FixedState
import emojistate.LoadStateCallback
import events.EventBatch
import flags.FlagRegistry
import flow.FlowSink
import flow.FlowSource
import flowinternal.SafeSink
import geometry.Checks
import holders.PairHolder
import inject.InstanceFactory
import inject.ValueProvider

import java.util.Arrays
import java.util.concurrent.locks.ReadWriteLock

import layout.CoordinateMapper
import mediation.BannerListener

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

import pathnodes.CloseNode
import pathnodes.CubicNode
import pathnodes.CubicStartNode
import pathnodes.HorizontalLineNode
import pathnodes.MoveNode
import pathnodes.QuadToNode
import pointer.PointerChangeEntry
import pointer.PointerRecord
import pointer.PointerSample
import profile.InstallCallback
import providers.LazySource
import runtime.ObservableState
import runtime.StateFactory
import search.ArraySearch
import signals.BoundCallable
import signals.InitResult
import signals.SignalCollector
import tasks.TaskContinuation
import tasks.TaskResult
import util.EventReporter
import work.ValueStore
import workdata.DataKeys

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function2
import suspend.SuspendBlock
import adsutil.AppSetIdClient

/**
 * Apart from the constructors, kind is read only by get(); every other method relies solely on the
 * runtime type of delegate, so a null or mismatched delegate fails at its cast.
 */
class MultiTypeHelper(
    @JvmField val kind: Int,
    @JvmField var delegate: Any?,
) : WebViewProviderSource, Lx, FlowSource, ConnectionListener, OutcomeCallback, TaskContinuation, ValueProvider,
    VectorSpec, SpecSource, InstallCallback {

    // ── Constructors ──────────────────────────────────────────────────────────

    constructor(i: Int, z: Boolean) : this(i, null)

    /**
     * Picks a default delegate per kind. Kind 18 gives the ArrayList the append methods fill, 21
     * the LongSparseMap buildSnapshot reads and updates, 24 the SpringFloatSpec returned by
     * get(index), and any unlisted kind a HashMap suitable for putAllValues.
     */
    constructor(i: Int) : this(i, null) {
        delegate = when (i) {
            11 -> ValueStore()
            18 -> ArrayList<Any?>(32)
            21 -> LongSparseMap(10)
            // The third argument true makes iteration follow access order rather than insertion
            // order.
            23 -> LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            24 -> SpringFloatSpec(0.01f)
            29 -> StateFactory.createMutable(false)
            else -> HashMap<Any?, Any?>()
        }
    }

    /**
     * Builds the kind-14 parameters object passed to queryProductDetailsAsync in
     * onBillingSetupFinished; the holder's value may be null but must be a q_2 if present.
     */
    constructor(paramsBuilder: TypedHolder) : this(14, null) {
        delegate = paramsBuilder.value as q_2?
    }

    /**
     * Only the listener is kept as the kind-19 delegate; the adapter argument is not stored.
     */
    constructor(adapter: AbstractAdViewAdapter, listener: BannerListener) : this(19, null) {
        delegate = listener
    }

    /**
     * The block is stored as a SuspendBlock and is later invoked by collectSuspending with a
     * SafeSink and a continuation.
     */
    constructor(block: Function2<Any?, Any?, Any?>) : this(8, null) {
        delegate = block as SuspendBlock
    }

    /**
     * When no initial velocity is given, a new kind-24 helper stands in as the spec, so its
     * SpringFloatSpec(0.01f) is what gets passed to Jd; the four VectorSpec overrides below
     * forward to the resulting object.
     */
    constructor(initialVelocity: VectorValue?) : this(25, null) {
        val defaultValue = AnimationDefaults.defaultValue
        val spec: VectorSpec = if (initialVelocity != null) TypedHolder(initialVelocity) else MultiTypeHelper(24)
        delegate = Jd(spec)
    }

    companion object {
        @JvmStatic
        fun loadAd(context: Context, request: LoadRequest, callback: LoadCallback) {
            i8.a(context)
            if (I8.j.p() as Boolean) {
                val flag = i8.sb
                if (FlagRegistry.instance.values.get(flag) as Boolean) {
                    AdExecutors.background.execute(AdLoadTask(context, request, callback, 7))
                    return
                }
            }
            Dc(context, 0, request.payload).l(callback)
        }
    }

    // ── Path and transform builders ───────────────────────────────────────────

    fun appendLineTo(x: Float, y: Float) {
        (delegate as CompositeHandle).transform().translate(x, y)
    }

    /**
     * Each append call adds one node to the kind-18 list, so the order of calls is the order of
     * the path; no node is merged or checked.
     */
    fun appendCubicStart(x: Float, y: Float) {
        (delegate as ArrayList<Any?>).add(CubicStartNode(x, y))
    }

    fun appendMoveTo(x: Float, y: Float) {
        (delegate as ArrayList<Any?>).add(MoveNode(x, y))
    }

    fun appendQuadraticTo(x: Float, y: Float) {
        (delegate as ArrayList<Any?>).add(QuadToNode(x, y))
    }

    fun appendHorizontalLine(x: Float) {
        (delegate as ArrayList<Any?>).add(HorizontalLineNode(x))
    }

    fun appendCubicCurve(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (delegate as ArrayList<Any?>).add(CubicNode(x1, y1, x2, y2, x3, y3))
    }

    /**
     * The same CloseNode.INSTANCE object is added on every close, so several closes in one list
     * share a single instance.
     */
    fun appendClosePath() {
        (delegate as ArrayList<Any?>).add(CloseNode.INSTANCE)
    }

    // Scales around the pivot packed into the upper (x) and lower (y) 32 bits.
    fun appendRectPath(x1: Float, y1: Float, long: Long) {
        // The pivot comes packed as one Long. For example, 0x3F800000_40000000 splits into the raw
        // bits of 1.0f and 2.0f, giving a pivot of (1.0, 2.0).
        val path = (delegate as CompositeHandle).transform()
        val xBits = (long shr 32).toInt()
        val fx = Float.fromBits(xBits)
        // Masking first and then taking toInt keeps just the low 32 bits, which are the y float's
        // raw bits.
        val yBits = (long and 0xFFFFFFFFL).toInt()
        val fy = Float.fromBits(yBits)
        // The scale sits between a translate to the pivot and the inverse translate, and these
        // three calls must stay in this order for the pivot to stay fixed.
        path.translate(fx, fy)
        path.scale(x1, y1)
        path.translate(-fx, -fy)
    }

    /**
     * Shrinks the packed size by the insets and shifts the transform by the leading ones. For a
     * 100x50 size with x1=10, y1=5, x2=20, y2=15, the new size is 70x30 and the translation is
     * (10, 5).
     */
    fun setBoundsOffset(x1: Float, y1: Float, x2: Float, y2: Float) {
        val pair = delegate as CompositeHandle
        val path = pair.transform()
        val width = Float.fromBits((pair.size() shr 32).toInt())
        val height = Float.fromBits((pair.size() and 0xFFFFFFFFL).toInt())
        val fw = width - (x2 + x1)
        val fh = height - (y2 + y1)
        // The mask is required because toLong() sign-extends. A negative height has its sign bit
        // set and would otherwise fill the upper half, corrupting the width.
        val longVal = (fw.toRawBits().toLong() shl 32) or (fh.toRawBits().toLong() and 0xFFFFFFFFL)
        // Written as a negated >= test, so a NaN width or height fails the comparison and also
        // reaches the error call.
        if (!(Float.fromBits((longVal shr 32).toInt()) >= 0.0f &&
              Float.fromBits((longVal and 0xFFFFFFFFL).toInt()) >= 0.0f)) {
            Checks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        pair.setSize(longVal)
        path.translate(x1, y1)
    }

    /**
     * Returns a state that is already true when currentState() is 1. Otherwise it returns a fresh
     * false state whose LoadStateCallback is either queued or dispatched at once.
     */
    fun fontLoadedState(): ObservableState {
        val registry = FontRegistry.get()
        if (registry.currentState() == 1) {
            return FixedState(0, true)
        }
        val state = StateFactory.createMutable(false)
        val callback = LoadStateCallback(state, this)
        (registry.lock as ReadWriteLock).writeLock().lock()
        try {
            // The check of loadState and the add to callbacks both happen under the write lock. No
            // other holder of that lock can change loadState in between, so the callback is not
            // queued after the registry has stopped dispatching.
            if (registry.loadState != 1 && registry.loadState != 2) {
                registry.callbacks.add(callback)
            } else {
                // When loading has already settled with state 1 or 2, the callback is posted to
                // the main handler with that state instead of being queued, so it still runs
                // asynchronously.
                val handler = registry.mainHandler
                val loadState = registry.loadState
                val list = Arrays.asList(callback)
                handler.post(CallbackDispatch(list, loadState, null))
            }
        } finally {
            (registry.lock as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    // Pairs each new sample with the previously stored record for the same id and updates the stored records.
    fun buildSnapshot(input: PairHolder, mapper: CoordinateMapper): EventBatch {
        val removed = SparseMarkers.DELETED
        val table = delegate as LongSparseMap
        val samples = input.first as List<*>
        val snapshot = LongSparseMap(samples.size)
        val size = samples.size
        for (i in 0 until size) {
            val sample = samples[i] as PointerSample
            val pointerId = sample.id
            // A negative index means the id was never stored. A slot holding the shared DELETED
            // marker is treated the same as absent on the next line.
            val index = ArraySearch.binarySearch(table.keys, table.count, pointerId)
            val previous = (if (index < 0) null else {
                val stored = table.values[index]
                if (stored === removed) null else stored
            }) as PointerRecord?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // With no prior record, the sample's own uptime and position serve as its previous
            // values and previous down is false, so a first sample shows no movement.
            if (previous == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // Records keep the position on screen, and mapper converts it into the current
                // local frame. Without this, a previous position would be wrong whenever the local
                // origin had moved.
                val screenPosition = previous.positionOnScreen
                previousPosition = mapper.screenToLocal(screenPosition)
            }
            snapshot.put(pointerId, PointerChangeEntry(pointerId, sample.uptime, sample.position, sample.down, sample.pressure,
                previousUptime, previousPosition, previousDown, sample.type, sample.historical, sample.scrollDelta, sample.originalPosition))
            val down = sample.down
            // Only pointers that are still down keep a record, so the next batch can pair against
            // them; an up sample ends the tracking for that id.
            if (down) {
                table.put(pointerId, PointerRecord(sample.uptime, sample.positionOnScreen, down))
            } else {
                val staleIndex = ArraySearch.binarySearch(table.keys, table.count, pointerId)
                if (staleIndex >= 0) {
                    val values = table.values
                    // The slot is overwritten with the DELETED marker instead of shifting the
                    // arrays, and hasGarbage is set so the map knows deleted slots are present. An
                    // already-deleted slot is left untouched.
                    if (values[staleIndex] !== removed) {
                        values[staleIndex] = removed
                        table.hasGarbage = true
                    }
                }
            }
        }
        // The batch carries both the new per-pointer changes and the untouched input holder.
        val batch = EventBatch()
        batch.changes = snapshot
        batch.source = input
        return batch
    }

    // Copies the entries, boxing primitive arrays; any other unsupported value type is rejected.
    fun putAllValues(map: HashMap<*, *>) {
        for (entry in map.entries) {
            val key = entry.key as String?
            val value = entry.value
            val target = delegate as HashMap<String?, Any?>
            // A null value is stored as a null entry under its key and needs no type check.
            if (value == null) {
                target[key] = null
                continue
            }
            val type = value.javaClass
            // Boolean, Byte, Int, Long, Float, Double and String, plus object arrays of those
            // types, fall through to the plain put at the end. Short and Char are not in this
            // list, so they reach the rejection below.
            if (type != Boolean::class.javaObjectType && type != Byte::class.javaObjectType &&
                type != Int::class.javaObjectType && type != Long::class.javaObjectType &&
                type != Float::class.javaObjectType && type != Double::class.javaObjectType &&
                type != String::class.java && type != Array<Boolean>::class.java && type != Array<Byte>::class.java &&
                type != Array<Int>::class.java && type != Array<Long>::class.java && type != Array<Float>::class.java &&
                type != Array<Double>::class.java && type != Array<String>::class.java) {
                // Each primitive array is copied into a new boxed array of the same length. For
                // example, IntArray [1, 2] is stored as an Array<Int?> holding 1 and 2, so the map
                // never holds a primitive array.
                if (type == BooleanArray::class.java) {
                    val values = value as BooleanArray
                    val tag = DataKeys.TAG
                    val boxed = arrayOfNulls<Boolean>(values.size)
                    for (i in values.indices) {
                        boxed[i] = values[i]
                    }
                    target[key] = boxed
                    continue
                }
                if (type == ByteArray::class.java) {
                    val values = value as ByteArray
                    val tag = DataKeys.TAG
                    val boxed = arrayOfNulls<Byte>(values.size)
                    for (i in values.indices) {
                        boxed[i] = values[i]
                    }
                    target[key] = boxed
                    continue
                }
                if (type == IntArray::class.java) {
                    val values = value as IntArray
                    val tag = DataKeys.TAG
                    val boxed = arrayOfNulls<Int>(values.size)
                    for (i in values.indices) {
                        boxed[i] = values[i]
                    }
                    target[key] = boxed
                    continue
                }
                if (type == LongArray::class.java) {
                    val values = value as LongArray
                    val tag = DataKeys.TAG
                    val boxed = arrayOfNulls<Long>(values.size)
                    for (i in values.indices) {
                        boxed[i] = values[i]
                    }
                    target[key] = boxed
                    continue
                }
                if (type == FloatArray::class.java) {
                    val values = value as FloatArray
                    val tag = DataKeys.TAG
                    val boxed = arrayOfNulls<Float>(values.size)
                    for (i in values.indices) {
                        boxed[i] = values[i]
                    }
                    target[key] = boxed
                    continue
                }
                if (type != DoubleArray::class.java) {
                    // Any remaining type, such as ShortArray or a List, throws here. Entries
                    // handled earlier stay in the map, and because HashMap iteration order is
                    // unspecified, which entries those are cannot be predicted.
                    throw IllegalArgumentException("Key $key has invalid type $type")
                }
                val values = value as DoubleArray
                val tag = DataKeys.TAG
                val boxed = arrayOfNulls<Double>(values.size)
                for (i in values.indices) {
                    boxed[i] = values[i]
                }
                target[key] = boxed
                continue
            }
            target[key] = value
        }
    }

    // ── Override methods ───────────────────────────────────────────────────────

    override fun get(): Any? {
        // Kind 20 builds a new CompositeHandle on every call from the factory's Context and two
        // fresh AppSetIdClient objects. Every other kind returns the package name of the Context
        // that the LazySource yields, and throws rather than return null.
        when (kind) {
            20 -> {
                val context = (delegate as InstanceFactory).instance as Context
                val first = AppSetIdClient(20)
                val second = AppSetIdClient(19)
                return CompositeHandle(context, first, second, 22)
            }
            else -> {
                val packageName = ((delegate as LazySource).get() as Context).packageName
                return packageName ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }
    }

    /**
     * The index is not consulted; every call returns the same SpringFloatSpec delegate.
     */
    override fun get(index: Int): FloatSpec {
        return delegate as SpringFloatSpec
    }

    /**
     * This method and the three that follow forward their arguments unchanged to the Jd delegate,
     * so their results depend entirely on the object built by the kind-25 constructor.
     */
    override fun valueAt(
        playTimeNanos: Long,
        initialValue: VectorValue,
        targetValue: VectorValue,
        initialVelocity: VectorValue,
    ): VectorValue {
        return (delegate as Jd).a(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun velocityAt(
        playTimeNanos: Long,
        initialValue: VectorValue,
        targetValue: VectorValue,
        initialVelocity: VectorValue,
    ): VectorValue {
        return (delegate as Jd).b(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun durationNanos(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): Long {
        return (delegate as Jd).i(initialValue, targetValue, initialVelocity)
    }

    override fun endVelocity(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue {
        return (delegate as Jd).j(initialValue, targetValue, initialVelocity)
    }

    override fun validateSpec() {
        // The cast is the whole check: it throws when delegate is null or not a Jd, and does
        // nothing otherwise.
        delegate as Jd
    }

    /**
     * The factory delegate returns an untyped object, which BoundaryCasts.castTo adapts to the
     * requested boundary interface before it is returned.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        return BoundaryCasts.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).getStatics()
        ) as StaticsBoundaryInterface
    }

    /**
     * The supported-features array comes straight from the factory delegate without copying.
     */
    override fun getWebViewFeatures(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    /**
     * Success callback for the signal-collection WebView setup. The event and the initialized flag
     * are only touched when the registry value under i8.U9 is true.
     */
    override fun o(result: Any?) {
        val initResult = result as InitResult?
        AdLogger.debug("Initialized webview successfully for SDKCore.")
        if (FlagRegistry.instance.values.get(i8.U9) as Boolean) {
            val generator = delegate as SignalCollector
            EventReporter.report(generator.eventSink, "sgs", arrayOf(
                Pair("se",      "query_g"),
                Pair("ad_format", "BANNER"),
                Pair("rtype",   6.toString()),
                Pair("scar",    "true"),
                Pair("sgi_rn",  generator.retryCounter.get().toString())
            ))
            // Setting initialized to true is what makes a later failure callback in x skip its
            // retry.
            generator.initialized.set(true)
        }
    }

    /**
     * Failure callback for the same setup. It reports the error, sends an sgf event carrying the
     * message (which may be null), and logs a warning before deciding whether to retry.
     */
    override fun x(error: Throwable) {
        AdsRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error)
        val generator = delegate as SignalCollector
        val eventSink = generator.eventSink
        val retryCounter = generator.retryCounter
        EventReporter.report(eventSink, "sgf", arrayOf(
            Pair("sgf_reason",  error.message),
            Pair("se",         "query_g"),
            Pair("ad_format",  "BANNER"),
            Pair("rtype",      6.toString()),
            Pair("scar",       "true"),
            Pair("sgi_rn",     retryCounter.get().toString())
        ))
        AdLogger.warn("Failed to initialize webview for loading SDKCore. ", error)
        val registry = FlagRegistry.instance
        if (registry.values.get(i8.U9) as Boolean && !generator.initialized.get()) {
            // getAndIncrement returns the count before this failure. With a limit of 3 under
            // i8.V9, failures that see 0, 1 and 2 retry, and the one that sees 3 stops, giving at
            // most three retries.
            val attempt = retryCounter.getAndIncrement()
            if (attempt < (registry.values.get(i8.V9) as Int)) {
                generator.retryInitialization()
            }
        }
    }

    /**
     * A response code of 0 is taken as a connected client; any other code is only logged. The
     * exceptions thrown below propagate to whoever calls this callback.
     */
    override fun onBillingSetupFinished(billingResult: ResultInfo) {
        val mainActivity = delegate as MainActivity
        if (billingResult.responseCode == 0) {
            Log.d("MainActivity", "Billing Client Connected")
            val productList = m0_2.n(ProductParams())
            val paramsBuilder = TypedHolder(15, false)
            if (productList.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            val products = HashSet<String>()
            for (product in productList as List<ProductParams>) {
                products.add("inapp")
            }
            if (products.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            // q_2.l returning null is treated as an unset product list and is rejected before any
            // query is made.
            paramsBuilder.value = q_2.l(productList)
                ?: throw IllegalArgumentException("Product list must be set to a non empty list.")
            val params = MultiTypeHelper(paramsBuilder)
            val billingClient = mainActivity.billingClient
            // Two requests start back to back: a product details query with listener kind 2, and a
            // second call through executeAsync with listener kind 3.
            billingClient.queryProductDetailsAsync(params, BillingListener(mainActivity, 2))
            val billingClient2 = mainActivity.billingClient
            val listener = BillingListener(mainActivity, 3)
            // The call is given 30000L together with a ServiceTimeoutTask. When executeAsync
            // returns null, the listener is not left waiting: it is called directly with the
            // client's timeoutResult() after the failure is logged.
            if (BillingConnection.executeAsync(BoundCallable(billingClient2, listener), 30000L,
                    ServiceTimeoutTask(14, billingClient2, listener, false), billingClient2.callbackHandler(),
                    billingClient2.serviceExecutor()) == null) {
                val timeoutResult = billingClient2.timeoutResult()
                billingClient2.logFailure(25, 9, timeoutResult)
                listener.onPurchasesRestored(timeoutResult, u_2.p)
            }
        } else {
            Log.e("MainActivity", "Billing Client connection failure: ${billingResult.debugMessage}")
        }
    }

    /**
     * Only logs; no reconnection is attempted here.
     */
    override fun onBillingDisconnected() {
        Log.d("MainActivity", "Billing Client Disconnected")
    }

    /**
     * Tasks that succeeded or were canceled are returned unchanged, as are failures whose
     * exception is not a ServiceException. For a ServiceException, four listed status codes swap
     * in the fallback task from holder.second. Codes 43000 and 15 become new failed tasks with a
     * readable message, and any other code keeps the original task.
     */
    override fun handleAppSetIdResult(task: TaskResult): Any? {
        val holder = delegate as PairHolder
        var result = task
        if (!result.isSuccessful() && !result.canceled) {
            val exception = result.getException()
            if (exception is ServiceException) {
                val statusCode = exception.status.statusCode
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        val failed = TaskResult()
                        failed.setException(
                            Exception("Failed to get app set ID due to an internal error. Please try again later.")
                        )
                        return failed
                    }
                    if (statusCode == 15) {
                        val failed = TaskResult()
                        failed.setException(Exception("The operation to get app set ID timed out. Please try again later."))
                        return failed
                    }
                } else {
                    result = (holder.second as CompositeHandle).fallbackTask()
                }
            }
        }
        return result
    }

    /**
     * The collector is wrapped in a SafeSink tied to the caller's coroutine context before the
     * stored block runs. If the block suspends, suspendCoroutineUninterceptedOrReturn suspends
     * this call until the continuation resumes.
     */
    override suspend fun collectSuspending(collector: FlowSink): Any? {
        val context = coroutineContext
        val safeSink = SafeSink(collector, context)
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (delegate as SuspendBlock as Function2<Any?, Any?, Any?>).invoke(safeSink, continuation)
            }
        } finally {
            // Runs on normal completion, on exceptions and on cancellation alike, so the sink is
            // always released. The block's own return value is discarded in favour of Unit.
            safeSink.release()
        }
        return Unit
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Every code, including unknown ones, is logged and then passed to the receiver delegate's
     * setResultCode, whichever log level was chosen.
     */
    override fun onInstallResult(code: Int, data: Any?) {
        val message = when (code) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
            ProfileInstaller.RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            ProfileInstaller.RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
            // RESULT_META_FILE_REQUIRED_BUT_NOT_FOUND and unknown codes map to an empty message.
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // A missing profile, an I/O failure and a parse failure are logged as errors along with the
        // throwable. All other codes are logged at debug level.
        if (code == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND || code == ProfileInstaller.RESULT_IO_EXCEPTION
            || code == ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            // For these error codes, data is cast to Throwable?, so a non-null value of any other
            // type throws here, before the result code is stored.
            Log.e("ProfileInstaller", message, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * The response code is read from t_2.e applied to the outcome's data. It is sent to receiver H
     * when H is set, together with the data's extras, or null extras when there is no data.
     */
    override fun finishBillingActivity(result: Any?) {
        val activity = delegate as ProxyBillingActivityV2
        val outcome = result as ActivityOutcome
        val data = outcome.data
        val responseCode = t_2.e(data, "ProxyBillingActivityV2").responseCode
        val receiver = activity.H
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = outcome.resultCode
        // Anything other than RESULT_OK with responseCode 0 is logged. The activity always
        // finishes.
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            t_2.h("ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode")
        }
        activity.finish()
    }
}

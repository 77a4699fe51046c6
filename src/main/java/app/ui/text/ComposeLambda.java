/*
 * Bundles many unrelated single-argument callbacks into one Function1 type and picks the behavior
 * by kind. Each kind casts target and the argument to its own types, acts on them, and mostly
 * returns Unit. The kinds cover typeface lookup, recomposer shutdown, snapshot ids and read
 * tracking, drag and drop traversal, graphics layer properties, border painting, alignment lines,
 * input and configuration. Kind 6 alone also uses the delegate and startEvent fields, which its
 * own constructor sets.
 */
package app.ui.text;

import runtime.ComposeContext;
import runtime.ConfigurationState;
import runtime.RecomposeAction;
import runtime.Recomposer;
import runtime.RecomposerState;
import runtime.ScopeInvalidator;

import snapshots.ReaderRecord;
import snapshots.ReaderRegistry;
import snapshots.SnapshotIds;
import snapshots.SnapshotRequest;
import snapshots.SnapshotWrapper;

import coroutines.CancellationHandle;
import coroutines.Job;

import flow.StateFlowHolder;

import graphics.BlendSpec;
import graphics.CanvasBridge;
import graphics.CanvasDefaults;
import graphics.CanvasWrapper;
import graphics.ColorValue;
import graphics.DrawSource;
import graphics.GenericOutline;
import graphics.ImageConfig;
import graphics.ImageHint;
import graphics.LayerProperties;
import graphics.LayerScope;
import graphics.Outline;
import graphics.PathBuilder;
import graphics.PathFactory;
import graphics.RectOutline;
import graphics.RoundedRectOutline;
import graphics.ShadowSpec;

import unit.Density;
import unit.FloatCompare;
import unit.LayoutDirection;

import drawscope.CanvasState;
import drawscope.DrawContext;
import drawscope.DrawScopeImpl;
import drawscope.DrawStyle;
import drawscope.DrawStyles;
import drawscope.StrokeStyle;

import layer.LayerPainter;

import render.RenderScope;

import drawing.DrawDelegate;

import conversion.SizeConversions;

import shapes.RoundRects;

import geometry.Rect;
import geometry.RoundRect;
import geometry.Size;
import geometry.SizeUtils;

import cache.DrawRequest;

import painting.PainterCache;
import painting.PainterCommands;
import painting.PainterNode;
import painting.PathPainterCommand;
import painting.RectPainterCommand;
import painting.ResettingNode;
import painting.RoundRectPainterCommand;

import node.LayoutNode;
import node.LayoutNodeCounter;
import node.LayoutNodeOwner;
import node.NodeCoordinator;
import node.NodeTraversal;
import node.TraversalResult;

import platform.ChildrenProvider;
import platform.FlagHolder;
import platform.NodeHost;
import platform.NodeSource;

import pointer.PointerEvent;
import pointer.PointerInput;

import input.JobHolder;
import input.PointerHost;

import motion.TouchDelegate;

import semantics.SemanticsChild;
import semantics.SemanticsKey;
import semantics.SemanticsOwner;

import keyinput.KeyHandler;

import key.KeyInputEvent;

import draganddrop.DragAndDropEvent;

import checks.Preconditions;

import rendering.PointerRenderer;
import rendering.RenderEvent;
import rendering.RenderTarget;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import collection.ScatterMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

public final class ComposeLambda extends Lambda<Object> implements Function1<Object, Object> {
	/**
	 * The object the chosen kind acts on, for example a FontResolver for kind 0, a Recomposer for
	 * kind 1, an ObjectRef for kind 6 and a PainterNode for kind 15.
	 */
	public final Object target;
	public final int kind;
	/** Kind 6 only: the drag and drop start callback and the event that started the session. */
	public DrawDelegate delegate;
	public DragAndDropEvent startEvent;

	/**
	 * Used for every kind except 6, which needs the extra fields set by the second constructor.
	 */
	public ComposeLambda(int kind, Object target) {
		super(1);
		this.kind = kind;
		this.target = target;
	}

	@Override 
	public final Object invoke(Object arg) {
		int kind = this.kind;
		// Loop counter used only by kind 14.
		int index = 0;
		switch (kind) {
			// Rebuilds the request with null as its first constructor argument, keeping weight,
			// style, synthesis and cache key. It returns the value field of the resolver's result.
			case 0: {
				TypefaceRequest request = (TypefaceRequest) arg;
				FontResolver resolver = (FontResolver) this.target;
				FontWeight fontWeight = request.fontWeight;
				int fontStyle = request.fontStyle;
				int fontSynthesis = request.fontSynthesis;
				Object cacheKey = request.cacheKey;
				return resolver.resolve(new TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, cacheKey)).value;
			}
			// Shuts the recomposer down when its effect job completes, wrapping the job's cause in
			// a CancellationException.
			case 1: {
				Throwable cause = (Throwable) arg;
				CancellationException cancellation = new CancellationException("Recomposer effect job completed");
				cancellation.initCause(cause);
				Recomposer recomposer = (Recomposer) this.target;
				// The checks and state changes below happen while holding stateLock, so other code
				// that synchronizes on it never sees them half done.
				synchronized (recomposer.stateLock) {
					Job runnerJob = recomposer.runnerJob;
					// With a runner job, the state becomes ShuttingDown, the job is cancelled and
					// a completion action finishes with the original cause. Without one, the
					// cancellation is kept as closeCause and the state goes straight to ShutDown.
					if (runnerJob != null) {
						StateFlowHolder state = recomposer.state;
						RecomposerState shuttingDown = RecomposerState.ShuttingDown;
						state.update(null, shuttingDown);
						StateFlowHolder globalState = Recomposer.globalState;
						runnerJob.cancel(cancellation);
						recomposer.workContinuation = null;
						runnerJob.invokeOnCompletion(new RecomposeAction(recomposer, 2, cause));
					} else {
						recomposer.closeCause = cancellation;
						StateFlowHolder state = recomposer.state;
						RecomposerState shutDown = RecomposerState.ShutDown;
						state.update(null, shutDown);
					}
				}
				return Unit.INSTANCE;
			}
			case 2:
				((ScopeInvalidator) this.target).invalidate(arg);
				return Unit.INSTANCE;
			case 3: {
				Density density = (Density) arg;
				((LayoutNodeOwner) this.target).setDensity(density);
				return Unit.INSTANCE;
			}
			// Each call creates a SnapshotWrapper with a fresh id. The post-increment runs under
			// SnapshotIds.lock, so concurrent callers get distinct ids: if nextId is 7, this call
			// gets 7 and leaves 8.
			case 4: {
				SnapshotRequest request = (SnapshotRequest) arg;
				long newId;
				synchronized (SnapshotIds.lock) {
					newId = SnapshotIds.nextId++;
				}
				Function1 onApply = (Function1) this.target;
				return new SnapshotWrapper(newId, request, onApply);
			}
			// Records arg as read by the current reader. The per-reader ScatterMap is created on
			// first use and stored both on the record and in its table keyed by the reader.
			// checkNotNull throws when there is no current record or reader.
			case 5: {
				ReaderRegistry registry = (ReaderRegistry) this.target;
				synchronized (registry.lock) {
					ReaderRecord record = registry.currentRecord;
					Intrinsics.checkNotNull(record);
					Object reader = record.reader;
					Intrinsics.checkNotNull(reader);
					int readerId = record.readerId;
					ScatterMap readMap = record.registry;
					if (readMap == null) {
						readMap = new ScatterMap();
						record.registry = readMap;
						record.table.put(reader, readMap);
					}
					record.add(arg, readerId, reader, readMap);
				}
				return Unit.INSTANCE;
			}
			// Visitor for the start of a drag and drop session. Detached nodes are skipped
			// together with their subtree. Attached nodes must not already hold a target, and get
			// one from the delegate's callback.
			case 6: {
				DragAndDropEvent event = (DragAndDropEvent) arg;
				TraversalResult result;
				if (!event.isAttached) {
					result = TraversalResult.SkipSubtreeAndContinueTraversal;
				} else {
					if (event.dropTarget != null) {
						Preconditions.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
					}
					event.dropTarget = (DragAndDropEvent) this.delegate.block.invoke(this.startEvent);
					// A node that returns a target has accepted the transfer; once one has, the
					// session stays handled.
					ObjectRef ref = (ObjectRef) this.target;
					ref.element = Boolean.TRUE.equals(ref.element) || event.dropTarget != null;
					result = TraversalResult.ContinueTraversal;
				}
				return result;
			}
			// Visitor that ends a session by clearing dropTarget and lastChildTarget on each
			// attached node. A node's child target is first visited with a new kind 7 visitor, and
			// its descendants are walked only when that visit returns ContinueTraversal, that is,
			// when the child is attached.
			case 7: {
				TraversalResult result = TraversalResult.ContinueTraversal;
				DragAndDropEvent event = (DragAndDropEvent) arg;
				if (!event.node.isAttached) {
					result = TraversalResult.SkipSubtreeAndContinueTraversal;
				} else {
					DragAndDropEvent child = event.dropTarget;
					if (child != null) {
						DrawDelegate delegate = (DrawDelegate) this.target;
						ComposeLambda visitor = new ComposeLambda(7, delegate);
						if (visitor.invoke(child) == result) {
							NodeTraversal.traverseDescendants(child, visitor);
						}
					}
					event.dropTarget = null;
					event.lastChildTarget = null;
				}
				return result;
			}
			// Copies a shadow element into layer properties. Elevation is scaled by density, so 4
			// at density 2.5 gives 10. The clip value and its mutatedFields bit 16384 change only
			// when the value differs.
			case 8: {
				LayerProperties properties = (LayerProperties) arg;
				ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) this.target;
				float elevation = element.elevation;
				properties.setShadowElevation(properties.density.getDensity() * elevation);
				properties.setShape(element.shape);
				boolean clip = element.clip;
				if (properties.clip != clip) {
					properties.mutatedFields |= 16384;
					properties.clip = clip;
				}
				properties.setAmbientShadowColor(element.ambientColor);
				properties.setSpotShadowColor(element.spotColor);
				return Unit.INSTANCE;
			}
			// Copies a layer scope into layer properties. Each directly assigned field sets its
			// own mutatedFields bit only when its value differs: 1 for scaleX, 2 for scaleY, 4 for
			// alpha, 2048 for cameraDistance and 16384 for clip. Translation Y is always set to 0.
			case 9: {
				LayerProperties properties = (LayerProperties) arg;
				LayerScope scope = (LayerScope) this.target;
				float scaleX = scope.scaleX;
				if (properties.scaleX != scaleX) {
					properties.mutatedFields |= 1;
					properties.scaleX = scaleX;
				}
				float scaleY = scope.scaleY;
				if (properties.scaleY != scaleY) {
					properties.mutatedFields = 2 | properties.mutatedFields;
					properties.scaleY = scaleY;
				}
				float alpha = scope.alpha;
				if (properties.alpha != alpha) {
					properties.mutatedFields |= 4;
					properties.alpha = alpha;
				}
				properties.setShadowElevation(scope.shadowElevation);
				properties.setTranslationY(0.0F);
				float cameraDistance = scope.cameraDistance;
				if (properties.cameraDistance != cameraDistance) {
					properties.mutatedFields |= 2048;
					properties.cameraDistance = cameraDistance;
				}
				properties.setTransformOrigin(scope.transformOrigin);
				properties.setShape(scope.shape);
				boolean clip = scope.clip;
				if (properties.clip != clip) {
					properties.mutatedFields |= 16384;
					properties.clip = clip;
				}
				properties.setAmbientShadowColor(scope.ambientShadowColor);
				properties.setSpotShadowColor(scope.spotShadowColor);
				return Unit.INSTANCE;
			}
			// Clips to the outline path only when clip and clipToPath are both set and the path
			// exists. The finally block restores the canvas and size even if drawing throws.
			case 10: {
				DrawContext drawScope = (DrawContext) arg;
				LayerPainter layer = (LayerPainter) this.target;
				DrawSource outlinePath = layer.outlinePath;
				if (layer.clip && layer.clipToPath && outlinePath != null) {
					RenderScope renderScope = drawScope.getRenderScope();
					long size = renderScope.getSize();
					renderScope.getCanvas().save();
					try {
						((RenderScope) ((DrawDelegate) renderScope.delegate).renderScope).getCanvas().clipPath(outlinePath);
						layer.draw(drawScope);
					} finally {
						renderScope.getCanvas().restore();
						renderScope.setSize(size);
					}
				} else {
					layer.draw(drawScope);
				}
				return Unit.INSTANCE;
			}
			// The input's own handler runs before the optional listener, so the listener sees the
			// event after handling.
			case 11: {
				PointerEvent pointerEvent = (PointerEvent) arg;
				PointerInput input = (PointerInput) this.target;
				input.handle(pointerEvent);
				Function1 listener = input.listener;
				if (listener != null) {
					listener.invoke(pointerEvent);
				}
				return Unit.INSTANCE;
			}
			case 12: {
				MotionEvent event = (MotionEvent) arg;
				((TouchDelegate) ((PointerHost) this.target).getTouchDelegate()).dispatch(event);
				return Unit.INSTANCE;
			}
			// Cancels any pending handle with the cause, then clears it so a later call finds
			// nothing to cancel.
			case 13: {
				Throwable cause = (Throwable) arg;
				JobHolder holder = (JobHolder) this.target;
				CancellationHandle handle = holder.pendingHandle;
				if (handle != null) {
					handle.cancel(cause);
				}
				holder.pendingHandle = null;
				return Unit.INSTANCE;
			}
			// Adds each collected child to the semantics owner in list order.
			case 14: {
				SemanticsOwner owner = (SemanticsOwner) arg;
				ArrayList children = (ArrayList) this.target;
				int size = children.size();
				for (; index < size; index++) {
					SemanticsOwner.addChild(owner, (SemanticsChild) children.get(index));
				}
				return Unit.INSTANCE;
			}
			// Builds a border draw command for a PainterNode from its width, brush and shape. A
			// negative scaled width or a zero smaller side draws content only. Otherwise a zero
			// width means a one pixel stroke, and any other width is density times width, rounded
			// up. For example, width 2 at density 3 on 100 by 40 gives stroke 6, capped at ceil(40
			// / 2) = 20. Half width 3 gives offset (3, 3) and inset size 94 by 34.
			case 15: {
				DrawRequest request = (DrawRequest) arg;
				PainterNode node = (PainterNode) this.target;
				float width = node.width;
				DrawDelegate result;
				if (request.getDensity() * width >= 0.0F && SizeUtils.minDimension(request.params.getSize()) > 0.0F) {
					float strokeWidth;
					if (FloatCompare.areEqual(node.width, 0.0F)) {
						strokeWidth = 1.0F;
					} else {
						float nodeWidth = node.width;
						strokeWidth = (float) Math.ceil(request.getDensity() * nodeWidth);
					}
					float minDimension = SizeUtils.minDimension(request.params.getSize());
					float two = 2;
					float boundedWidth = Math.min(strokeWidth, (float) Math.ceil(minDimension / two));
					float halfWidth = boundedWidth / two;
					// x and y of the offset are both half the stroke width
					long topLeft = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfWidth) & 0xffffffffL;
					float insetWidth = Float.intBitsToFloat((int) (request.params.getSize() >> 32)) - boundedWidth;
					float insetHeight = Float.intBitsToFloat((int) (request.params.getSize() & 0xffffffffL)) - boundedWidth;
					long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
					float doubleWidth = boundedWidth * two;
					boolean fill;
					// The shape is filled rather than stroked when twice the stroke is larger than
					// the smaller side. With a 10 by 10 size and stroke 6, 12 exceeds 10, so the
					// shape is filled.
					if (doubleWidth > SizeUtils.minDimension(request.params.getSize())) {
						fill = true;
					} else {
						fill = false;
					}
					// The request itself is passed as the density for building the outline.
					Outline outline = node.shape.createOutline(request.params.getSize(), request.params.getLayoutDirection(), request);
					if (outline instanceof GenericOutline) {
						ShadowSpec brush = node.brush;
						GenericOutline genericOutline = (GenericOutline) outline;
						DrawSource outlinePath = genericOutline.path;
						if (fill) {
							result = request.onDrawWithContent(new RecomposeAction(genericOutline, 9, brush));
						} else {
							int config;
							BlendSpec colorFilter;
							// With a brush, the image gets config 1 and a color filter from the
							// brush color at full alpha. Without a brush, it gets config 0 and no
							// filter.
							if (brush != null) {
								long color = ColorValue.withAlpha(1.0F, brush.color);
								colorFilter = new BlendSpec(5, color);
								config = 1;
							} else {
								config = 0;
								colorFilter = null;
							}
							PathBuilder sourcePath = (PathBuilder) outlinePath;
							if (sourcePath.rect == null) {
								sourcePath.rect = new RectF();
							}
							RectF sourceRect = sourcePath.rect;
							Intrinsics.checkNotNull(sourceRect);
							sourcePath.path.computeBounds(sourceRect, true);
							Rect bounds = new Rect(sourceRect.left, sourceRect.top, sourceRect.right, sourceRect.bottom);
							float boundsTop = bounds.top;
							float boundsLeft = bounds.left;
							if (node.cache == null) {
								node.cache = new PainterCache();
							}
							PainterCache cache = node.cache;
							Intrinsics.checkNotNull(cache);
							PathBuilder maskPath = cache.path;
							if (maskPath == null) {
								maskPath = PathFactory.create();
								cache.path = maskPath;
							}
							// The mask is the outline's bounding rectangle combined with the
							// outline path. It reuses the cached path, so reset clears the
							// previous frame's shape first.
							maskPath.reset();
							float left = bounds.left;
							float bottom = bounds.bottom;
							float right = bounds.right;
							float top = bounds.top;
							if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
								PathFactory.throwIllegalArgument("Invalid rectangle, make sure no value is NaN");
							}
							if (maskPath.rect == null) {
								maskPath.rect = new RectF();
							}
							RectF maskRect = maskPath.rect;
							Intrinsics.checkNotNull(maskRect);
							maskRect.set(left, top, right, bottom);
							Path androidPath = maskPath.path;
							RectF addedRect = maskPath.rect;
							Intrinsics.checkNotNull(addedRect);
							androidPath.addRect(addedRect, Path.Direction.CCW);
							maskPath.combine(maskPath, outlinePath, 0);
							ObjectRef imageRef = new ObjectRef();
							// Image width and height are the bounds rounded up and packed high and
							// low. For example, bounds from 0.5 to 100.2 are 99.7 wide, so the
							// image is 100 wide.
							long imageSize = (long) (int) (float) Math.ceil(bounds.right - boundsLeft) << 32
									| (int) (float) Math.ceil(bounds.bottom - boundsTop) & 0xffffffffL;
							PainterCache imageCache = node.cache;
							Intrinsics.checkNotNull(imageCache);
							ImageHint image = imageCache.image;
							CanvasBridge canvas = imageCache.canvas;
							ImageConfig currentConfig;
							if (image != null) {
								int imageConfig = image.getConfig();
								currentConfig = new ImageConfig(imageConfig);
							} else {
								currentConfig = null;
							}
							int configMatches;
							// A cached image whose config value is 0 matches any requested config.
							// Otherwise its config must equal the requested one, and with no
							// cached image nothing matches.
							if (currentConfig == null || currentConfig.value != 0) {
								ImageConfig checkedConfig;
								if (image != null) {
									int imageConfig = image.getConfig();
									checkedConfig = new ImageConfig(imageConfig);
								} else {
									checkedConfig = null;
								}
								if (checkedConfig == null || config != checkedConfig.value) {
									configMatches = 0;
								} else {
									configMatches = 1;
								}
							} else {
								configMatches = 1;
							}
							// reuse the cached image only when it is large enough and has a fitting config
							reuse: {
								if (image != null && canvas != null) {
									int requestWidth = (int) (imageSize >> 32);
									Bitmap bitmap = image.bitmap;
									// The cached bitmap is reused when it is at least as large as
									// the ceiling of the outline's bounds and the config matches;
									// otherwise a new image and canvas of that size replace it.
									if (!(requestWidth > bitmap.getWidth()) && !((int) (imageSize
											& 0xffffffffL) > bitmap.getHeight()) && configMatches != 0) {
										break reuse;
									}
								}
								image = Outline.createImage((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
								imageCache.image = image;
								Canvas sharedCanvas = CanvasDefaults.emptyCanvas;
								canvas = new CanvasBridge();
								canvas.canvas = new Canvas(image.bitmap);
								imageCache.canvas = canvas;
							}
							DrawScopeImpl drawScope = imageCache.drawScope;
							if (drawScope == null) {
								drawScope = new DrawScopeImpl();
								imageCache.drawScope = drawScope;
							}
							RenderScope renderScope = drawScope.renderScope;
							CanvasState canvasState = drawScope.canvasState;
							long drawSize = SizeConversions.toSize(imageSize);
							DrawContext drawContext = drawScope;
							LayoutDirection layoutDirection = request.params.getLayoutDirection();
							Density previousDensity = canvasState.density;
							LayoutDirection previousDirection = canvasState.layoutDirection;
							CanvasWrapper previousCanvas = canvasState.canvas;
							long previousSize = canvasState.size;
							// Points the shared draw state at the offscreen canvas and image size.
							// The previous density, direction, canvas and size are put back after
							// drawing.
							canvasState.density = request;
							canvasState.layoutDirection = layoutDirection;
							canvasState.canvas = canvas;
							canvasState.size = drawSize;
							canvas.save();
							// The whole image is filled black before the outline is drawn.
							DrawContext.drawRect(drawContext, ColorValue.BLACK, 0L, drawSize, 58);
							float translateX = -boundsLeft;
							float translateY = -boundsTop;
							((DrawDelegate) renderScope.delegate).translate(translateX, translateY);
							try {
								// Strokes the outline at twice the bounded width, since the path
								// runs through the middle of the stroke.
								DrawContext.drawPath(drawContext, genericOutline.path, brush, 0.0F, new StrokeStyle(doubleWidth, 0.0F, 0, 0, 30), 52);
								float contentWidth = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
								float one = 1;
								// The mask is scaled about the center by (size + 1) / size on each
								// axis. For example, a width of 100 gives 1.01, which grows the
								// mask by one pixel.
								float scaleX = (contentWidth + one) / Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
								float scaleY = (Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) + one)
										/ Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL));
								long center = drawContext.getCenter();
								long savedSize = renderScope.getSize();
								renderScope.getCanvas().save();
								try {
									((DrawDelegate) renderScope.delegate).scale(scaleX, scaleY, center);
									DrawContext.drawPath(drawContext, maskPath, brush, 0.0F, null, 28);
								} finally {
									renderScope.getCanvas().restore();
									renderScope.setSize(savedSize);
								}
							} finally {
								((DrawDelegate) renderScope.delegate).translate(-translateX, -translateY);
							}
							canvas.restore();
							canvasState.density = previousDensity;
							canvasState.layoutDirection = previousDirection;
							canvasState.canvas = previousCanvas;
							canvasState.size = previousSize;
							// Lets Android build its drawing caches for the bitmap before the
							// command draws it at the bounds.
							image.bitmap.prepareToDraw();
							imageRef.element = image;
							result = request.onDrawWithContent(new PathPainterCommand(bounds, imageRef, imageSize, colorFilter));
						}
					} else if (outline instanceof RoundedRectOutline) {
						ShadowSpec brush = node.brush;
						RoundRect roundRect = ((RoundedRectOutline) outline).roundRect;
						// A simple round rect draws directly with its top-left radius. Any other
						// round rect is drawn as a cached path, and when not filling, an inner
						// round rect inset by the stroke width is combined into it.
						if (RoundRects.isSimple(roundRect)) {
							long cornerRadius = roundRect.topLeftRadius;
							StrokeStyle stroke = new StrokeStyle(boundedWidth, 0.0F, 0, 0, 30);
							result = request.onDrawWithContent(new RoundRectPainterCommand(fill, brush, cornerRadius, halfWidth, boundedWidth, topLeft, insetSize, stroke));
						} else {
							if (node.cache == null) {
								node.cache = new PainterCache();
							}
							PainterCache cache = node.cache;
							Intrinsics.checkNotNull(cache);
							PathBuilder roundPath = cache.path;
							if (roundPath == null) {
								roundPath = PathFactory.create();
								cache.path = roundPath;
							}
							roundPath.reset();
							DrawSource.addRoundRect(roundPath, roundRect);
							if (!fill) {
								PathBuilder innerPath = PathFactory.create();
								float innerWidth = roundRect.getWidth() - boundedWidth;
								float innerHeight = roundRect.getHeight() - boundedWidth;
								long topLeftRadius = m0_2.u(boundedWidth, roundRect.topLeftRadius);
								long topRightRadius = m0_2.u(boundedWidth, roundRect.topRightRadius);
								long bottomLeftRadius = m0_2.u(boundedWidth, roundRect.bottomLeftRadius);
								long bottomRightRadius = m0_2.u(boundedWidth, roundRect.bottomRightRadius);
								DrawSource.addRoundRect(innerPath, new RoundRect(boundedWidth, boundedWidth, innerWidth, innerHeight, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
								roundPath.combine(roundPath, innerPath, 0);
							}
							result = request.onDrawWithContent(new RecomposeAction(roundPath, 10, brush));
						}
					} else {
						// Any outline kind other than the three known ones throws
						// NoWhenBranchMatchedException.
						if (!(outline instanceof RectOutline)) {
							throw new NoWhenBranchMatchedException();
						}
						ShadowSpec brush = node.brush;
						// When filling, the rectangle covers the whole size from the origin with
						// the fill style. Otherwise it is stroked, inset by half the stroke on
						// each side.
						long rectTopLeft = fill ? 0L : topLeft;
						long rectSize = fill ? request.params.getSize() : insetSize;
						DrawStyle style = fill ? DrawStyles.fill : new StrokeStyle(boundedWidth, 0.0F, 0, 0, 30);
						result = request.onDrawWithContent(new RectPainterCommand(brush, rectTopLeft, rectSize, style));
					}
				} else {
					result = request.onDrawWithContent(PainterCommands.DRAW_CONTENT);
				}
				return result;
			}
			// The size argument is not used; the state is reset only while the node is enabled.
			case 16: {
				long packedSize = ((Size) arg).packedValue;
				ResettingNode node = (ResettingNode) this.target;
				if (node.enabled) {
					node.state.reset();
				}
				return Unit.INSTANCE;
			}
			// Collects alignment lines from a placed child. Dirty lines are recomputed first, then
			// each line is added at the child's coordinator. The walk then follows each
			// coordinator's next link up to the owner's coordinator, adding every line found on
			// the way. checkNotNull throws if the chain ends before reaching the owner.
			case 17: {
				LayoutNode child = (LayoutNode) arg;
				LayoutNodeCounter counter = (LayoutNodeCounter) this.target;
				if (child.isPlaced()) {
					if (child.getLines().dirty) {
						child.layoutChildren();
					}
					for (Map.Entry entry : (Set<Map.Entry>) child.getLines().linesMap.entrySet()) {
						LayoutNodeCounter.addLine(counter, (SemanticsKey) entry.getKey(), ((Number) entry.getValue()).intValue(), child.getCoordinator());
					}
					NodeCoordinator coordinator = child.getCoordinator().next;
					Intrinsics.checkNotNull(coordinator);
					while (!coordinator.equals(((LayoutNode) counter.owner).getCoordinator())) {
						for (SemanticsKey key : (Set<SemanticsKey>) counter.getLinesFor(coordinator).keySet()) {
							LayoutNodeCounter.addLine(counter, key, counter.getPosition(coordinator, key), coordinator);
						}
						coordinator = coordinator.next;
						Intrinsics.checkNotNull(coordinator);
					}
				}
				return Unit.INSTANCE;
			}
			// Always returns TRUE after the handler runs, whatever the handler does.
			case 18: {
				KeyInputEvent keyInputEvent = (KeyInputEvent) arg;
				((KeyHandler) this.target).handle(keyInputEvent);
				return Boolean.TRUE;
			}
			// Stores a copy made with Android's Configuration copy constructor, so later changes
			// to the passed object do not reach the stored value.
			case 19: {
				Configuration newConfig = (Configuration) arg;
				((ConfigurationState) this.target).setValue(new Configuration(newConfig));
				return Unit.INSTANCE;
			}
			// The context argument is not used; each call returns a new provider for the stored
			// source.
			case 20: {
				ComposeContext context = (ComposeContext) arg;
				NodeSource source = (NodeSource) this.target;
				return new ChildrenProvider(source);
			}
			// started is a static flag, so across all instances the continuation is resumed at
			// most once; later calls only return Unit.
			case 21: {
				if (FlagHolder.started.compareAndSet(false, true)) {
					((Continuation) this.target).resumeWith(Unit.INSTANCE);
				}
				return Unit.INSTANCE;
			}
			// Draws nothing unless the host has a draw block, which gets the canvas and the render
			// scope's layer.
			case 22: {
				DrawContext drawScope = (DrawContext) arg;
				NodeHost host = (NodeHost) this.target;
				CanvasWrapper canvas = drawScope.getRenderScope().getCanvas();
				Function2 drawBlock = host.drawBlock;
				if (drawBlock != null) {
					drawBlock.invoke(canvas, (LayerPainter) drawScope.getRenderScope().layer);
				}
				return Unit.INSTANCE;
			}
			case 23: {
				CanvasWrapper canvas = (CanvasWrapper) arg;
				((Function2) this.target).invoke(canvas, null);
				return Unit.INSTANCE;
			}
			// Any kind not listed above, including 24 and higher, renders the event with the
			// target's renderer.
			default:
				PointerRenderer.render((RenderEvent) arg, ((RenderTarget) this.target).renderer);
				return Unit.INSTANCE;
		}
	}

	/**
	 * Kind 6: each visited node gets its target from the delegate's start callback for the event;
	 * ref records whether any node accepted.
	 */
	public ComposeLambda(DrawDelegate delegate, DragAndDropEvent event, ObjectRef ref) {
		super(1);
		this.kind = 6;
		this.target = ref;
		this.delegate = delegate;
		this.startEvent = event;
	}
}

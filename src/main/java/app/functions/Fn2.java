package app.functions;

import kotlin.jvm.functions.Function2;

/** A two-argument function. */
public interface Fn2 extends Function2<Object, Object, Object> {
}

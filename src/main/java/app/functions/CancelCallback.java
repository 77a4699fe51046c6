package app.functions;

import kotlin.jvm.functions.Function1;

/** Called with the cause when a resumed caller is cancelled before its resumption ran. */
public interface CancelCallback extends Function1<Object, Object> {
}

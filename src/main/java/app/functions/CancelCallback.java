package app.functions;

/** Called with the cause when a resumed caller is cancelled before its resumption ran. */
public interface CancelCallback extends C3.c_2 {
}

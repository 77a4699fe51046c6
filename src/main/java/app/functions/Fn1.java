package app.functions;

/** A one-argument function. */
public interface Fn1 extends C3.c_2 {
}

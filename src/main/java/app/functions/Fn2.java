package app.functions;

/** A two-argument function. */
public interface Fn2 extends functions.BinaryFunction {
}

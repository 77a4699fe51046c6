package app.core;

/** A feature that may or may not be available on this device. */
public interface ConditionalFeature {
    /**
     * Answers for this device only; the answer can differ from one device to another.
     */
    boolean isSupported();
}

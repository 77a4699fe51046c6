package app.tuner;

/** What the visualizer draws; its button walks the modes in this order. */
public enum VisualizerMode {
    OFF,
    BARS,
    WAVE;

    /** The mode after this one, back to OFF after WAVE. */
    public VisualizerMode next() {
        VisualizerMode[] modes = values();
        // Wraps with the modulo: WAVE has ordinal 2, and (2 + 1) % 3 = 0 gives OFF.
        return modes[(ordinal() + 1) % modes.length];
    }
}

// Stand-in for Compose's Recomposer.State, all six states in order, as FrameRecomposer keeps them.
package runtime;

public enum RecomposerStatus {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}

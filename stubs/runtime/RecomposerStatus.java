// Stand-in for Compose's Recomposer.State, in order.
package runtime;

public enum RecomposerStatus {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}

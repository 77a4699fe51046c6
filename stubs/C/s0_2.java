// Stand-in for Compose's Recomposer.State (obfuscated name), in order.
package C;

public enum s0_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}

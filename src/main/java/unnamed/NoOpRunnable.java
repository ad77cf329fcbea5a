/*
 * Runnable whose run does nothing, for places that require a Runnable but have no work to do.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}

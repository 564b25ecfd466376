/*
 * A Runnable that, when run, calls scheduleRetry on the ComponentHolder it was given.
 */
package app.util2;

public final class OwnerActionRunnable implements Runnable {
    public final ComponentHolder owner;

    public OwnerActionRunnable(ComponentHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.scheduleRetry();
    }
}

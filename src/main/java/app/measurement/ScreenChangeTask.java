/*
 * Runnable that captures a screen tracker, the previous and next EventRecord3, a timestamp and a
 * close-previous flag. run passes all of them to sendScreenEvent, with null as the final argument.
 */
package app.measurement;

public final class ScreenChangeTask implements Runnable {
	public final ScreenTracker owner;
	public final EventRecord3 firstArg;
	public final EventRecord3 secondArg;
	public final long timestamp;
	public final boolean flag;

	@Override
	public final void run() {
		owner.sendScreenEvent(firstArg, secondArg, timestamp, flag, null);
	}
	
	public ScreenChangeTask(ScreenTracker owner, EventRecord3 previousRecord, EventRecord3 nextRecord, long timestamp, boolean closePrevious) {
		this.owner = owner;
		this.firstArg = previousRecord;
		this.secondArg = nextRecord;
		this.timestamp = timestamp;
		this.flag = closePrevious;
	}
	
}

/*
 * Creates PendingTasks from an UpdatePlan, either with an extra Integer or without one.
 */
package storage;

import tasks.PendingTask;

public abstract interface ProviderFactory
{
  public abstract PendingTask createWith(UpdatePlan paramUpdatePlan, Integer paramInteger);
  
  public abstract PendingTask createDefault(UpdatePlan paramUpdatePlan);
}

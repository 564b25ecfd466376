/*
 * Creates a PendingTask from two Integers, an UpdatePlan and a flag.
 */
package storage;

import tasks.PendingTask;

public abstract interface ComponentFactory
{
  public abstract PendingTask create(Integer paramInteger1, Integer paramInteger2, UpdatePlan paramUpdatePlan, boolean paramBoolean);
}

package net;

/** Marks a class that a component registry hands out as a snapshot source. */
public interface CountSnapshot {
}

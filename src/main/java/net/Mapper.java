package net;

/**
 * Marks a class that maps the program's values between their forms (JSON, messages, bytes).
 */
public interface Mapper {
}

/*
 * Empty annotation type whose Class object the encoders pair with each BindingKey.
 */
package app.actions;

public @interface FieldTag {}

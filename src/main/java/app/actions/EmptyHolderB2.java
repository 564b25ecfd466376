package app.actions;

public final class EmptyHolderB2 {}

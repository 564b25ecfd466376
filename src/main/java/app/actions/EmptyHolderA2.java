package app.actions;

public final class EmptyHolderA2 {}

package app.model8;

/** A log record that its encoder writes as a protobuf message; its fields are not read here. */
public final class MetricEvent {}

package app.model8;

/** The protobuf property of a field: its tag number and how integers are written. */
public @interface ProtoField {}

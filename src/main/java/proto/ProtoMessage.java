package proto;

/**
 * A message that the registered encoders write in the protobuf format.
 */
public interface ProtoMessage {
}

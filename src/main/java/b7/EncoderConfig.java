package b7;

import encoders.ObjectEncoder;

/**
 * Where the encoders of the kinds of object are registered, one for each class.
 */
public interface EncoderConfig {
    EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder);
}

// Stand-in for an obfuscated encoder context of the protobuf encoders library (the second kind of
// sink a value writer can write into): not the real library. Nothing in the program creates one.
package d7;

import encoders.FieldDescriptor;

public interface f_2 {
    // Writes a value as the field
    void b(FieldDescriptor field, Object value, boolean skipDefault);

    // Writes an integer as the field
    void h(FieldDescriptor field, int value, boolean skipDefault);
}

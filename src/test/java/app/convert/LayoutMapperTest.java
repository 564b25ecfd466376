/*
 * Checks that LayoutMapper, given a ComponentConverter2 of kind 2 for its visual areas, parses
 * hand-built protobuf wire bytes into a ConfigPayload holding a tree of TreeNode areas, and that
 * cut-off bytes raise InvalidProtocolBufferException. The helpers bytes and field put the wire
 * format together, and layoutBytes builds the one message that both tests use.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.convert2.ModelConverter;
import app.model4.ConfigPayload;
import app.model4.TreeNode;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class LayoutMapperTest {

    // Protobuf wire format: the parts (strings as UTF-8, or encoded bytes) one after another.
    private static byte[] bytes(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            // Any part that is neither a String nor a byte[] fails the cast with a
            // ClassCastException.
            byte[] b = part instanceof String ? ((String) part).getBytes(StandardCharsets.UTF_8) : (byte[]) part;
            out.write(b, 0, b.length);
        }
        return out.toByteArray();
    }

    // A length-delimited field (wire type 2); every body here is shorter than 128 bytes.
    private static byte[] field(int number, Object... parts) {
        byte[] body = bytes(parts);
        // The tag byte is the field number shifted left three bits, joined with wire type 2. For
        // example, field 5 gives 5 << 3 | 2 = 42. A single length byte only works for bodies under
        // 128 bytes, because a larger length needs a varint of more than one byte.
        return bytes(new byte[] {(byte) (number << 3 | 2), (byte) body.length}, body);
    }

    // LayoutMessage{name, orientation_portrait, visual_areas_portrait=[ComponentProto{name, size,
    // is_wrapper, visual_areas=[ComponentProto{name}]}], attributes={os: android}}
    private static byte[] layoutBytes() {
        // Field 7 with wire type 0 (varint) has tag 7 << 3 = 56, followed by the value 1 for true.
        byte[] isWrapper = {7 << 3, 1};
        byte[] area = field(5, field(1, "top"), field(6, "50%"), isWrapper, field(10, field(1, "logo")));
        return bytes(field(1, "main"), field(3, "vertical"), area, field(6, field(1, "os"), field(2, "android")));
    }

    // The layout's visual areas go through the converter of components to area trees (kind 2).
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static LayoutMapper mapper() {
        // The raw cast passes the converter on without its type arguments, and the suppressed
        // warnings come from that cast.
        return new LayoutMapper((ModelConverter) new ComponentConverter2(2));
    }

    @Test
    public void layoutBytesBecomeALayoutModelWithNestedAreas() {
        LayoutMapper mapper = mapper();

        ConfigPayload layout = mapper.parse(layoutBytes());

        TreeNode logo = new TreeNode("logo", "", false, "", "", List.of(), Map.of());
        TreeNode top = new TreeNode("top", "50%", true, "", "", List.of(logo), Map.of());
        // Fields that the bytes leave out are expected back as empty strings and empty
        // collections, not null.
        assertEquals(new ConfigPayload("main", "", "vertical", Collections.emptyList(), List.of(top),
                Map.of("os", "android")), layout);
    }

    @Test
    public void truncatedBytesAreRejected() {
        byte[] bytes = layoutBytes();
        LayoutMapper mapper = mapper();

        assertThrows(InvalidProtocolBufferException.class,
                () -> mapper.parse(Arrays.copyOf(bytes, bytes.length - 3)));
    }
}

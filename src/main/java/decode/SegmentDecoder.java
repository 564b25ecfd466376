/*
 * Turns a bit stream into text by reading variable-length codes in one of three modes, with
 * decodeAll driving repeated decodeSegment calls and joining each segment's resolved text. The
 * object keeps mutable state: state holds the read position and current mode, and buffer collects
 * characters, so calls on one instance must not overlap. decodeSegment hands each round to
 * decodeAlpha, decodeNumeric or decodeMixed. Each of these reads characters until a code is
 * invalid or a stop marker appears, then checks for a latch pattern that skips bits and sets the
 * mode for the next round. A digit left over in mixed mode is carried into the next segment's
 * text.
 */
package decode;

import barcode.DecodeException;
import barcode.FormatException;
import bitdata.BitSource;
import app.format.ResourceUtils;
import app.util.ScanHelper;

/** Decodes a bit field into text pieces. */
public final class SegmentDecoder {

    /**
     * Position and mode survive between decodeSegment calls: the position is overwritten at the
     * start of each call but the mode is not, so each segment begins in the mode the previous one
     * ended in.
     */
    public final ConfigCache state;
    /**
     * Reused output buffer; the mode decoders append to it directly, and decodeSegment empties it
     * at the start of each segment.
     */
    public final StringBuilder buffer;
    public final BitSource bits;

    public SegmentDecoder(BitSource bits) {
        this.state = new ConfigCache();
        this.buffer = new StringBuilder();
        this.bits = bits;
    }

    /**
     * Runs mode decoders until one reports done or a round leaves the position unchanged, then
     * returns the final position, the buffer text and any carried digit. The position and text
     * come from state and buffer; the decoder's result supplies only the carried digit.
     */
    public final MapIterator decodeSegment(int start, String carry) throws DecodeException {
        StringBuilder buf = buffer;
        // Emptied first so text from the previous segment is not repeated; the carry digit then
        // becomes the first character.
        buf.setLength(0);
        if (carry != null) {
            buf.append(carry);
        }

        state.position = start;

        ServiceLocator loc;
        boolean moved;
        do {
            int before = state.position;
            // Any mode other than ALPHA and NUMERIC, including the SHIFT set by the latch checks
            // below, is handled by decodeMixed.
            if (state.mode == ConfigCache.Mode.ALPHA) {
                loc = decodeAlpha();
            } else if (state.mode == ConfigCache.Mode.NUMERIC) {
                loc = decodeNumeric();
            } else {
                loc = decodeMixed();
            }
            // A round that consumed no bits and did not finish means no code and no latch matched,
            // so looping again would repeat forever; the loop ends there instead.
            moved = before != state.position;
        } while (moved && !loc.done);

        String text = buf.toString();
        MapIterator it = loc.result;
        // Only a mixed-mode result ending with a pending digit carries one; every other result
        // yields a plain position and text.
        if (it == null || !it.hasExtra) {
            return new MapIterator(state.position, text);
        }
        return new MapIterator(state.position, text, it.extra);
    }

    /**
     * True when the bits at pos match 0 0 1 0 0, checking only bits that exist: near the end a
     * short run such as 0 0 1 with nothing after it also matches, as does a single remaining 0.
     * With no bits left it returns false.
     */
    public final boolean isTerminator(int pos) {
        BitSource b = bits;
        if (pos + 1 > b.length) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            int index = pos + i;
            if (index >= b.length) {
                break;
            }
            if (i == 2) {
                if (!b.bitAt(pos + 2)) {
                    return false;
                }
            } else if (b.bitAt(index)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads alphanumeric codes while the next 5 bits give 5 to 15 or the next 6 bits give 16 to
     * 62, and decodeShort turns each code into a character. Value 15 yields '$', which ends the
     * segment with the buffer text and is not appended.
     */
    public final ServiceLocator decodeAlpha() {
        while (true) {
            boolean ok;
            int pos = state.position;
            int len = bits.length;
            if (pos + 5 <= len) {
                int v5 = readBits(pos, 5);
                // Example: bits 0 1 0 1 0 read as 10 and pass the 5-bit test; bits 1 1 1 1 1 1
                // read as 31 in 5 bits and 63 in 6, fail both tests and end the loop.
                if ((v5 >= 5 && v5 < 16) || (pos + 6 <= bits.length && (v5 = readBits(pos, 6)) >= 16 && v5 < 63)) {
                    ok = true;
                } else {
                    ok = false;
                }
            } else {
                ok = false;
            }
            if (!ok) {
                break;
            }
            CountSnapshot res = decodeShort(state.position);
            state.position = res.next;
            char ch = res.character;
            boolean stop = ch == '$';
            StringBuilder buf = buffer;
            if (stop) {
                MapIterator m = new MapIterator(res.next, buf.toString());
                return new ServiceLocator(m, true);
            }
            buf.append(ch);
        }

        // true when the next three bits are all zero
        boolean hasShift = false;
        int limit = state.position + 3;
        if (limit <= bits.length) {
            hasShift = true;
            for (int i = state.position; i < limit; i++) {
                if (bits.bitAt(i)) {
                    hasShift = false;
                    break;
                }
            }
        }
        // A 000 run with at least 3 bits left is consumed and switches to SHIFT, which
        // decodeSegment routes to decodeMixed; otherwise the 0 0 1 0 0 pattern switches to
        // NUMERIC.
        if (hasShift) {
            state.position += 3;
            state.mode = ConfigCache.Mode.SHIFT;
        } else if (isTerminator(state.position)) {
            int next = state.position;
            int len = bits.length;
            // Skips the 5 terminator bits but never past the end of the stream, so a truncated
            // pattern leaves the position at the length.
            if (next + 5 < len) {
                state.position = next + 5;
            } else {
                state.position = len;
            }
            state.mode = ConfigCache.Mode.NUMERIC;
        }
        // A not-done result lets decodeSegment loop again in the new mode, or stop if nothing was
        // consumed.
        return new ServiceLocator(null, false);
    }

    /**
     * Same loop and latch shape as decodeAlpha but with decodeLong codes: valid starts are 5-bit 5
     * to 15, 7-bit 64 to 115 or 8-bit 232 to 252, and anything else ends the loop.
     */
    public final ServiceLocator decodeNumeric() throws DecodeException {
        while (true) {
            boolean ok;
            int pos = state.position;
            int len = bits.length;
            if (pos + 5 <= len) {
                int v5 = readBits(pos, 5);
                // Each longer read is tried only if the stream has that many bits left, so near
                // the end a value that would need 7 or 8 bits stops the loop instead of reading
                // past the length.
                if (v5 < 5 || v5 >= 16) {
                    if (pos + 7 > bits.length) {
                        ok = false;
                    } else {
                        int v7 = readBits(pos, 7);
                        boolean in7 = v7 >= 64 && v7 < 116;
                        if (!in7) {
                            if (pos + 8 > bits.length) {
                                ok = false;
                            } else {
                                int v8 = readBits(pos, 8);
                                boolean in8 = v8 >= 232 && v8 < 253;
                                if (!in8) {
                                    ok = false;
                                } else {
                                    ok = true;
                                }
                            }
                        } else {
                            ok = true;
                        }
                    }
                } else {
                    ok = true;
                }
            } else {
                ok = false;
            }
            if (!ok) {
                break;
            }
            CountSnapshot res = decodeLong(state.position);
            state.position = res.next;
            char ch = res.character;
            boolean stop = ch == '$';
            StringBuilder buf = buffer;
            if (stop) {
                MapIterator m = new MapIterator(res.next, buf.toString());
                return new ServiceLocator(m, true);
            }
            buf.append(ch);
        }

        // true when the next three bits are all zero
        boolean hasShift = false;
        int limit = state.position + 3;
        if (limit <= bits.length) {
            hasShift = true;
            for (int i = state.position; i < limit; i++) {
                if (bits.bitAt(i)) {
                    hasShift = false;
                    break;
                }
            }
        }
        if (hasShift) {
            state.position += 3;
            state.mode = ConfigCache.Mode.SHIFT;
        } else if (isTerminator(state.position)) {
            int next = state.position;
            int len = bits.length;
            if (next + 5 < len) {
                state.position = next + 5;
            } else {
                state.position = len;
            }
            // Here the terminator pattern leads back to ALPHA, while 000 still leads to SHIFT.
            state.mode = ConfigCache.Mode.ALPHA;
        }
        return new ServiceLocator(null, false);
    }

    /**
     * Reads pairs of decimal digits packed into 7-bit values, where 10 in either slot marks the
     * end; near the end of the stream a 4-bit value holds a single digit instead.
     */
    public final ServiceLocator decodeMixed() throws DecodeException {
        while (true) {
            boolean ok;
            int pos = state.position;
            int len = bits.length;
            // With 7 or more bits left, a code is valid unless its first four bits are all zero,
            // which is the latch; so any accepted 7-bit value is at least 8 and the subtraction
            // below never goes negative.
            if (pos + 7 <= len) {
                boolean seenShift = false;
                for (int i = pos; i < pos + 3; i++) {
                    if (bits.bitAt(i)) {
                        seenShift = true;
                        break;
                    }
                }
                ok = true;
                if (!seenShift) {
                    ok = bits.bitAt(pos + 3);
                }
            } else {
                // With fewer than 7 bits left, any 4 available bits are taken as a final nibble.
                int quick = pos + 4;
                if (quick > len) {
                    ok = false;
                } else {
                    ok = true;
                }
            }
            if (!ok) {
                break;
            }
            int pos2 = state.position;
            DecodeStep step;
            if (pos2 + 7 > bits.length) {
                // Nibble 0 gives symbol and extra 10, ending the segment with nothing added;
                // nibble n gives digit n-1 followed by the end marker, so 5 gives 4. Either way
                // the position moves to the stream end.
                int nibble = readBits(pos2, 4);
                if (nibble == 0) {
                    step = new DecodeStep(bits.length, 10, 10);
                } else {
                    int symbol = nibble - 1;
                    step = new DecodeStep(bits.length, symbol, 10);
                }
            } else {
                // Example: 100 minus 8 is 92, giving symbol 8 and extra 4, so 84 is appended. The
                // largest 7-bit value, 127, gives 10 and 9, so both slots being 10 comes only from
                // nibble 0.
                int raw = readBits(pos2, 7) - 8;
                int symbol = raw / 11;
                int extra = raw % 11;
                step = new DecodeStep(pos2 + 7, symbol, extra);
            }
            state.position = step.end;
            int sym = step.symbol;
            boolean termByte = sym == 10;
            int ex = step.extra;
            StringBuilder buf = buffer;
            // Symbol 10 ends the segment; a digit in extra is not appended here but returned as
            // the carry for the next segment, e.g. 118 gives symbol 10 and extra 0, carrying 0.
            if (termByte) {
                boolean done = ex == 10;
                MapIterator m = done ? new MapIterator(step.end, buf.toString())
                        : new MapIterator(step.end, buf.toString(), ex);
                return new ServiceLocator(m, true);
            }
            buf.append(sym);
            // An end marker in the second slot keeps the first digit and stops without a carry.
            boolean stopEx = ex == 10;
            if (stopEx) {
                MapIterator m = new MapIterator(state.position, buf.toString());
                return new ServiceLocator(m, true);
            }
            buf.append(ex);
        }

        // true when the next (up to four) bits are all zero
        boolean hasShift = false;
        int scan = state.position;
        if (scan + 1 <= bits.length) {
            hasShift = true;
            for (int i = 0; i < 4; i++) {
                int index = scan + i;
                if (index >= bits.length) {
                    break;
                }
                if (bits.bitAt(index)) {
                    hasShift = false;
                    break;
                }
            }
        }
        // Zero bits in the next four, or in fewer when the stream ends sooner, latch back to ALPHA
        // and skip four bits.
        if (hasShift) {
            state.mode = ConfigCache.Mode.ALPHA;
            state.position += 4;
        }
        return new ServiceLocator(null, false);
    }

    /**
     * Reads len bits from start as an unsigned number, the first bit being the most significant:
     * bits 1 0 1 give 5. The int result holds values of up to 31 bits.
     */
    public static int readBitsAt(int start, int len, BitSource bits) {
        int result = 0;
        for (int i = 0; i < len; i++) {
            if (bits.bitAt(start + i)) {
                result |= 1 << (len - i - 1);
            }
        }
        return result;
    }

    /**
     * Appends each segment's resolved text to out, keeping its existing contents, and feeds each
     * segment's end position and carried digit into the next call. It stops after a segment that
     * ends where it started and returns everything in out.
     */
    public final String decodeAll(StringBuilder out, int pos) throws DecodeException, FormatException {
        String carry = null;
        while (true) {
            MapIterator part = decodeSegment(pos, carry);
            // A null result adds nothing for that segment.
            String piece = ViewRegistry.resolve(part.text);
            if (piece != null) {
                out.append(piece);
            }
            carry = part.hasExtra ? String.valueOf(part.extra) : null;
            int nextPos = part.position;
            // The segment that fails to advance is still resolved and appended before returning.
            if (pos == nextPos) {
                return out.toString();
            }
            pos = nextPos;
        }
    }

    /**
     * Decodes one alphanumeric code at pos into the next position and a character: 5-bit 15 is
     * '$', 5 to 14 give '0' to '9', 6-bit 32 to 57 give 'A' to 'Z', and 58 to 62 give '*', ',',
     * '-', '.', '/'. Other 6-bit values throw IllegalStateException ending with the value.
     */
    public final CountSnapshot decodeShort(int pos) {
        int v5 = readBits(pos, 5);
        if (v5 == 15) {
            return new CountSnapshot(pos + 5, '$');
        }
        if (v5 < 5 || v5 >= 15) {
            int v6 = readBits(pos, 6);
            if (v6 < 32 || v6 >= 58) {
                int ch;
                switch (v6) {
                    case 58:
                        ch = 42;
                        break;
                    case 59:
                        ch = 44;
                        break;
                    case 60:
                        ch = 45;
                        break;
                    case 61:
                        ch = 46;
                        break;
                    case 62:
                        ch = 47;
                        break;
                    default:
                        int id = ScanHelper.getCodeC();
                        String prefix = id * 2 % id != 0 ? ResourceUtils.decryptText(103, "") : "";
                        throw new IllegalStateException(ScanHelper.xorWithKey(prefix, 57, 5).concat(String.valueOf(v6)));
                }
                return new CountSnapshot(pos + 6, (char) ch);
            }
            // Example: 32 plus 33 is 65, which is 'A'.
            return new CountSnapshot(pos + 6, (char) (v6 + 33));
        }
        // Example: 5 plus 48 minus 5 is 48, which is '0'.
        return new CountSnapshot(pos + 5, (char) (v5 + 48 - 5));
    }

    /**
     * Decodes one code at pos: 5-bit codes as in decodeShort, 7-bit 64 to 89 as 'A' to 'Z', 90 to
     * 115 as 'a' to 'z', and 8-bit 232 to 252 through the punctuation and space table below. Any
     * other 8-bit value throws DecodeException.
     */
    public final CountSnapshot decodeLong(int pos) throws DecodeException {
        int v5 = readBits(pos, 5);
        if (v5 == 15) {
            return new CountSnapshot(pos + 5, '$');
        }
        if (v5 >= 5 && v5 < 15) {
            return new CountSnapshot(pos + 5, (char) (v5 + 48 - 5));
        }
        int v7 = readBits(pos, 7);
        // Example: 64 plus 1 is 65, 'A'; 90 plus 7 is 97, 'a'.
        if (v7 >= 64 && v7 < 90) {
            return new CountSnapshot(pos + 7, (char) (v7 + 1));
        }
        if (v7 >= 90 && v7 < 116) {
            return new CountSnapshot(pos + 7, (char) (v7 + 7));
        }
        int v8 = readBits(pos, 8);
        int ch;
        switch (v8) {
            case 232:
                ch = 33;
                break;
            case 233:
                ch = 34;
                break;
            case 234:
                ch = 37;
                break;
            case 235:
                ch = 38;
                break;
            case 236:
                ch = 39;
                break;
            case 237:
                ch = 40;
                break;
            case 238:
                ch = 41;
                break;
            case 239:
                ch = 42;
                break;
            case 240:
                ch = 43;
                break;
            case 241:
                ch = 44;
                break;
            case 242:
                ch = 45;
                break;
            case 243:
                ch = 46;
                break;
            case 244:
                ch = 47;
                break;
            case 245:
                ch = 58;
                break;
            case 246:
                ch = 59;
                break;
            case 247:
                ch = 60;
                break;
            case 248:
                ch = 61;
                break;
            case 249:
                ch = 62;
                break;
            case 250:
                ch = 63;
                break;
            case 251:
                ch = 95;
                break;
            case 252:
                ch = 32;
                break;
            default:
                throw DecodeException.create();
        }
        return new CountSnapshot(pos + 8, (char) ch);
    }

    /**
     * Reads from this decoder's own bit source.
     */
    public final int readBits(int pos, int len) {
        return readBitsAt(pos, len, bits);
    }
}

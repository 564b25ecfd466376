/*
 * Serves several unrelated roles through one int mode and one untyped payload, each method casting
 * payload to the type its role needs. With an int[] payload it is a Huffman decoder: readTable
 * parses a run-length table of code lengths, assigns canonical codes and inserts them with addCode
 * into an implicit binary tree, which readSymbol then walks one input bit at a time. With a
 * MessageDigest payload it implements HashFunction through update, getDigestSize and doFinal. With
 * a BadgeController it relays lifecycle events, and with an InterfaceSession or ActionProcessor,
 * finish synchronizes configuration or runs queued actions.
 */
package app.measurement;

import android.os.Handler;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

import app.analytics.ActionProcessor;
import badge.BadgeController;
import badge.BadgeState;
import badge.BadgeTask;
import badge.TaskQueue;
import app.command.Record;
import compress.BitReader;
import app.config.ConfigContext;
import app.config.ConfigRunner;
import digest.HashFunction;
import app.errors.HttpException;
import app.failure.AppException;
import app.format.AttributeResolver;
import app.format.ResourceUtils;
import lifecycle.LifecycleListener;
import log.ErrorLevel;
import metrics.AppUtils;
import logging2.CrashReporter;
import app.session.InterfaceSession;
import strings.StringHelper;
import app.sync5.SyncReceiver;
import text.TextHelper;
import app.util.ScanHelper;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTDumpItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTDumpStorage;

public final class HuffmanDecoder implements ResultCallback, LifecycleListener, HashFunction {
    /**
     * Read only by finish (4 versus anything else) and the (int, int) constructor (3 versus
     * anything else); the other methods rely on payload's type alone.
     */
    public int mode;
    /**
     * Its real type is fixed by the constructor used: int[] tree, InterfaceSession,
     * ActionProcessor, BadgeController, MessageDigest, Handler, or whatever the (Object, int)
     * constructor was given.
     */
    public final Object payload;

    public HuffmanDecoder(int size) {
        this.mode = 6;
        // A complete binary tree of depth size has 2^(size+1)-1 nodes, e.g. size 3 gives 15 slots,
        // indices 0 to 14; filling with -1 marks every slot free, which addCode and readSymbol
        // rely on.
        payload = new int[(1 << (size + 1)) - 1];
        Arrays.fill((int[]) payload, -1);
    }

    /**
     * Stores obj without checking it against the mode, so callers must pair them as the methods
     * expect; an int first argument selects the (int, int) constructor instead, because Java
     * prefers it to boxing.
     */
    public HuffmanDecoder(Object obj, int i) {
        this.mode = i;
        this.payload = obj;
    }

    // Walks the tree bit by bit; -2 marks an inner node, -1 a free slot, a leaf holds its symbol.
    public final void addCode(int node, int code, int length, int symbol) {
        Object obj = payload;
        if (length != 0) {
            ((int[]) obj)[node] = -2;
            // Children of node n sit at 2n+1 for bit 0 and 2n+2 for bit 1, and code is consumed
            // from its lowest bit; e.g. code 0b10 with length 2 marks node 0 inner, moves to node
            // 1 with code 1, marks it inner, then stores the symbol at node 4.
            addCode((node * 2) + 1 + (code & 1), code >>> 1, length - 1, symbol);
        } else if (((int[]) obj)[node] != -1) {
            int seed;
            int seed1;
            throw new IllegalArgumentException(androidx.datastore.preferences.protobuf.e_2.f(new StringBuilder().append(TextHelper.decryptString(2, (seed = TextHelper.seed()) * 3 % seed == 0 ? "" : ResourceUtils.decryptString(62, ""))).append(node).append(TextHelper.decryptString(6, (seed1 = TextHelper.seed()) * 3 % seed1 == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(77, 52, ""))), ((int[]) obj)[node], ""));
        } else {
            ((int[]) obj)[node] = symbol;
        }
    }

    public final void finish() throws HttpException {
        // Mode 4 synchronizes the session and checks the result; every other mode treats payload
        // as an ActionProcessor.
        switch (mode) {
            case 4:
                InterfaceSession session = (InterfaceSession) payload;
                SyncReceiver receiver = new SyncReceiver(session);
                try {
                    receiver.execute();
                    ConfigRunner configRunner = ConfigRunner.getInstance();
                    StringBuilder sb = new StringBuilder();
                    int seed = ResourceUtils.seed();
                    sb.append(ResourceUtils.decryptString(4, (seed * 3) % seed != 0 ? StringHelper.decryptString(12, 41, "") : ""));
                    String entryValueOrEmpty = configRunner.getEntryValueOrEmpty(sb.toString());
                    // The entry must parse as an int: a non-numeric or empty value makes
                    // Integer.parseInt throw NumberFormatException, which is not caught here; zero
                    // returns normally and any other value ends in HttpException.
                    if (Integer.parseInt(entryValueOrEmpty) != 0) {
                        int seed1 = ResourceUtils.seed();
                        String title = ResourceUtils.decryptString(4, (seed1 * 3) % seed1 != 0 ? TextHelper.decryptString(21, "") : "");
                        int seed2 = ResourceUtils.seed();
                        String message = ResourceUtils.decryptString(3, (seed2 * 4) % seed2 == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(13, 27, ""));
                        StringBuilder sb2 = new StringBuilder();
                        int seed3 = ResourceUtils.seed();
                        sb2.append(ResourceUtils.decryptString(2, (seed3 * 3) % seed3 != 0 ? model.TextHelper.decryptString(96, 48, "") : ""));
                        sb2.append(entryValueOrEmpty);
                        new AppException(sb2.toString());
                        throw new HttpException(title, message);
                    }
                    return;
                } catch (AppException e) {
                    int seed = ResourceUtils.seed();
                    String title = ResourceUtils.decryptString(1, (seed * 2) % seed == 0 ? "" : ScanHelper.xorTransform(118, ""));
                    int seed1 = ResourceUtils.seed();
                    String message = ResourceUtils.decryptString(4, (seed1 * 4) % seed1 == 0 ? "" : StringHelper.decryptString(10, 44, ""));
                    throw new HttpException(title, message);
                }
            default:
                ((ActionProcessor) payload).processActions();
                ConfigContext.getInstance().synchronizationRequired();
                return;
        }
    }

    /**
     * Mode 2 payload for onStart and onStop; this(controller, 2) already sets the mode, so the
     * next assignment repeats it.
     */
    public HuffmanDecoder(BadgeController controller) {
        this(controller, 2);
        this.mode = 2;
    }

    // Mode 4: finish() synchronizes the session's configuration state (the background work of
    // app.cache2.SyncTask); the task's config only says how the task shows itself.
    public HuffmanDecoder(InterfaceSession session, app.tasks.TaskConfig config) {
        this(session, 4);
    }

    /**
     * Mode 5: turns each stored dump item into a Record and appends it, in storage order, to the
     * new ActionProcessor's items for finish to process later.
     */
    public HuffmanDecoder(InterfaceSession interfaceSession, ConfigurationProcessFunctionVTDumpStorage configurationProcessFunctionVTDumpStorage) {
        this.mode = 5;
        this.payload = new ActionProcessor(interfaceSession);
        int seed = StringHelper.seed();
        StringHelper.decryptString(6, 58, (seed * 2) % seed == 0 ? "" : ScanHelper.xorTransform(24, ""));
        int seed1 = StringHelper.seed();
        StringHelper.decryptString(4, 61, (seed1 * 3) % seed1 != 0 ? ScanHelper.xorTransform(49, "") : "");
        List<ConfigurationProcessFunctionVTDumpItem> dumpItems = configurationProcessFunctionVTDumpStorage.getDumpItems();
        int seed2 = StringHelper.seed();
        StringHelper.decryptString(4, 122, (seed2 * 4) % seed2 != 0 ? model.TextHelper.decryptString(97, 1, "") : "");
        int seed3 = StringHelper.seed();
        new StringBuilder(StringHelper.decryptString(4, 87, (seed3 * 4) % seed3 != 0 ? model.TextHelper.decryptString(80, 27, "") : ""));
        dumpItems.size();
        for (ConfigurationProcessFunctionVTDumpItem configurationProcessFunctionVTDumpItem : dumpItems) {
            int seed4 = StringHelper.seed();
            StringHelper.decryptString(5, 2, (seed4 * 2) % seed4 == 0 ? "" : AppUtils.decryptStringC(60, 112, ""));
            int seed5 = StringHelper.seed();
            new StringBuilder(StringHelper.decryptString(1, 44, (seed5 * 5) % seed5 == 0 ? "" : TextHelper.decryptString(3, "")));
            Objects.toString(configurationProcessFunctionVTDumpItem);
            String input = configurationProcessFunctionVTDumpItem.getInput();
            // Input, output, array and image are resolved against the session only when present,
            // so a missing one stays null in the Record.
            if (input != null) {
                input = AttributeResolver.resolve(interfaceSession, input, null);
            }
            String output = configurationProcessFunctionVTDumpItem.getOutput();
            if (output != null) {
                output = AttributeResolver.resolve(interfaceSession, output, null);
            }
            String array = configurationProcessFunctionVTDumpItem.getArray();
            if (array != null) {
                array = AttributeResolver.resolve(interfaceSession, array, null);
            }
            String image = configurationProcessFunctionVTDumpItem.getImage();
            if (image != null) {
                image = AttributeResolver.resolve(interfaceSession, image, null);
            }
            String clean = configurationProcessFunctionVTDumpItem.getClean();
            // clean is resolved even when null; a null result is replaced by a fixed default so
            // the comparison below never sees null.
            String resolvedClean = AttributeResolver.resolve(interfaceSession, clean, null);
            if (resolvedClean == null) {
                int seed6 = StringHelper.seed();
                resolvedClean = StringHelper.decryptString(5, 2, (seed6 * 5) % seed6 == 0 ? "" : ScanHelper.xorTransform(69, ""));
            }
            int seed7 = StringHelper.seed();
            // The Record's last argument is true only when the resolved clean value equals a fixed
            // string, ignoring case.
            Record record = new Record(input, output, array, image, resolvedClean.equalsIgnoreCase(StringHelper.decryptString(1, 44, (seed7 * 2) % seed7 != 0 ? StringHelper.decryptString(21, 44, "") : "")));
            Vector vector = (Vector) ((ActionProcessor) payload).items;
            vector.addElement(record);
        }
    }

    /**
     * Expects one byte holding the group count minus one, then that many group bytes; returns a
     * tree holding every symbol whose length is nonzero.
     */
    public static HuffmanDecoder readTable(int symbolCount, InputStream inputStream) {
        try {
            int groupCount = inputStream.read() + 1;
            // read returns -1 at end of stream, so a count of 0 only comes from an empty stream; a
            // first byte of 255 means 256 groups.
            if (groupCount == 0) {
                int seed;
                throw new IOException(ScanHelper.xorTransform(1, (seed = ScanHelper.getCodeA()) * 3 % seed != 0 ? AppUtils.decryptStringC(58, 61, "") : ""));
            }
            byte[] groups = new byte[groupCount];
            // readFully throws EOFException if the stream ends before all group bytes arrive.
            new DataInputStream(inputStream).readFully(groups);
            // Each byte holds a repeat count (high nibble) and a code length (low nibble).
            int[] lengths = new int[symbolCount];
            int maxLength = 0;
            int symbol = 0;
            for (int group = 0; group < groupCount; group++) {
                byte b = groups[group];
                int repeat = ((b & 240) >> 4) + 1;
                int length = (b & 15) + 1;
                int k = 0;
                // Example: byte 0x23 gives repeat 3 and length 4, so the next three symbols get
                // length 4. Symbols after the last group keep length 0 and get no code; groups
                // covering more than symbolCount symbols overrun lengths with
                // ArrayIndexOutOfBoundsException.
                while (k < repeat) {
                    lengths[symbol] = length;
                    k++;
                    symbol++;
                }
                maxLength = Math.max(maxLength, length);
            }
            int[] order = new int[symbolCount];
            for (int k = 0; k < symbolCount; k++) {
                order[k] = k;
            }
            // Symbols sorted by code length
            int[] sortedLengths = new int[symbolCount];
            int count = 0;
            // Counting sort by length, ties kept in symbol order, so order[k] names the symbol
            // whose length is sortedLengths[k].
            for (int len = 0; len < symbolCount; len++) {
                for (int s = 0; s < symbolCount; s++) {
                    if (lengths[s] == len) {
                        sortedLengths[count] = len;
                        order[count] = s;
                        count++;
                    }
                }
            }
            // Canonical codes, assigned from the longest length down, left-aligned to 16 bits
            int[] codes = new int[symbolCount];
            int code = 0;
            int step = 0;
            int lastLength = 0;
            for (int k = symbolCount - 1; k >= 0; k--) {
                // code grows by the previous length's step before each assignment, and step is
                // 2^(16-length); e.g. lengths A=1, B=2, C=2 give C 0, B 16384, A 32768, i.e.
                // leading bits 00, 01 and 1.
                code += step;
                int length = sortedLengths[k];
                if (length != lastLength) {
                    step = 1 << (16 - length);
                    lastLength = length;
                }
                codes[order[k]] = code;
            }
            HuffmanDecoder huffmanDecoder = new HuffmanDecoder(maxLength);
            for (int k = 0; k < symbolCount; k++) {
                int length = lengths[k];
                if (length > 0) {
                    // Shifting the 16-bit code to the top and reversing all 32 bits moves its
                    // leading bit to bit 0, which addCode reads first; A's 32768 becomes 1, a
                    // single 1 bit.
                    huffmanDecoder.addCode(0, Integer.reverse(codes[k] << 16), length, k);
                }
            }
            return huffmanDecoder;
        } catch (Throwable th) {
            // The original exception, checked or not, is rethrown without wrapping.
            throw rethrow(th);
        }
    }

    /**
     * Starts from the root on each call and returns the first leaf's symbol, or -1 when input runs
     * out, even partway through a code.
     */
    public final int readSymbol(BitReader reader) throws IOException {
        int node = 0;
        while (true) {
            int bit = -1;
            // Bits are taken from the low end of reader.bits, and refill is attempted only once
            // the buffered count reaches zero.
            if (reader.bitCount != 0 || reader.refill()) {
                bit = (int) (reader.bits & 1);
                reader.bits >>>= 1;
                reader.bitCount--;
            }
            if (bit == -1) {
                return -1;
            }
            int child = (node * 2) + 1 + bit;
            // Same child indexing as addCode; the root is never returned as a leaf.
            int value = ((int[]) payload)[child];
            if (value != -1) {
                if (value != -2) {
                    return value;
                }
                node = child;
            } else {
                // A free slot means the bits read match no code in the table; the error names the
                // last bit and the current node.
                StringBuilder sb = new StringBuilder();
                int seed = actions.AppUtils.fallbackValue();
                sb.append(actions.AppUtils.xorStringShifted(2, 19, (seed * 2) % seed == 0 ? "" : AppUtils.decryptStringC(97, 37, "")));
                sb.append(bit);
                int seed1 = actions.AppUtils.fallbackValue();
                sb.append(actions.AppUtils.xorStringShifted(5, 104, (seed1 * 5) % seed1 != 0 ? StringHelper.decryptString(99, 27, "") : ""));
                sb.append(node);
                int seed2 = actions.AppUtils.fallbackValue();
                throw new IOException(android.support.v4.media.b_2.f(2, 54, (seed2 * 4) % seed2 == 0 ? "" : StringHelper.decryptString(72, 62, ""), sb));
            }
        }
    }

    @Override
    public final void onStop() {
        Object obj = this.payload;
        BadgeState state = ((BadgeController) obj).state;
        TaskQueue queue = ((BadgeController) obj).queue;
        // BadgeTask 0 is posted only when the controller has a state; the primary and then the
        // secondary listener are notified, skipping any that are null.
        if (((BadgeController) obj).state != null) {
            ((BadgeController) obj).queue.post(new BadgeTask(this, 0));
        }
        if (((BadgeController) obj).primaryListener != null) {
            ((BadgeController) obj).primaryListener.onStop();
        }
        if (((BadgeController) obj).secondaryListener != null) {
            ((BadgeController) obj).secondaryListener.onStop();
        }
    }

    @Override
    public final void onStart() {
        Object obj = this.payload;
        BadgeState state = ((BadgeController) obj).state;
        TaskQueue queue = ((BadgeController) obj).queue;
        // Same order as onStop, posting BadgeTask 1 instead.
        if (((BadgeController) obj).state != null) {
            ((BadgeController) obj).queue.post(new BadgeTask(this, 1));
        }
        if (((BadgeController) obj).primaryListener != null) {
            ((BadgeController) obj).primaryListener.onStart();
        }
        if (((BadgeController) obj).secondaryListener != null) {
            ((BadgeController) obj).secondaryListener.onStart();
        }
    }

    @Override
    public final void onComplete(String url, int status, Throwable throwable, byte[] response, Map headers) {
        ((EventProcessor) payload).onConfigFetched(url, status, throwable, response, headers);
    }

    @Override
    public final void doFinal(byte[] out) {
        try {
            int seed = TextHelper.seed();
            // Digest bytes come from a zero-argument method invoked reflectively on the
            // MessageDigest payload, then a static five-argument method called as (result, 0, out,
            // 0, length) writes them to the start of out.
            Class<?> ownerClass = Class.forName(TextHelper.decryptString(2, (seed * 3) % seed != 0 ? AppUtils.decryptStringC(61, 70, "") : ""));
            int seed1 = TextHelper.seed();
            byte[] result = (byte[]) ownerClass.getDeclaredMethod(TextHelper.decryptString(1, (seed1 * 3) % seed1 == 0 ? "" : ResourceUtils.decryptString(45, ""))).invoke((MessageDigest) payload);
            // A null result gives length 0.
            int length = result != null ? result.length : 0;
            int seed2 = TextHelper.seed();
            Class<?> utilityClass = Class.forName(TextHelper.decryptString(5, (seed2 * 2) % seed2 == 0 ? "" : AppUtils.decryptStringC(28, 36, "")));
            int seed3 = TextHelper.seed();
            String methodName = TextHelper.decryptString(5, (seed3 * 5) % seed3 == 0 ? "" : model.TextHelper.decryptString(33, 88, ""));
            utilityClass.getDeclaredMethod(methodName, Object.class, Integer.TYPE, Object.class, Integer.TYPE, Integer.TYPE).invoke(null, result, 0, out, 0, length);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
            // Reflection failures are reported at ERROR level and not rethrown, so callers get no
            // sign that out may not have been filled.
            CrashReporter.instance.report(e, ErrorLevel.ERROR);
        }
    }

    @Override
    public final void update(byte[] data, int length) {
        MessageDigest messageDigest = (MessageDigest) this.payload;
        // A null digest means the mode-3 constructor could not obtain its algorithm.
        if (messageDigest == null) {
            int seed;
            throw new IllegalArgumentException(AppUtils.decryptStringD(4, (seed = AppUtils.getFlagsV()) * 5 % seed != 0 ? com.google.android.gms.internal.measurement.c1.v(13, 68, "") : ""));
        }
        // data must hold at least length bytes, all taken from offset 0.
        messageDigest.update(data, 0, length);
    }

    @Override
    public final int getDigestSize() {
        MessageDigest messageDigest = (MessageDigest) this.payload;
        if (messageDigest != null) {
            // getDigestLength returns 0 when the provider does not report a length.
            return messageDigest.getDigestLength();
        }
        int seed;
        throw new IllegalArgumentException(com.google.android.gms.internal.measurement.c1.v(5, 3, (seed = com.google.android.gms.internal.measurement.c1.u()) * 2 % seed != 0 ? ScanHelper.xorWithKey("", 9, 107) : ""));
    }

    public HuffmanDecoder(int mode, int ignored) {
        this.mode = mode;
        // Mode 3 builds a MessageDigest payload; any other mode gets a no-argument Handler, which
        // binds to the calling thread's Looper and throws RuntimeException on a thread without
        // one. The second parameter is not read.
        if (mode != 3) {
            this.payload = new Handler();
            return;
        }
        MessageDigest digest = null;
        try {
            int seed = ScanHelper.getCodeA();
            digest = MessageDigest.getInstance(ScanHelper.xorTransform(3, (seed * 5) % seed == 0 ? "" : ScanHelper.xorWithKey("", 21, 54)));
        } catch (NoSuchAlgorithmException e) {
            // The failure is reported and payload stays null, so update and getDigestSize later
            // throw IllegalArgumentException.
            CrashReporter.instance.report(e, ErrorLevel.ERROR);
            int seed = ScanHelper.getCodeA();
            ScanHelper.xorTransform(2, (seed * 3) % seed != 0 ? com.google.android.gms.internal.measurement.c1.v(7, 51, "") : "");
            int seed1 = ScanHelper.getCodeA();
            ScanHelper.xorTransform(2, (seed1 * 3) % seed1 != 0 ? model.TextHelper.decryptString(116, 63, "") : "");
        }
        this.payload = digest;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Casting to the type variable T is unchecked, so a checked Throwable escapes undeclared;
        // the RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) th;
    }
}

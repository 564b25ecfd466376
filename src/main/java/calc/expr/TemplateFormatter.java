/*
 * Expands placeholders of the form #X{...} in template text into values taken from tables,
 * translation results, configuration entries and JSON text, where X is one of A, F, K, L, R or S
 * in either case. expandTemplate finds each placeholder and splits its body into a name, an
 * optional field descriptor (parsed by parseDescriptor) and a label after ';'. It then builds a
 * Token and hands it to resolveToken, which picks a lookup by kind and passes most results through
 * Notifier.applyFormat with the label. Passes repeat, so resolved values that themselves contain
 * placeholders are expanded as well. Throwables raised while resolving are rethrown unchanged
 * through sneakyThrow, and expandTemplate catches them per placeholder.
 */
package calc.expr;

import androidx.datastore.preferences.protobuf.j1_2;

import app.config.ConfigRunner;
import app.config.ServiceRegistry;

import com.google.android.gms.internal.measurement.c1;

import errors.ErrorMessages;

import app.measurement.QrCodeWriter;

import app.config2.AppController;

import app.errors.ClientException;
import app.errors.ForbiddenException;
import app.errors.NotFoundException;

import app.command.FieldSpec;
import app.command.TextRange;
import app.command.Token;

import org.json.JSONException;
import org.json.JSONObject;

import util.AppUtils;

import codec.StringCodec;

import logging2.CrashReporter;

import app.util.Notifier;
import app.util.ScanHelper;
import app.format.ResourceUtils;
import json.JsonUtils;
import encoding.ValueEncoder;
import logging.LogLevel2;
import strings.StringHelper;
import app.model3.TextHelper;
import app.text.TokenEnumerator;
import app.session.InterfaceSession;
import values.ValueTriple;
import app.translation.TranslationCursor;
import app.translation.TranslationResolver;
import app.table.FlaggedText;
import app.table.TableRecord;

/**
 * Holds the four collaborators only to null-check them with getClass() before the related lookups;
 * the formatting itself goes through the static Notifier.applyFormat and ConfigRunner's singleton.
 */
public final class TemplateFormatter {
    /**
     * Checked for null only in the S branch of resolveToken that reads entry values.
     */
    public final Notifier store;
    /**
     * Checked for null only in the S branch that looks up a FlaggedText entry.
     */
    public final j1_2 preferences;
    /**
     * Checked for null only before table lookups for kind A.
     */
    public final QrCodeWriter settings;
    /**
     * Checked for null before formatting a table cell and before formatting an S entry value.
     */
    public final ValueEncoder encoder;

    public TemplateFormatter(Notifier notifier, j1_2 protoBuilder, QrCodeWriter qrCodeWriter, ValueEncoder valueEncoder) {
        this.store = notifier;
        this.preferences = protoBuilder;
        this.settings = qrCodeWriter;
        this.encoder = valueEncoder;
    }

    /**
     * Parses a field descriptor of the form {@code label:row[:column]}.
     * An empty row part selects the table's current row.
     */
    public static FieldSpec parseDescriptor(String text) {
        try {
            TokenEnumerator tokenizer = new TokenEnumerator(text, ':');
            // The tokenizer fills its token list lazily, so the list is built before its size is
            // read.
            if (tokenizer.tokens == null) {
                tokenizer.tokenize();
            }
            // Only descriptors with two or three parts are accepted; any other count falls through
            // to the ForbiddenException below, whose message ends with the whole descriptor text.
            if (tokenizer.tokens.size() >= 2) {
                if (tokenizer.tokens == null) {
                    tokenizer.tokenize();
                }
                if (tokenizer.tokens.size() <= 3) {
                    String label = tokenizer.nextToken();
                    boolean enabled;
                    boolean selected;
                    boolean visible;
                    int height;
                    try {
                        String rowPart = tokenizer.nextToken();
                        // A blank row part sets visible, which makes resolveToken use the table's
                        // selected row instead of a fixed one.
                        if (rowPart.trim().equals("")) {
                            enabled = false;
                            selected = false;
                            visible = true;
                            height = 0;
                        } else if (!rowPart.trim().equals("")) {
                            if (rowPart.trim().equals("")) {
                                visible = false;
                                enabled = false;
                                selected = true;
                                height = 0;
                            } else {
                                // A non-blank row part must be a number; resolveToken uses it as a
                                // zero-based row index.
                                height = StringHelper.parseNumber(rowPart);
                                visible = false;
                                enabled = false;
                                selected = false;
                            }
                        } else {
                            visible = false;
                            selected = false;
                            enabled = true;
                            height = 0;
                        }
                    } catch (Exception e) {
                        int v;
                        int v1;
                        // A missing or unparsable row part becomes a ForbiddenException carrying
                        // the original descriptor text.
                        throw new ForbiddenException(AppUtils.decodeString(2,
                                (v = AppUtils.nextKey()) * 3 % v == 0 ? ""
                                : AppUtils.decodeWithOffset(19, 62, "")),
                                new StringBuilder(AppUtils.decodeString(5,
                                (v1 = AppUtils.nextKey()) * 4 % v1 != 0
                                ? AppUtils.decodeWithOffset(37, 8, "")
                                : ""))
                                .append(text).toString());
                    }
                    int column;
                    try {
                        // Both paths above leave enabled and selected false, so the third part is
                        // read and parsed as the column; a missing or non-numeric third part ends
                        // in the ForbiddenException below.
                        column = !enabled && !selected ? StringHelper.parseNumber(tokenizer.nextToken()) : 0;
                    } catch (Exception e) {
                        int v;
                        int v1;
                        throw new ForbiddenException(AppUtils.decodeString(4,
                                (v = AppUtils.nextKey()) * 2 % v != 0 ? ScanHelper.decodeString(117, "")
                                : ""),
                                new StringBuilder(AppUtils.decodeString(2,
                                (v1 = AppUtils.nextKey()) * 4 % v1 != 0 ? AppUtils.decodeString(35, "")
                                : ""))
                                .append(text).toString());
                    }
                    return new FieldSpec(label, height, column, visible, enabled, selected);
                }
            }
            int v;
            int v1;
            throw new ForbiddenException(AppUtils.decodeString(3, (v = AppUtils.nextKey()) * 4 % v == 0 ? "" : c1.v(67, 76, "")),
                    new StringBuilder(AppUtils.decodeString(3,
                    (v1 = AppUtils.nextKey()) * 2 % v1 == 0
                    ? ""
                    : AppUtils.decodeWithOffset(106, 103,
                    "")))
                    .append(text).toString());
        } catch (Throwable thrown) {
            // ForbiddenException thrown above also lands here and leaves unchanged, because
            // sneakyThrow does not wrap it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces the text for one parsed placeholder by switching on token.kind. A null result
     * becomes an empty string, and any failure propagates unchanged so expandTemplate can keep the
     * placeholder text.
     */
    public final String resolveToken(InterfaceSession interfaceSession, Token token, TranslationCursor translationCursor, boolean useEntryValue) {
        try {
            char kind = token.kind;
            String label = token.label;
            String value;
            String result;
            // Kind A reads from the table named by the descriptor's label: its column count, its
            // row count, or one formatted cell.
            if (kind == 'A') {
                FieldSpec fieldSpec = token.origin;
                String tableName = fieldSpec.label;
                settings.getClass();
                TableRecord table = ConfigRunner.getInstance().getTable(tableName, interfaceSession);
                boolean enabled = fieldSpec.enabled;
                int i = -1;
                // The count branches report -1 when no table exists under that name.
                if (enabled) {
                    if (table != null) {
                        i = table.columnCount;
                    }
                    result = String.valueOf(i);
                } else if (!fieldSpec.selected) {
                    boolean visible = fieldSpec.visible;
                    String empty = "";
                    int row;
                    // Steps row from -1 until it equals the table's selectedIndex; for example,
                    // with selectedIndex 2 the loop stops at row 2 after three steps.
                    if (visible) {
                        // Advance to the table's selected row
                        row = -1;
                        while (true) {
                            int selectedIndex = table.selectedIndex;
                            if ((selectedIndex == -1 || selectedIndex != row ? 0 : 1) == 0) {
                                int advanced;
                                if (row < table.rowCount - 1) {
                                    row++;
                                    advanced = 1;
                                } else {
                                    advanced = 0;
                                }
                                if (advanced != 0) {
                                    continue;
                                }
                            }
                            // Reaching the last row without a match, or a table with no selection
                            // (selectedIndex -1), ends in a ClientException.
                            if ((selectedIndex == -1 || selectedIndex != row ? 0 : 1) == 0) {
                                int key = ScanHelper.nextKey();
                                String title = ScanHelper.decodeString(1, key * 5 % key != 0 ? AppUtils.decodeWithOffset(94, 47, "") : empty);
                                int key1 = ScanHelper.nextKey();
                                String message = ScanHelper.decodeString(1,
                                        key1 * 3 % key1 == 0
                                        ? ""
                                        : ScanHelper.decodeString(63, ""));
                                throw new ClientException(title, message, 0);
                            }
                            break;
                        }
                    } else {
                        // The loop starts at i = -1 and runs height + 1 times, so row ends equal
                        // to height; with height 2 it needs at least 3 rows, and a missing table
                        // fails on the first step.
                        row = -1;
                        for (; i < fieldSpec.height; i++) {
                            int advanced;
                            if (table == null || row >= table.rowCount - 1) {
                                advanced = 0;
                            } else {
                                row++;
                                advanced = 1;
                            }
                            if (advanced == 0) {
                                int key = ScanHelper.nextKey();
                                String title = ScanHelper.decodeString(1, key * 2 % key != 0 ? ScanHelper.decodeString(107, "") : empty);
                                int key1 = ScanHelper.nextKey();
                                String message = ScanHelper.decodeString(5,
                                        key1 * 3 % key1 != 0 ? TextHelper.decodeString(97, 28, "")
                                        : "");
                                throw new ClientException(title, message, 0);
                            }
                        }
                    }
                    if (table == null) {
                        value = "";
                    } else {
                        // Cell text comes from the chosen row and the descriptor's column, and is
                        // then formatted with the placeholder label.
                        value = table.formatCell(row, fieldSpec.column);
                    }
                    this.encoder.getClass();
                    result = Notifier.applyFormat(value, label);
                } else {
                    // A selected descriptor yields the row count, or -1 when the table is missing.
                    if (table != null) {
                        i = table.rowCount;
                    }
                    result = String.valueOf(i);
                }
            } else if (kind == 'F') {
                // Kind F needs a translation cursor; without one it throws ClientException rather
                // than returning an empty string.
                if (translationCursor == null) {
                    int key = ScanHelper.nextKey();
                    String title = ScanHelper.decodeString(3,
                            key * 4 % key == 0 ? "" : ScanHelper.decodeAlternate("", 87, 50));
                    int key1 = ScanHelper.nextKey();
                    String message = ScanHelper.decodeString(3,
                            key1 * 2 % key1 == 0
                            ? ""
                            : ResourceUtils.decodeString(19, ""));
                    throw new ClientException(title, message, 0);
                }
                // The token's integer is used as the column in the cursor's result table at the
                // cursor's current row; no result table gives an empty string.
                int intValue = token.asInteger();
                TableRecord tableRecord = translationCursor.results;
                if (tableRecord == null) {
                    result = "";
                } else {
                    result = Notifier.applyFormat(tableRecord.formatCell(translationCursor.index, intValue), label);
                }
            } else {
                String text = token.text;
                // Kind K resolves the text through the AppController registered as the navigator.
                if (kind == 'K') {
                    ConfigRunner.getInstance().getClass();
                    result = Notifier.applyFormat(((AppController) ServiceRegistry.getNavigator()).resolveValue(text), label);
                } else if (kind == 'L') {
                    // Kind L delegates to TranslationResolver with the cursor and label.
                    result = TranslationResolver.resolve(interfaceSession, translationCursor, text, label.equals("") ? "" : label);
                } else if (kind == 'R') {
                    // Kind R starts from the fallback stored in the triple and replaces it only
                    // when the JSON text parses to an object holding jsonKey.
                    ConfigRunner runner = ConfigRunner.getInstance();
                    ValueTriple valueTriple = token.cursor;
                    String source = valueTriple.first;
                    String jsonKey = (String) valueTriple.second;
                    result = (String) valueTriple.third;
                    runner.environment.getClass();
                    try {
                        JSONObject object = JsonUtils.parseObject(source);
                        if (object != null && object.has(jsonKey)) {
                            result = object.getString(jsonKey);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is reported at ERROR level and the fallback is kept, so
                        // an R placeholder never fails on bad JSON.
                        CrashReporter.Logger2.report(e, LogLevel2.ERROR);
                    }
                } else {
                    // Any kind other than S reaching here raises NotFoundException whose message
                    // includes the token.
                    if (kind != 'S') {
                        int key = ScanHelper.nextKey();
                        String title = ScanHelper.decodeString(4,
                                key * 2 % key == 0 ? "" : StringCodec.decodeString(94, 37, ""));
                        int key1 = ScanHelper.nextKey();
                        String prefix = ScanHelper.decodeString(6,
                                key1 * 2 % key1 == 0 ? ""
                                : TextHelper.decodeString(21, 9, ""));
                        StringBuilder builder = new StringBuilder(prefix).append(token);
                        int key2 = ScanHelper.nextKey();
                        String message = ErrorMessages.appendDecoded(4,
                                key2 * 3 % key2 == 0
                                ? ""
                                : c1.v(23, 104, ""), builder);
                        throw new NotFoundException(title, message);
                    }
                    // Without useEntryValue, a missing, locked or marked entry formats as an empty
                    // string.
                    if (!useEntryValue) {
                        preferences.getClass();
                        FlaggedText findEntry = ConfigRunner.getInstance().findEntry(text, interfaceSession);
                        result = Notifier.applyFormat(findEntry == null || findEntry.locked || findEntry.marked ? "" : findEntry.text, label);
                    } else {
                        this.store.getClass();
                        // With useEntryValue, the entry value is read directly, and a null value
                        // is treated as empty before formatting.
                        value = ConfigRunner.getInstance().getEntryValueFor(text, interfaceSession);
                        if (value == null) {
                            value = "";
                        }
                        this.encoder.getClass();
                        result = Notifier.applyFormat(value, label);
                    }
                }
            }
            if (result == null) {
                return "";
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces every {@code #X{...}} placeholder in the template, repeating until no
     * placeholder is left or one of them fails to resolve.
     */
    public final String expandTemplate(InterfaceSession interfaceSession, String template, TranslationCursor translationCursor, boolean useEntryValue) {
        // The one builder is reused by every pass; its final contents are the returned text.
        StringBuilder builder = new StringBuilder();
        if (template == null) {
            return "";
        }
        // The shortest possible placeholder, such as "#S{x}", has five characters, so shorter text
        // cannot hold one and is returned unchanged.
        if (template.length() < 5) {
            return template;
        }
        String current = template;
        int failed = 0;
        int replaced;
        // Each pass rebuilds the whole text from current, copying plain text and substituting each
        // placeholder found from left to right.
        do {
            builder.setLength(0);
            int position = 0;
            replaced = 0;
            while (position < current.length()) {
                int search = position;
                TextRange range = null;
                do {
                    // The search looks for '#' and accepts it only when a valid kind letter
                    // follows and '{' sits two characters later. A '}' must also occur afterwards.
                    search = current.indexOf(35, search);
                    if (search == -1) {
                        range = null;
                        break;
                    }
                    int length = current.length();
                    int bracePosition = search + 2;
                    if ((length > bracePosition && current.charAt(bracePosition) == '{' && isValidType(current.charAt(search + 1)) && current.indexOf(125, search) != -1 ? 1
                            : 0) != 0) {
                        int indexOf = current.indexOf(125, search);
                        // Rejecting a candidate whose span holds another '{' makes the innermost
                        // placeholder match first. In "#S{a#S{b}}" the first '#' is skipped and
                        // "#S{b}" matches; the outer one resolves on the next pass.
                        if (current.substring(search, indexOf).indexOf(123, 3) == -1) {
                            range = new TextRange(current, search, indexOf);
                        }
                    }
                    search++;
                } while (range == null && search < current.length());
                // With no further placeholder, the rest of the text is copied and this pass ends.
                if (range == null) {
                    builder.append(current.substring(position));
                    break;
                }
                String placeholder = range.text;
                builder.append(current.substring(position, range.start));
                try {
                    String label = "";
                    char charAt = placeholder.charAt(1);
                    if (!isValidType(charAt)) {
                        int key;
                        int key1;
                        throw new ForbiddenException(StringHelper.decodeString(3, 5,
                                (key = StringHelper.nextKey()) * 3 % key == 0 ? ""
                                : ResourceUtils.decodeString(30, "")),
                                new StringBuilder(StringHelper.decodeString(2, 58,
                                (key1 = StringHelper.nextKey()) * 4 % key1 != 0
                                ? ResourceUtils.decodeString(10, "")
                                : ""))
                                .append(placeholder).toString());
                    }
                    // The kind is upper-cased so that lowercase letters such as "#s{...}" resolve
                    // like uppercase ones.
                    char toUpperCase = Character.toUpperCase(charAt);
                    // The meaning of range.format comes from TextRange; here 1 builds a full token
                    // with an optional descriptor, 2 and 3 only a name, and any other value a null
                    // name.
                    int format = range.format;
                    FieldSpec fieldSpec;
                    String name;
                    ValueTriple valueTriple;
                    if (format != 1) {
                        if (format != 2) {
                            if (format != 3) {
                                name = null;
                            } else {
                                // Format 3 takes the body between "#X{" and the last character,
                                // split at the first ';' after index 0 into a trimmed name and a
                                // trimmed label.
                                name = placeholder.substring(3, placeholder.length() - 1);
                                int indexOf = name.indexOf(59);
                                if (indexOf > 0) {
                                    String head = name.substring(0, indexOf).trim();
                                    if (indexOf < name.length() - 1) {
                                        indexOf++;
                                        label = name.substring(indexOf).trim();
                                    }
                                    name = head;
                                }
                            }
                        } else {
                            // Format 2 takes characters at indices 2 to 4 as the name and the
                            // single character at index 5 as the label.
                            name = placeholder.substring(2, 5);
                            label = String.valueOf(placeholder.charAt(5));
                        }
                        fieldSpec = null;
                        valueTriple = null;
                    } else {
                        // Format 1 splits the body at the first ';' after index 0; the text after
                        // it, trimmed, becomes the label.
                        String body = placeholder.substring(3, placeholder.length() - 1);
                        int indexOf = body.indexOf(59);
                        if (indexOf > 0) {
                            String head = body.substring(0, indexOf);
                            if (indexOf < body.length() - 1) {
                                indexOf++;
                                label = body.substring(indexOf).trim();
                            }
                            body = head;
                        }
                        // A ':' after the first character marks a field descriptor such as
                        // "Orders:2:1", which parseDescriptor turns into a FieldSpec; otherwise
                        // the trimmed body is a plain name.
                        if (body.indexOf(58) > 0) {
                            fieldSpec = parseDescriptor(body);
                            name = null;
                        } else {
                            name = body.trim();
                            fieldSpec = null;
                        }
                        // For R, "#R{src;key;def}" gives name "src" and label "key;def", which
                        // must split into exactly two parts: the JSON key and the fallback.
                        if (toUpperCase == 'R') {
                            // The label holds "key;fallback" for JSON lookups
                            TokenEnumerator parts = new TokenEnumerator(label, ';');
                            if (parts.tokens == null) {
                                parts.tokenize();
                            }
                            if (parts.tokens.size() != 2) {
                                int key;
                                int key1;
                                throw new ForbiddenException(StringHelper.decodeString(2, 116,
                                        (key = StringHelper.nextKey()) * 3 % key == 0 ? "" : c1.v(105, 23, "")),
                                        new StringBuilder(StringHelper.decodeString(3, 88,
                                        (key1 = StringHelper.nextKey()) * 5 % key1 == 0
                                        ? ""
                                        : c1.v(33, 92, ""))).append(label).toString());
                            }
                            String jsonKey = parts.nextToken();
                            String fallback = parts.nextToken();
                            valueTriple = new ValueTriple(name, jsonKey, fallback);
                        } else {
                            valueTriple = null;
                        }
                    }
                    // resolveToken may throw any throwable; the catch below only intercepts
                    // Exception subclasses.
                    builder.append(resolveToken(interfaceSession, new Token(toUpperCase, name, fieldSpec, label, valueTriple), translationCursor, useEntryValue));
                } catch (Exception e) {
                    // A placeholder that fails to resolve stays in the output verbatim, and the
                    // failure flag stops further passes once this pass is done.
                    builder.append(placeholder);
                    failed = 1;
                }
                // Scanning resumes just after the closing brace, so replaced text is not rescanned
                // within the same pass.
                position = range.end + 1;
                replaced = 1;
            }
            current = builder.toString();
        } while (replaced != 0 && failed == 0 && current.indexOf(35) != -1);
        return builder.toString();
    }

    public static boolean isValidType(char c4) {
        // Accepts only A, F, K, L, R and S in either case; for example 'r' passes and 'x' or '7'
        // does not.
        return !Character.isDigit(c4) && ("AFKLRS".indexOf(Character.toUpperCase(c4)) > -1);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // method never returns, and its RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

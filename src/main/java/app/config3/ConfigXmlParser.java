package app.config3;

import android.util.Xml;

import com.google.android.gms.internal.measurement.c1;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.analytics3.AppUtils;

import app.model8.TextHelper;

import app.util.ScanHelper;

import cipher.CipherUtils;

import codec.StringCodec;

import crypto.CryptoUtils;

import logging2.CrashReporter;

import log.ErrorLevel;

import text.TextCodec;

public final class ConfigXmlParser {

    public static ConfigData parseFile(File file) {
        XmlPullParser parser = Xml.newPullParser();
        ConfigData data = new ConfigData();
        try {
            int seed = TextHelper.seed();
            parser.setFeature(TextHelper.decryptString(4,
                    seed * 3 % seed == 0 ? "" : TextHelper.decryptString(61, "")), false);
            int seed1 = TextHelper.seed();
            parser.setFeature(TextHelper.decryptString(3,
                    seed1 * 4 % seed1 == 0 ? "" : StringCodec.decode(30, 122, "")), false);
            FileInputStream fis = new FileInputStream(file);
            parser.setInput(fis, null);

            parser.nextTag();
            int seed2 = TextHelper.seed();
            parser.require(XmlPullParser.START_TAG, null,
                    TextHelper.decryptString(4, seed2 * 3 % seed2 == 0 ? "" : AppUtils.decryptStringD(73, "")));
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                int seed3 = TextHelper.seed();
                if (!TextHelper.decryptString(4, seed3 * 4 % seed3 == 0 ? "" : TextCodec.decode(41, "")).equals(tag)) {
                    int seed4 = TextHelper.seed();
                    if (!TextHelper.decryptString(2,
                            seed4 * 4 % seed4 == 0 ? "" : TextCodec.decodeShifted("", 82, 9)).equals(tag)) {
                        int seed5 = TextHelper.seed();
                        if (TextHelper.decryptString(2,
                                seed5 * 5 % seed5 == 0 ? "" : AppUtils.decryptStringD(34, "")).equals(tag)
                                && parser.getDepth() == 2) {
                            parser.next();
                            String levelRaw = parser.getText();
                            data.level = parseLevel(levelRaw);
                            continue;
                        }
                        int seed6 = TextHelper.seed();
                        if (!TextHelper.decryptString(1,
                                seed6 * 3 % seed6 != 0 ? TextHelper.decryptString(103, "") : "").equals(tag)) {
                            int seed7 = TextHelper.seed();
                            if (TextHelper.decryptString(2,
                                    seed7 * 4 % seed7 != 0 ? CryptoUtils.decode(34, 85, "") : "").equals(tag)) {
                                parser.next();
                                data.title = parser.getText();
                                continue;
                            }
                            int seed8 = TextHelper.seed();
                            if (TextHelper.decryptString(6,
                                    seed8 * 4 % seed8 != 0 ? TextHelper.decryptString(41, "") : "").equals(tag)) {
                                ConfigBlock block = parseBlock(parser);
                                data.addBlock(block);
                                continue;
                            }
                            int seed9 = TextHelper.seed();
                            if (TextHelper.decryptString(2,
                                    seed9 * 3 % seed9 != 0 ? StringCodec.decode(19, 53, "") : "").equals(tag)) {
                                ItemEntry item = parseItem(parser);
                                data.items.put(item.name.toUpperCase(), item);
                                continue;
                            }
                            int seed10 = TextHelper.seed();
                            if (TextHelper.decryptString(2,
                                    seed10 * 4 % seed10 == 0 ? "" : TextHelper.decryptString(59, "")).equals(tag)) {
                                SectionEntry sec = parseSection(parser);
                                data.sections.put(sec.name.toUpperCase(), sec);
                            }
                            continue;
                        }
                    }
                }
                // remaining known tags: step over their text
                parser.next();
                parser.getText();
            }
            fis.close();
        } catch (XmlPullParserException | IOException e) {
            CrashReporter.instance.reportError(e, ErrorLevel.ERROR);
            data = null;
        }
        return data;
    }

    public static ConfigBlock parseBlock(XmlPullParser parser) throws IOException, XmlPullParserException {
        ConfigBlock block = new ConfigBlock();
        int seed;
        do {
            parser.next();
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String n = parser.getName();
                int seed1 = AppUtils.seed();
                if (AppUtils.decryptStringD(5, seed1 * 5 % seed1 != 0 ? StringCodec.decode(36, 97, "") : "")
                        .equals(n)) {
                    parser.next();
                    block.value = parser.getText();
                } else {
                    int seed2 = AppUtils.seed();
                    if (AppUtils.decryptStringD(3, seed2 * 2 % seed2 != 0 ? CipherUtils.decode(54, "") : "")
                            .equals(n)) {
                        parser.next();
                        String modeRaw = parser.getText();
                        block.mode = parseMode(modeRaw);
                    } else {
                        int seed3 = AppUtils.seed();
                        if (AppUtils.decryptStringD(4, seed3 * 5 % seed3 != 0 ? TextHelper.decryptString(57, "") : "")
                                .equals(n)) {
                            parser.next();
                            String kindRaw = parser.getText();
                            block.kind = parseKind(kindRaw);
                        }
                    }
                }
            }
            seed = AppUtils.seed();
        } while (!AppUtils.decryptStringD(2, seed * 4 % seed != 0 ? TextCodec.decode(90, "") : "")
                .equals(parser.getName()));
        return block;
    }

    public static ConfigData.Level parseLevel(String raw) {
        ConfigData.Level value = ConfigData.Level.NONE;
        int seed = AppUtils.seed();
        if (raw.equalsIgnoreCase(AppUtils.decryptStringD(5,
                seed * 5 % seed != 0 ? TextCodec.decodeShifted("", 25, 114) : ""))) {
            return ConfigData.Level.TWO;
        }
        int seed1 = AppUtils.seed();
        if (raw.equalsIgnoreCase(AppUtils.decryptStringD(4,
                seed1 * 3 % seed1 != 0 ? StringCodec.decode(22, 47, "") : ""))) {
            return ConfigData.Level.THREE;
        }
        int seed2 = AppUtils.seed();
        if (raw.equalsIgnoreCase(AppUtils.decryptStringD(1,
                seed2 * 3 % seed2 != 0 ? CipherUtils.decode(108, "") : ""))) {
            return ConfigData.Level.ONE;
        }
        int seed3 = AppUtils.seed();
        if (raw.equalsIgnoreCase(AppUtils.decryptStringD(2,
                seed3 * 4 % seed3 != 0 ? c1.v(70, 56, "") : ""))) {
            return ConfigData.Level.FOUR;
        }
        return value;
    }

    public static ConfigBlock.Mode parseMode(String raw) {
        ConfigBlock.Mode mode = ConfigBlock.Mode.NONE;
        int seed = CipherUtils.seed();
        if (raw.equalsIgnoreCase(CipherUtils.decode(3,
                seed * 5 % seed != 0 ? c1.v(73, 126, "") : ""))) {
            return ConfigBlock.Mode.ONE;
        }
        int seed1 = CipherUtils.seed();
        if (raw.equalsIgnoreCase(CipherUtils.decode(1,
                seed1 * 2 % seed1 != 0 ? ScanHelper.decodeString(85, 104, "") : ""))) {
            return ConfigBlock.Mode.TWO;
        }
        int seed2 = CipherUtils.seed();
        if (raw.equalsIgnoreCase(CipherUtils.decode(2,
                seed2 * 4 % seed2 != 0 ? CipherUtils.decode(121, "") : ""))) {
            return ConfigBlock.Mode.THREE;
        }
        int seed3 = CipherUtils.seed();
        if (raw.equalsIgnoreCase(CipherUtils.decode(2,
                seed3 * 4 % seed3 == 0 ? "" : CryptoUtils.decode(1, 1, "")))) {
            return ConfigBlock.Mode.FOUR;
        }
        return mode;
    }

    public static ConfigBlock.Kind parseKind(String raw) {
        ConfigBlock.Kind kind = ConfigBlock.Kind.NONE;
        int seed = TextHelper.seed();
        if (raw.equalsIgnoreCase(TextHelper.decryptString(4, seed * 2 % seed == 0 ? "" : TextCodec.decode(30, "")))) {
            return ConfigBlock.Kind.TYPE_A;
        }
        int seed1 = TextHelper.seed();
        if (raw.equalsIgnoreCase(TextHelper.decryptString(3,
                seed1 * 4 % seed1 == 0 ? "" : ScanHelper.decodeString(112, 12, "")))) {
            return ConfigBlock.Kind.TYPE_B;
        }
        return kind;
    }

    public static SectionEntry parseSection(XmlPullParser parser) throws IOException, XmlPullParserException {
        SectionEntry section = new SectionEntry();
        int seed;
        do {
            parser.next();
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String n = parser.getName();
                int seed1 = CryptoUtils.seed();
                if (CryptoUtils.decode(68, 4, seed1 * 3 % seed1 != 0 ? TextCodec.decode(26, "") : "")
                        .equals(n)) {
                    parser.next();
                    section.name = parser.getText();
                }
            }
            seed = CryptoUtils.seed();
        } while (!CryptoUtils.decode(71, 4,
                seed * 5 % seed == 0 ? "" : AppUtils.decodeWithKey(117, 84, ""))
                .equals(parser.getName()));
        return section;
    }

    public static ItemEntry parseItem(XmlPullParser parser) throws IOException, XmlPullParserException {
        ItemEntry item = new ItemEntry();
        int seed;
        do {
            parser.next();
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String n = parser.getName();
                int seed1 = StringCodec.seed();
                if (StringCodec.decode(4, 77, seed1 * 3 % seed1 == 0 ? "" : ScanHelper.decodeString(109, 82, ""))
                        .equals(n)) {
                    parser.next();
                    item.name = parser.getText();
                }
            }
            seed = StringCodec.seed();
        } while (!StringCodec.decode(4, 87,
                seed * 2 % seed == 0 ? "" : StringCodec.decode(46, 33, ""))
                .equals(parser.getName()));
        return item;
    }

}

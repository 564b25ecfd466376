package app.util;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;

import adapters.TypeAdapter;

import binding.BindingUtils;

import app.callbacks.Listener;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import common.AppUtils;

import app.callback2.SessionComponent;

import fields.FieldAdapters;

import install.InstallerProvider;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

import json.JsonAdapters;

import result.Result2;

import session.EncodingTypes;
import app.callback2.SessionData;

import settings.Key;
import settings.SettingsHolder;

public final class SessionJsonAdapter implements FieldAdapters.FieldAdapter, JsonAdapters.JsonAdapter, InstallerProvider, SessionComponent {

    @Override
    public Object create(SessionData container) {
        return FirebaseSessionsRegistrar.a(container);
    }

    public static boolean hasEntry(SettingsHolder settings, Key key) { return settings.getRegistry().contains(key); }

    @Override
    public String getInstallerSource(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        String source;
        if (installerPackageName != null) {
            source = FirebaseCommonRegistrar.a(installerPackageName);
        } else {
            source = "";
        }

        return source;
    }

    @Override
    public String normalize(String raw) { return raw; }

    public static void addEntry(SettingsHolder settings, Listener listener) { settings.getRegistry().register(listener); }

    @Override
    public Object read(JsonReader reader) throws IOException {
        TypeAdapter typeAdapter = JsonAdapters.typeAdapter;
        SessionData.Builder builder = new SessionData.Builder();
        reader.beginObject();

        while (reader.hasNext()) {
            String name = reader.nextName();
            // Resolve the field name to a branch index; the expected names are decoded at runtime
            int index;
            switch (name.hashCode()) {
                case 3373707:
                    {
                        int seed = StringCodec.seed();
                        if (name.equals(StringCodec.decode(1, seed * 3 % seed != 0 ? StringCodec.scramble("", 98, 32) : ""))) {
                            index = 0;
                            break;
                        }
                        index = -1;
                        break;
                    }
                case 3530753:
                    {
                        int seed = StringCodec.seed();
                        if (name.equals(StringCodec.decode(5,
                                seed * 3 % seed != 0
                                ? AppUtils.decryptStringC(36, 17, "") : ""))) {
                            index = 2;
                            break;
                        }
                        index = -1;
                        break;
                    }
                case 3601339:
                    {
                        int seed = StringCodec.seed();
                        if (name.equals(StringCodec.decode(3,
                                seed * 3 % seed != 0 ? StringCodec.scramble("", 74, 109) : ""))) {
                            index = 3;
                            break;
                        }
                        index = -1;
                        break;
                    }
                case 1153765347:
                    {
                        int seed = StringCodec.seed();
                        if (name.equals(StringCodec.decode(6, seed * 4 % seed == 0 ? "" : StringCodec.scramble("", 100, 45)))) {
                            index = 1;
                            break;
                        }
                        index = -1;
                        break;
                    }
                default:
                    index = -1;
                    break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            reader.skipValue();
                            continue;
                        }
                        byte[] bytes = Base64.decode(reader.nextString(), 2);
                        builder.payload = new String(bytes, EncodingTypes.charset);
                        continue;
                    }
                    builder.expiresAt = reader.nextLong();
                    continue;
                }
                builder.createdAt = reader.nextLong();
                continue;
            }
            builder.setSessionId(reader.nextString());
        }

        reader.endObject();
        return builder.build();
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinTwo(String first, String second) {
        return first + second;
    }

    public static int unmodifiableCount(HashMap map) {
        Collections.unmodifiableMap(new HashMap<>(map));
        return BindingUtils.getFlags();
    }

    public static Result2 checkAndCreate(int code, String text) {
        AppUtils.decryptStringD(code, text);
        return new Result2();
    }
}

package app.config;

import java.util.HashMap;

import analytics.AnalyticsEvent;
import cipher.CharCipher;
import codec.StringCodec;
import helper.StringHelper;
import keys.KeyCodec;
import text.TextCodec;

public final class ConfigEntry
    implements AnalyticsEvent
{

    public final String value;
    public final ConfigContext owner;
    public final boolean enabled;

    public ConfigEntry(ConfigContext context, String content, boolean isEnabled)
    {
        owner = context;
        value = content;
        enabled = isEnabled;
    }

    @Override
    public final HashMap getAttributes()
    {
        HashMap map = new HashMap();
        int code1 = KeyCodec.code();
        map.put( KeyCodec.decode( 1, code1 * 3 % code1 == 0 ? "" : TextCodec.decode( 106, "" ) ),  value);
        int code2 = KeyCodec.code();
        map.put( KeyCodec.decode( 4, code2 * 4 % code2 == 0 ? "" : StringHelper.decode( 22, 103, "" ) ),  String.valueOf( enabled));
        ConfigContext cell = owner;
        if (cell.current != null)
        {
            int code3 = KeyCodec.code();
            map.put( KeyCodec.decode( 4, code3 * 3 % code3 != 0 ? CharCipher.decode( 121, 68, "" ) : "" ),  cell.current.describe());
        }

        return map;
    }

    @Override
    public final String getType()
    {
        int code = StringCodec.code();
        return StringCodec.decode( 5, code * 5 % code != 0 ? CharCipher.decode( 68, 66, "" ) : "" );
    }
}

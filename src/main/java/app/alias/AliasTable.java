/*
 * Resolves array and register names to index strings: numeric names pass through after parsing,
 * configured aliases come from the loader's entries, and other valid names receive fresh negative
 * indices. The constructor fills registerIndices and arrayIndices from the configuration.
 * arrayIndexOf and registerIndexOf then read and extend those maps, each with its own downward
 * counter, and both consult the same ranges list. A lookup stores each new assignment, so a name
 * keeps the index it was first given.
 */
package app.alias;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationAlias;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationAliases;

import app.actions.AppUtils;
import app.codec.StringCodec;
import app.configuration.ConfigurationContext;
import app.configuration.ConfigurationLoader;
import app.model4.ConfigurationEntries;
import app.model8.TextHelper;
import app.strings.StringHelper;
import app.text.TextCodec;

public final class AliasTable {
    /**
     * Next index for an unknown valid array name; it starts at -2 and drops by one for each new
     * name.
     */
    public int arrayCounter = -2;
    public final HashMap arrayIndices = new HashMap();
    /**
     * Ranges the counters jump past, from start inclusive to end exclusive; seeded with a single
     * IndexRange.
     */
    public final ArrayList ranges = new ArrayList(Collections.singletonList(new IndexRange()));
    /**
     * Register names mapped to index strings, filled from configuration first and then by
     * registerIndexOf.
     */
    public final HashMap registerIndices = new HashMap();
    public int registerCounter = -2;

    public AliasTable(ConfigurationLoader configurationLoader) {
        ConfigurationAliases configurationAliases;
        ConfigurationAliases configurationAliases2 = null;
        HashMap map = new HashMap();
        ConfigurationContext context = configurationLoader.context;
        ConfigurationEntries configurationEntries = (ConfigurationEntries) context.holder.items;
        // Without configuration entries the alias list is empty, so the map stays empty.
        if (configurationEntries != null) {
            configurationAliases = ConfigurationAliases.Transformer.apply(configurationEntries);
        } else {
            configurationAliases = null;
        }
        ArrayList<ConfigurationAlias> noRegisterAliases = new ArrayList<>();
        // Each value is stored in its String.valueOf form; a later alias with the same name
        // overwrites an earlier one in map before the copy.
        for (ConfigurationAlias configurationAlias : configurationAliases != null ? configurationAliases.getRegistersAliases() : noRegisterAliases) {
            ((HashMap) map).put(configurationAlias.getName(), String.valueOf(configurationAlias.getValue()));
        }
        copyAliases(map, this.registerIndices);
        HashMap map2 = new HashMap();
        // The entries are read and transformed a second time to get the array aliases.
        ConfigurationEntries configurationEntries2 = (ConfigurationEntries) context.holder.items;
        if (configurationEntries2 != null) {
            configurationAliases2 = ConfigurationAliases.Transformer.apply(configurationEntries2);
        }
        ArrayList<ConfigurationAlias> noArrayAliases = new ArrayList<>();
        for (ConfigurationAlias configurationAlias2 : configurationAliases2 != null ? configurationAliases2.getArraysAliases() : noArrayAliases) {
            ((HashMap) map2).put(configurationAlias2.getName(), String.valueOf(configurationAlias2.getValue()));
        }
        copyAliases(map2, this.arrayIndices);
    }

    /**
     * Copies only entries whose key is non-empty and not yet in target, so mappings already
     * present are kept over new ones.
     */
    public static void copyAliases(HashMap source, Map target) {
        if (target == null) {
            target = new HashMap();
        }
        for (String key : (Set<String>) source.keySet()) {
            if (!key.isEmpty() && !target.containsKey(key)) {
                target.put(key, (String) source.get(key));
            }
        }
    }

    /**
     * Numeric names come back in decimal form, e.g. "007" gives "7". Otherwise a stored alias is
     * returned, or a name passing isValidName gets a new index that is cached in arrayIndices for
     * later calls.
     */
    public final String arrayIndexOf(String name) {
        try {
            return String.valueOf(Integer.parseInt(name));
        } catch (NumberFormatException e) {
            HashMap hashMap = this.arrayIndices;
            if (((HashMap) hashMap).containsKey(name)) {
                return (String) ((HashMap) hashMap).get(name);
            }
            if (isValidName(name)) {
                // Skip past any reserved range the counter falls into, then count down
                Iterator it = this.ranges.iterator();
                while (it.hasNext()) {
                    IndexRange indexRange = (IndexRange) it.next();
                    // Example: with the counter at 999 and the range 999 to 1000, the counter
                    // moves to 1000 before it is used.
                    if (indexRange.start <= this.arrayCounter && this.arrayCounter < indexRange.end) {
                        this.arrayCounter = indexRange.end;
                    }
                }
                // Example: the first two new names get "-2" and "-3", which leaves the counter at
                // -4.
                int index = this.arrayCounter;
                this.arrayCounter = index - 1;
                ((HashMap) hashMap).put(name, String.valueOf(index));
                return String.valueOf(index);
            }
            // A name that is not numeric, not known and not valid ends in an
            // IllegalArgumentException whose message ends with the name.
            int fallback = AppUtils.fallbackValue();
            StringBuilder sb = new StringBuilder(AppUtils.xorStringShifted(1, 55, fallback * 5 % fallback == 0 ? "" : AppUtils.xorStringShifted(95, 111, "")));
            sb.append(name);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Resolves names like arrayIndexOf but uses registerIndices and registerCounter. The two
     * counters move independently, so an array name and a register name can both receive "-2".
     */
    public final String registerIndexOf(String name) {
        try {
            return String.valueOf(Integer.parseInt(name));
        } catch (NumberFormatException e) {
            HashMap hashMap = this.registerIndices;
            if (((HashMap) hashMap).containsKey(name)) {
                return (String) ((HashMap) hashMap).get(name);
            }
            if (isValidName(name)) {
                // Skip past any reserved range the counter falls into, then count down
                Iterator it = this.ranges.iterator();
                while (it.hasNext()) {
                    IndexRange indexRange = (IndexRange) it.next();
                    if (indexRange.start <= this.registerCounter && this.registerCounter < indexRange.end) {
                        this.registerCounter = indexRange.end;
                    }
                }
                int index = this.registerCounter;
                this.registerCounter = index - 1;
                ((HashMap) hashMap).put(name, String.valueOf(index));
                return String.valueOf(index);
            }
            int seed = StringCodec.seed();
            StringBuilder sb = new StringBuilder(StringCodec.decode(1, 98, seed * 3 % seed == 0 ? "" : TextCodec.decode(52, 60, "")));
            sb.append(name);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Null gives false. Otherwise String.matches requires the whole name to match the pattern, not
     * just part of it.
     */
    public static boolean isValidName(String name) {
        if (name != null) {
            int flags = StringHelper.getFlagsF();
            if (name.matches(StringHelper.decodeString(3, 52, flags * 4 % flags == 0 ? "" : TextHelper.formatMessage(57, "")))) {
                return true;
            }
        }
        return false;
    }
}

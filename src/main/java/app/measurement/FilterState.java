/*
 * Accumulates the outcomes of filters for one name, keyed by filter id: two bit sets filled from
 * each clause's value and flag, the latest single timestamp per filter, and a list of timestamps
 * per filter. applyResult merges one FilterClause into these structures. It reads the owner's
 * booleanSettingD for this name to decide whether the list is cleared and whether duplicate
 * entries are skipped. One constructor rebuilds stored state (complete false), the other starts
 * empty (complete true).
 */
package app.measurement;

import com.google.android.gms.internal.measurement.gc_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class FilterState
{
    public final Map<Integer, Long> timestamps;
    public final androidx.collection.ArrayMap timestampLists;
    public final BitSet values;
    public final String name;
    public final boolean complete;
    public com.google.android.gms.internal.measurement.b4_2 logger;
    public final BitSet setFlags;
    public final AppMetadata4 owner;

    /**
     * Rebuilds stored state. The single-timestamp map is kept as passed, while each stored list
     * timestamp is wrapped in a new one-element list.
     */
    public FilterState(AppMetadata4 paramOwner, String paramString, com.google.android.gms.internal.measurement.b4_2 paramResults, BitSet paramBitSet1, BitSet paramBitSet2, androidx.collection.ArrayMap paramTimestamps, androidx.collection.ArrayMap paramTimestampLists)
    {
        this.owner = paramOwner;
        this.name = paramString;
        this.setFlags = paramBitSet1;
        this.values = paramBitSet2;
        this.timestamps = paramTimestamps;
        this.timestampLists = new androidx.collection.ArrayMap<>();
        for (Integer key : (Iterable<Integer>) paramTimestampLists.keySet())
        {
            ArrayList list = new ArrayList<>();
            list.add((Long) paramTimestampLists.getOrDefault(key, null));
            this.timestampLists.put(key, list);
        }
        this.complete = false;
        this.logger = paramResults;
    }

    /**
     * Fresh state with empty collections, marked complete; logger is left null.
     */
    public FilterState(AppMetadata4 paramOwner, String paramString)
    {
        this.owner = paramOwner;
        this.name = paramString;
        this.complete = true;
        this.setFlags = new BitSet();
        this.values = new BitSet();
        this.timestamps = new androidx.collection.ArrayMap<>();
        this.timestampLists = new androidx.collection.ArrayMap<>();
    }

    public final void applyResult(FilterClause clause)
    {
        int i = clause.getFilterId();
        Boolean value = clause.value;
        // A null value or flag means the clause gave no answer for it, so the existing bit is kept
        // rather than cleared.
        if (value != null) {
            values.set(i, value);
        }
        Boolean flag = clause.flag;
        if (flag != null) {
            setFlags.set(i, flag);
        }
        if (clause.timestamp != null)
        {
            Integer key = i;
            Long previous = timestamps.get(key);
            // Timestamps are kept in seconds.
            long seconds = clause.timestamp / 1000L;
            // Only a later time replaces the stored one. For example, with 1700 stored, a clause
            // timestamp of 1699500 ms becomes 1699, which is not greater, so 1700 stays.
            if (previous == null || seconds > previous) {
                timestamps.put(i, seconds);
            }
        }
        if (clause.listTimestamp != null)
        {
            Integer key = i;
            List list = (List) timestampLists.getOrDefault(key, null);
            if (list == null)
            {
                list = new ArrayList<>();
                timestampLists.put(i, list);
            }
            // Clearing happens before the new entry is added, so a clause that clears leaves only
            // its own time in the list; NumberFilterClause always asks for this.
            if (clause.clearsTimestampList()) {
                list.clear();
            }
            gc_2.a();
            // This second clearing rule applies only when booleanSettingD is on for this name and
            // the clause asks for it.
            if (owner.getOptions().resolveBoolean(name, AppSettings.booleanSettingD) && clause.clearsTimestampListWhenEnabled()) {
                list.clear();
            }
            gc_2.a();
            boolean deduplicate = owner.getOptions().resolveBoolean(name, AppSettings.booleanSettingD);
            long seconds = clause.listTimestamp / 1000L;
            Long boxedSeconds = seconds;
            // With the setting on, a second value already present is not added again. For example,
            // clauses at 5000 ms and 5999 ms both become 5, and the list keeps a single 5.
            if (deduplicate)
            {
                if (!list.contains(boxedSeconds)) {
                    list.add(Long.valueOf(seconds));
                }
                return;
            }
            list.add(boxedSeconds);
        }
    }

    public FilterState()
    {
        throw null;
    }
}

/*
 * Applies one stored filter definition to a logged event and records the outcome in inherited
 * state. evaluate first checks the definition's gate, then an optional count comparison, then
 * every parameter sub-filter against the event's parameter values, in three passes. It reduces the
 * outcome to a tri-state result (null cannot evaluate, FALSE no match, TRUE match). On TRUE or
 * FALSE it sets the inherited evaluated flag; on TRUE it also sets matched and may store timestamp
 * or sequenceTimestamp. getFilterId and hasCountFilter expose the same definition values that
 * evaluate reads.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.gc_2;

import app.analytics3.AppUtils;
import app.codec.StringDecoder;
import app.collection.ArrayMap;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.strings.StringHelper;
import app.util.ScanHelper;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Iterator;

public final class ParamFilter extends FilterBase {
    /**
     * Supplies the config, logger, bundle logger and event helper used throughout evaluate.
     */
    public final AppMetadata4 parent;
    /**
     * Holds every rule evaluate applies; its C() value is also returned as the filter id.
     */
    public final com.google.android.gms.internal.measurement.x2_2 definition;

    /**
     * Returns false when the filter could not be applied and true otherwise, whether or not the
     * event matched. includeSampleRate can return true before any rule is checked; eventSampleRate
     * and eventTimestamp matter only when a timestamp is recorded at the end.
     */
    public final boolean evaluate(Long eventSampleRate, Long eventTimestamp, com.google.android.gms.internal.measurement.u3_2 eventParams, long eventCount, MeasurementEvent event, boolean includeSampleRate) {
        Boolean result;
        gc_2.a();
        AppMetadata4 parent = this.parent;
        // Read once per call for this appId; it only decides which candidate timestamp is stored
        // after a match.
        boolean isEnabled = parent.getConfig().resolveBoolean(this.appId, AppSettings.booleanSettingD);
        com.google.android.gms.internal.measurement.x2_2 definition = this.definition;
        // When L() holds, the event's own eventCount replaces the eventCount argument. For
        // example, with L() true, an argument of 5 and event.eventCount of 2, the count compared
        // below is 2.
        long count = definition.L() ? event.eventCount : eventCount;
        boolean isLoggable = parent.getLogger().isLoggable(2);
        int index = this.callIndex;
        // The two verbose entries are diagnostic only and do not change the result.
        if (isLoggable) {
            AppLogger logger = parent.getLogger();
            int flags = AppUtils.getFlagsL();
            logger.verboseLogger.logWithThreeValues(AppUtils.decryptStringC(5, 93, flags * 5 % flags != 0 ? com.google.android.gms.internal.measurement.c1.v(126, 10, "") : ""), Integer.valueOf(index), definition.N() ? Integer.valueOf(definition.C()) : null, parent.getBundleLogger().formatEventName(definition.H()));
            AppLogger logger2 = parent.getLogger();
            int flags2 = AppUtils.getFlagsL();
            String message = AppUtils.decryptStringC(2, 63, flags2 * 5 % flags2 != 0 ? ScanHelper.transformText("", 91, 90) : "");
            logger2.verboseLogger.logWithValue(parent.getEventHelper().describe(definition), message);
        }
        // Guard: evaluation needs N() true and C() at most 256. Otherwise control drops to the
        // warning at the end and false is returned. For example, C() = 257 gives false without
        // touching evaluated or matched.
        if (definition.N() && definition.C() <= 256) {
            boolean jFlag = definition.J();
            boolean kFlag = definition.K();
            boolean lFlag = definition.L();
            boolean hasFlag = false;
            // hasFlag is true when any of J(), K() or L() is set. It decides both the early exit
            // below and whether a timestamp may be stored after a match.
            if (jFlag || kFlag || lFlag) {
                hasFlag = true;
            }
            // With includeSampleRate and no flag, the filter counts as applied: true is returned
            // with evaluated, matched and timestamps untouched.
            if (includeSampleRate && !hasFlag) {
                AppLogger logger3 = parent.getLogger();
                int flags3 = AppUtils.getFlagsL();
                logger3.verboseLogger.logWithTwoValues(Integer.valueOf(index), AppUtils.decryptStringC(2, 37, flags3 * 5 % flags3 != 0 ? StringHelper.decodeBlock(48, 13, "") : ""), definition.N() ? Integer.valueOf(definition.C()) : null);
                return true;
            }
            String eventName = eventParams.O();
            // result stays null when the filter cannot be evaluated, FALSE when it does not match
            evaluation: {
                // The count check runs only when M() holds. The count is compared with G() using a
                // tolerance of 0. A NumberFormatException or a null comparison aborts with null; a
                // non-match gives FALSE before any parameter is read.
                if (definition.M()) {
                    com.google.android.gms.internal.measurement.z2_2 countFilter = definition.G();
                    Boolean countMatch = null;
                    try {
                        countMatch = evaluateNumber(new BigDecimal(count), countFilter, 0.0d);
                    } catch (NumberFormatException e) {
                    }
                    if (countMatch == null) {
                        result = null;
                        break evaluation;
                    }
                    if (!countMatch) {
                        result = Boolean.FALSE;
                        break evaluation;
                    }
                }
                // First pass: collects the parameter names the sub-filters reference, so later
                // passes copy only those values. Duplicate names collapse into one entry. The
                // first empty name aborts the whole evaluation with null.
                HashSet<String> paramNames = new HashSet<>();
                Iterator iterator = definition.I().iterator();
                while (iterator.hasNext()) {
                    com.google.android.gms.internal.measurement.y2_2 paramFilter = (com.google.android.gms.internal.measurement.y2_2) iterator.next();
                    if (paramFilter.D().isEmpty()) {
                        AppLogger logger = parent.getLogger();
                        int flags = AppUtils.getFlagsL();
                        String message = AppUtils.decryptStringC(5, 116, flags * 3 % flags == 0 ? "" : AppUtils.decryptStringC(42, 54, ""));
                        logger.warnLogger.logWithValue(parent.getBundleLogger().formatEventName(eventName), message);
                        result = null;
                        break evaluation;
                    }
                    paramNames.add(paramFilter.D());
                }
                // Second pass: copies each referenced event parameter with its kind chosen in
                // order. U() gives a Long from L(), S() a Double from y(), and W() the Q() value.
                // A referenced parameter of any other kind aborts with null. Unreferenced
                // parameters are skipped, however they are typed.
                ArrayMap paramValues = new ArrayMap();
                Iterator paramIterator = eventParams.P().iterator();
                while (paramIterator.hasNext()) {
                    com.google.android.gms.internal.measurement.w3_2 param = (com.google.android.gms.internal.measurement.w3_2) paramIterator.next();
                    if (!paramNames.contains(param.P())) {
                        continue;
                    }
                    if (param.U()) {
                        paramValues.put(param.P(), param.U() ? Long.valueOf(param.L()) : null);
                    } else if (param.S()) {
                        paramValues.put(param.P(), param.S() ? Double.valueOf(param.y()) : null);
                    } else if (param.W()) {
                        paramValues.put(param.P(), param.Q());
                    } else {
                        AppLogger logger = parent.getLogger();
                        int flags = AppUtils.getFlagsL();
                        String message = AppUtils.decryptStringC(3, 60, flags * 5 % flags != 0 ? AppUtils.decryptStringC(69, 47, "") : "");
                        logger.warnLogger.logWithTwoValues(parent.getBundleLogger().formatEventName(eventName), message, parent.getBundleLogger().formatParamName(param.P()));
                        result = null;
                        break evaluation;
                    }
                }
                // Third pass: every sub-filter must pass. The first one that cannot be applied
                // yields null; the first mismatch yields FALSE. With an empty sub-filter list all
                // loops are skipped and the result is TRUE.
                Iterator filterIterator = definition.I().iterator();
                while (filterIterator.hasNext()) {
                    com.google.android.gms.internal.measurement.y2_2 paramFilter = (com.google.android.gms.internal.measurement.y2_2) filterIterator.next();
                    // Negation applies only when G() and E() both hold. A sub-filter fails when
                    // its match equals negate. For example, match true with negate true fails, and
                    // match false with negate false fails.
                    boolean negate = paramFilter.G() && paramFilter.E();
                    String paramName = paramFilter.D();
                    if (paramName.isEmpty()) {
                        AppLogger logger = parent.getLogger();
                        int flags = AppUtils.getFlagsL();
                        String message = AppUtils.decryptStringC(3, 9, flags * 5 % flags == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(55, 50, ""));
                        logger.warnLogger.logWithValue(parent.getBundleLogger().formatEventName(eventName), message);
                        result = null;
                        break evaluation;
                    }
                    // A name that the event lacks, or whose value was not copied, reaches the null
                    // branch below.
                    Object value = paramValues.getOrDefault(paramName, null);
                    // A Long value can only be checked by a numeric filter (H()); compared
                    // exactly, with tolerance 0.
                    if (value instanceof Long) {
                        if (paramFilter.H()) {
                            long longValue = (Long) value;
                            com.google.android.gms.internal.measurement.z2_2 numberFilter = paramFilter.B();
                            Boolean match = null;
                            try {
                                match = evaluateNumber(new BigDecimal(longValue), numberFilter, 0.0d);
                            } catch (NumberFormatException e) {
                            }
                            if (match == null) {
                                result = null;
                                break evaluation;
                            }
                            if (match.booleanValue() == negate) {
                                result = Boolean.FALSE;
                                break evaluation;
                            }
                            continue;
                        }
                        AppLogger logger = parent.getLogger();
                        int flags = AppUtils.getFlagsL();
                        String message = AppUtils.decryptStringC(5, 110, flags * 5 % flags != 0 ? AppUtils.decryptStringC(52, 113, "") : "");
                        logger.warnLogger.logWithTwoValues(parent.getBundleLogger().formatEventName(eventName), message, parent.getBundleLogger().formatParamName(paramName));
                        result = null;
                        break evaluation;
                    } else if (value instanceof Double) {
                        // A Double value also requires H(); otherwise the evaluation aborts with
                        // null.
                        if (paramFilter.H()) {
                            double doubleValue = (Double) value;
                            com.google.android.gms.internal.measurement.z2_2 numberFilter = paramFilter.B();
                            Boolean match = null;
                            try {
                                // The tolerance is one ulp of the value, so a difference in the
                                // last binary digit still matches. For example, Math.ulp(1.0) is
                                // about 2.2e-16. new BigDecimal throws NumberFormatException for
                                // NaN or infinite values, and that leaves match null.
                                match = evaluateNumber(new BigDecimal(doubleValue), numberFilter, Math.ulp(doubleValue));
                            } catch (NumberFormatException e) {
                            }
                            if (match == null) {
                                result = null;
                                break evaluation;
                            }
                            if (match.booleanValue() == negate) {
                                result = Boolean.FALSE;
                                break evaluation;
                            }
                            continue;
                        }
                        AppLogger logger = parent.getLogger();
                        int flags = AppUtils.getFlagsL();
                        String message = AppUtils.decryptStringC(5, 40, flags * 4 % flags == 0 ? "" : ScanHelper.transformText("", 4, 60));
                        logger.warnLogger.logWithTwoValues(parent.getBundleLogger().formatEventName(eventName), message, parent.getBundleLogger().formatParamName(paramName));
                        result = null;
                        break evaluation;
                    } else if (value instanceof String) {
                        Boolean match;
                        if (paramFilter.J()) {
                            match = evaluateString((String) value, paramFilter.C(), parent.getLogger());
                        } else if (!paramFilter.H()) {
                            AppLogger logger = parent.getLogger();
                            int flags = AppUtils.getFlagsL();
                            String message = AppUtils.decryptStringC(1, 64, flags * 5 % flags == 0 ? "" : ScanHelper.xorTransform(15, ""));
                            logger.warnLogger.logWithTwoValues(parent.getBundleLogger().formatEventName(eventName), message, parent.getBundleLogger().formatParamName(paramName));
                            result = null;
                            break evaluation;
                        } else {
                            String str = (String) value;
                            if (!ValueUtils.isNumeric(str)) {
                                AppLogger logger = parent.getLogger();
                                int flags = AppUtils.getFlagsL();
                                String message = AppUtils.decryptStringC(4, 81, flags * 3 % flags != 0 ? ResourceUtils.decodeResource(10, "") : "");
                                logger.warnLogger.logWithTwoValues(parent.getBundleLogger().formatEventName(eventName), message, parent.getBundleLogger().formatParamName(paramName));
                                result = null;
                                break evaluation;
                            }
                            com.google.android.gms.internal.measurement.z2_2 numberFilter = paramFilter.B();
                            if (ValueUtils.isNumeric(str)) {
                                try {
                                    match = evaluateNumber(new BigDecimal(str), numberFilter, 0.0d);
                                } catch (NumberFormatException e) {
                                    match = null;
                                }
                            } else {
                                match = null;
                            }
                        }
                        if (match == null) {
                            result = null;
                            break evaluation;
                        }
                        if (match.booleanValue() == negate) {
                            result = Boolean.FALSE;
                            break evaluation;
                        }
                        continue;
                    } else if (value == null) {
                        AppLogger logger = parent.getLogger();
                        int flags = AppUtils.getFlagsL();
                        String message = AppUtils.decryptStringC(2, 32, flags * 5 % flags != 0 ? AppUtils.decryptStringC(4, 66, "") : "");
                        logger.verboseLogger.logWithTwoValues(parent.getBundleLogger().formatEventName(eventName), message, parent.getBundleLogger().formatParamName(paramName));
                        result = Boolean.FALSE;
                        break evaluation;
                    } else {
                        AppLogger logger = parent.getLogger();
                        int flags = AppUtils.getFlagsL();
                        String message = AppUtils.decryptStringC(1, 87, flags * 4 % flags == 0 ? "" : AppUtils.decryptStringC(91, 43, ""));
                        logger.warnLogger.logWithTwoValues(parent.getBundleLogger().formatEventName(eventName), message, parent.getBundleLogger().formatParamName(paramName));
                        result = null;
                        break evaluation;
                    }
                }
                // Reached only after the count check and every sub-filter have passed.
                result = Boolean.TRUE;
            }
            AppLogger logger12 = parent.getLogger();
            int flags12 = AppUtils.getFlagsL();
            String message = AppUtils.decryptStringC(2, 116, flags12 * 2 % flags12 != 0 ? StringDecoder.decode(40, 90, "") : "");
            Object loggedResult;
            // null is logged as fixed text, and TRUE or FALSE as themselves.
            if (result == null) {
                int flags13 = AppUtils.getFlagsL();
                loggedResult = AppUtils.decryptStringC(2, 106, flags13 * 4 % flags13 != 0 ? TextHelper.decodeText(68, 113, "") : "");
            } else {
                loggedResult = result;
            }
            logger12.verboseLogger.logWithValue(loggedResult, message);
            // An unevaluable filter reports false and leaves evaluated and matched untouched.
            if (result == null) {
                return false;
            }
            // From here on the filter counts as evaluated. A non-match still returns true, but
            // matched is not set.
            evaluated = Boolean.TRUE;
            if (!result) {
                return true;
            }
            matched = Boolean.TRUE;
            // A timestamp is stored only when hasFlag is set and eventParams.S() holds. K()
            // selects sequenceTimestamp over timestamp. With isEnabled and M() the stored value is
            // eventSampleRate or eventTimestamp; otherwise it is eventParams.L().
            if (hasFlag && eventParams.S()) {
                Long paramTimestamp = eventParams.L();
                if (definition.K()) {
                    sequenceTimestamp = isEnabled && definition.M() ? eventSampleRate : paramTimestamp;
                } else {
                    timestamp = isEnabled && definition.M() ? eventTimestamp : paramTimestamp;
                }
            }
            return true;
        }
        // Reached when N() is false or C() exceeds 256. The appId goes through toSensitiveString
        // before logging.
        AppLogger logger14 = parent.getLogger();
        int flags14 = AppUtils.getFlagsL();
        String message = AppUtils.decryptStringC(4, 77, flags14 * 3 % flags14 == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(87, 106, ""));
        logger14.warnLogger.logWithTwoValues(AppLogger.toSensitiveString(this.appId), message, String.valueOf(definition.N() ? Integer.valueOf(definition.C()) : null));
        return false;
    }

    @Override
    public final int getFilterId() {
        // The same C() value that evaluate requires to be at most 256.
        return this.definition.C();
    }

    @Override
    public final boolean hasCountFilter() {
        // The same M() flag that enables the count comparison in evaluate.
        return this.definition.M();
    }

    /**
     * className and callIndex go to FilterBase; evaluate reads callIndex as the index shown in its
     * logs.
     */
    public ParamFilter(AppMetadata4 parent, String className, int callIndex, com.google.android.gms.internal.measurement.x2_2 params) {
        super(className, callIndex);
        this.parent = parent;
        this.definition = params;
    }

    @Override
    public final boolean isPropertyFilter() {
        return false;
    }
}

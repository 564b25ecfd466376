/*
 * Filter clause that tests one event parameter against the predicate of the wrapped filter and
 * stores the outcome in the value, flag and timestamp fields that FilterState.applyResult reads.
 * evaluate picks a long, double or string comparison from the parameter's type checks. When the
 * predicate offers no comparison for that type, it logs a warning and yields no result. On a
 * result it sets value, then flag and one of the two timestamps, depending on the filter's
 * options. It always asks FilterState to clear the timestamp list before adding, and never asks
 * for the setting-gated clear.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.gc_2;
import java.math.BigDecimal;
import app.model8.tb_2;

public final class NumberFilterClause extends FilterClause
{
  public final AppMetadata4 owner;
  public final com.google.android.gms.internal.measurement.a3_2 filter;
  
  public NumberFilterClause(AppMetadata4 paramAppMetadata4, String paramString, int paramInt, com.google.android.gms.internal.measurement.a3_2 paramFilter)
  {
    super(paramString, paramInt);
    owner = paramAppMetadata4;
    filter = paramFilter;
  }
  
  @Override
  public final int getFilterId()
  {
    return filter.y();
  }
  
  /**
   * paramLong1 and paramLong2 are optional replacements for the event time. When paramBoolean is
   * set and the filter records no timestamps, evaluation is skipped and counts as success. Returns
   * false only when no result could be computed, and true in every other case.
   */
  public final boolean evaluate(Long paramLong1, Long paramLong2, com.google.android.gms.internal.measurement.d4_2 paramEventParam, boolean paramBoolean)
  {
    gc_2.a();
    // Read up front because it decides whether paramLong2 may override the recorded time near the
    // end.
    boolean timestampOverride = owner.getOptions().resolveBoolean(name, AppSettings.booleanSettingB);
    boolean sequenceEnabled = filter.E();
    boolean listEnabled = filter.G();
    boolean exclusionEnabled = filter.H();
    // Any one of the E(), G() or H() options makes the filter record timestamps, and only that
    // lets a paramBoolean call go past the early return.
    boolean recordsTimestamps = sequenceEnabled || listEnabled || exclusionEnabled;
    if (paramBoolean && !recordsTimestamps)
    {
      AppLogger logger = owner.getLogger();
      int f0 = l2.a_2.f0();
      String message = l2.a_2.g0(5, 103,
          f0 * 3 % f0 != 0
          ? com.google.android.gms.internal.measurement.c1.v(76, 95, "")
          : "");
      Integer filterIndex = index;
      Integer filterId = filter.I() ? Integer.valueOf(filter.y()) : null;
      logger.verboseLogger.logArgs(filterIndex, message, filterId);
      return true;
    }
    com.google.android.gms.internal.measurement.y2_2 predicate = filter.A();
    boolean negate = predicate.E();
    Boolean result;
    // Branches on the parameter's R(), P() and T() checks. The first branch reads a long, the
    // second a double and the third a string. Each value reaches a comparison only if the
    // predicate's H() or J() check allows it, and otherwise the result is null.
    if (paramEventParam.R())
    {
      if (!predicate.H())
      {
        AppLogger logger = owner.getLogger();
        int f0 = l2.a_2.f0();
        String message = l2.a_2.g0(4, 26,
            f0 * 4 % f0 == 0 ? ""
            : ob.b_2.j(102, 62, ""));
        String paramName = owner.getDebugSettings().formatParamName(paramEventParam.N());
        logger.warnLogger.logArg(paramName, message);
        result = null;
      }
      else
      {
        long longValue = paramEventParam.I();
        com.google.android.gms.internal.measurement.z2_2 numberFilter = predicate.B();
        Boolean match;
        try
        {
          // Long values pass 0.0 as the third argument; a NumberFormatException turns into a null
          // match instead of propagating.
          match = FilterClause.compareNumber(new BigDecimal(longValue), numberFilter, 0.0);
        }
        catch (NumberFormatException e)
        {
          match = null;
        }
        result = FilterClause.applyNegation(match, negate);
      }
    }
    else if (paramEventParam.P())
    {
      if (predicate.H())
      {
        double doubleValue = paramEventParam.y();
        com.google.android.gms.internal.measurement.z2_2 numberFilter = predicate.B();
        Boolean match;
        try
        {
          // Doubles pass Math.ulp of the value as the third argument, about 1.39e-17 for 0.1. NaN
          // or infinite values make new BigDecimal throw NumberFormatException, which becomes a
          // null match.
          match = FilterClause.compareNumber(new BigDecimal(doubleValue), numberFilter, Math.ulp(doubleValue));
        }
        catch (NumberFormatException e)
        {
          match = null;
        }
        result = FilterClause.applyNegation(match, negate);
      }
      else
      {
        AppLogger logger = owner.getLogger();
        int f0 = l2.a_2.f0();
        String message = l2.a_2.g0(5, 57,
            f0 * 3 % f0 == 0 ? ""
            : tb_2.l(50, ""));
        String paramName = owner.getDebugSettings().formatParamName(paramEventParam.N());
        logger.warnLogger.logArg(paramName, message);
        result = null;
      }
    }
    else if (paramEventParam.T())
    {
      // When J() holds, the string match is used even if H() also holds. The numeric path is tried
      // only for strings that BundleEncoder.isNumeric accepts.
      if (predicate.J())
      {
        result = FilterClause.applyNegation(
            FilterClause.matchString(paramEventParam.O(), predicate.C(), owner.getLogger()), negate);
      }
      else if (predicate.H())
      {
        if (BundleEncoder.isNumeric(paramEventParam.O()))
        {
          String text = paramEventParam.O();
          com.google.android.gms.internal.measurement.z2_2 numberFilter = predicate.B();
          Boolean match;
          if (!BundleEncoder.isNumeric(text))
          {
            match = null;
          }
          else
          {
            try
            {
              match = FilterClause.compareNumber(new BigDecimal(text), numberFilter, 0.0);
            }
            catch (NumberFormatException e)
            {
              match = null;
            }
          }
          result = FilterClause.applyNegation(match, negate);
        }
        else
        {
          AppLogger logger = owner.getLogger();
          int f0 = l2.a_2.f0();
          String message = l2.a_2.g0(4, 64,
              f0 * 2 % f0 != 0
              ? l2.a_2.g0(60, 107, "")
              : "");
          String paramName = owner.getDebugSettings().formatParamName(paramEventParam.N());
          String text = paramEventParam.O();
          logger.warnLogger.logArgs(paramName, message, text);
          result = null;
        }
      }
      else
      {
        AppLogger logger = owner.getLogger();
        int f0 = l2.a_2.f0();
        String message = l2.a_2.g0(4, 53,
            f0 * 2 % f0 != 0 ? a.e_2.N("", 41, 19)
            : "");
        String paramName = owner.getDebugSettings().formatParamName(paramEventParam.N());
        logger.warnLogger.logArg(paramName, message);
        result = null;
      }
    }
    else
    {
      AppLogger logger = owner.getLogger();
      int f0 = l2.a_2.f0();
      String message = l2.a_2.g0(5, 73,
          f0 * 3 % f0 == 0 ? ""
          : l2.a_2.g0(32, 70, ""));
      String paramName = owner.getDebugSettings().formatParamName(paramEventParam.N());
      logger.warnLogger.logArg(paramName, message);
      result = null;
    }
    // The result, or a fixed placeholder text when it is null, is logged at verbose level before
    // any field changes.
    AppLogger logger = owner.getLogger();
    int f0 = l2.a_2.f0();
    String message = l2.a_2.g0(3, 19,
        f0 * 2 % f0 != 0 ? tb_2.l(46, "") : "");
    Object loggedResult;
    if (result == null)
    {
      int f01 = l2.a_2.f0();
      loggedResult = l2.a_2.g0(3, 123,
          f01 * 3 % f01 != 0
          ? l2.a_2.g0(121, 64, "")
          : "");
    }
    else
    {
      loggedResult = result;
    }
    logger.verboseLogger.logArg(loggedResult, message);
    // An undecidable comparison leaves value, flag and both timestamps untouched.
    if (result == null) {
      return false;
    }
    // Reaching this point marks the clause as answered even when the predicate failed.
    value = Boolean.TRUE;
    // An exclusion filter with a false result stops after setting value, so flag and the
    // timestamps keep their previous state.
    if (exclusionEnabled && !result) {
      return true;
    }
    // On a paramBoolean call, flag is only updated when the filter's E() option is on.
    if (!paramBoolean || filter.E()) {
      flag = result;
    }
    // A time is recorded only for a true result on a filter that records timestamps and a
    // parameter that passes S().
    if (result && recordsTimestamps && paramEventParam.S())
    {
      // Precedence runs from the event's own K() time, to paramLong1 if given, to paramLong2.
      // paramLong2 is used when the override setting and E() are on, G() is off and it is
      // non-null. For example, K()=1000, paramLong1=2000 and paramLong2=3000 with override gives
      // 3000.
      long eventTime = paramEventParam.K();
      if (paramLong1 != null) {
        eventTime = paramLong1;
      }
      if (timestampOverride && filter.E() && !filter.G() && paramLong2 != null) {
        eventTime = paramLong2;
      }
      // G() sends the time into the timestamp list; otherwise it becomes the candidate for the
      // single latest timestamp.
      if (filter.G()) {
        listTimestamp = eventTime;
      } else {
        timestamp = eventTime;
      }
    }
    return true;
  }
  
  @Override
  public final boolean clearsTimestampListWhenEnabled()
  {
    return false;
  }
  
  /**
   * Returning true makes FilterState empty this filter's list before adding the new time, so the
   * list ends up holding just that one entry.
   */
  @Override
  public final boolean clearsTimestampList()
  {
    return true;
  }
}

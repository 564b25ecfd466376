/*
 * Mutable holder of six Long summary statistics (mean, max, 75th percentile, median, 25th
 * percentile and min), each null until assigned.
 */
package app.model8;

public final class TimestampsHolder {
  public Long mean;
  public Long max;
  public Long p75;
  public Long median;
  public Long p25;
  public Long min;
}

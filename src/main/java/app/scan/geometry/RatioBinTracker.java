package app.scan.geometry;

import app.barcode.BarcodeReader;

/**
 * Determines if a list of bin ratios is within the acceptable range
 */
public abstract class RatioBinTracker extends BarcodeReader {
  public final int[] quadrantCounts = new int[4];

  public final int[] binCounts = new int[8];
  public final float[] leftFreqs = new float[4];
  public final float[] rightFreqs = new float[4];
  public final int[] rightCounts = new int[binCounts.length / 2];
  public final int[] leftCounts = new int[binCounts.length / 2];

  // The share of the first two counts must lie in a fixed window and no count may be ten times another
  public static boolean isRatioInRange(int[] counts) {
    int leftTotal = counts[0] + counts[1];
    float ratio = leftTotal / (float) (leftTotal + counts[2] + counts[3]);

    if (ratio < 0.7916667f || ratio > 0.89285713f) {
      return false;
    }

    int max = Integer.MIN_VALUE;
    int min = Integer.MAX_VALUE;
    for (int count : counts) {
      if (count > max) {
        max = count;
      }

      if (count < min) {
        min = count;
      }
    }

    return max < min * 10;
  }

  public static void incrementMaxBin(float[] bins, int[] counts) {
    int maxIndex = 0;
    float max = bins[0];

    for (int i = 1; i < counts.length; i++) {
      float value = bins[i];
      if (value > max) {
        max = value;
        maxIndex = i;
      }
    }
    counts[maxIndex]++;
  }

  public static void decrementMinBin(float[] bins, int[] counts) {
    int minIndex = 0;
    float min = bins[0];

    for (int i = 1; i < counts.length; i++) {
      float value = bins[i];
      if (value < min) {
        min = value;
        minIndex = i;
      }
    }
    counts[minIndex]--;
  }
}

package app.codec3;

/**
 * Tables of the five encoding modes (0 upper, 1 lower, 2 digit, 3 mixed, 4 punctuation) that
 * EncodingState reads.
 */
public final class CodecTables {
  /** Mode names, for toString. */
  public static final String[] modeNames = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

  /**
   * Latch codes from one mode to another: the low 16 bits hold the code, the high 16 bits its
   * length in bits.
   */
  public static final int[][] costTable = {
      {
          0,
          (5 << 16) + 28,              // upper -> lower
          (5 << 16) + 30,              // upper -> digit
          (5 << 16) + 29,              // upper -> mixed
          (10 << 16) + (29 << 5) + 30, // upper -> mixed -> punct
      },
      {
          (9 << 16) + (30 << 4) + 14,  // lower -> digit -> upper
          0,
          (5 << 16) + 30,              // lower -> digit
          (5 << 16) + 29,              // lower -> mixed
          (10 << 16) + (29 << 5) + 30, // lower -> mixed -> punct
      },
      {
          (4 << 16) + 14,              // digit -> upper
          (9 << 16) + (14 << 5) + 28,  // digit -> upper -> lower
          0,
          (9 << 16) + (14 << 5) + 29,  // digit -> upper -> mixed
          (14 << 16) + (14 << 10) + (29 << 5) + 30, // digit -> upper -> mixed -> punct
      },
      {
          (5 << 16) + 29,              // mixed -> upper
          (5 << 16) + 28,              // mixed -> lower
          (10 << 16) + (29 << 5) + 30, // mixed -> upper -> digit
          0,
          (5 << 16) + 30,              // mixed -> punct
      },
      {
          (5 << 16) + 31,              // punct -> upper
          (10 << 16) + (31 << 5) + 28, // punct -> upper -> lower
          (10 << 16) + (31 << 5) + 30, // punct -> upper -> digit
          (10 << 16) + (31 << 5) + 29, // punct -> upper -> mixed
          0,
      },
  };

  /** Shift codes from one mode into another for a single character; -1 where none exists. */
  public static final int[][] escapeTable = new int[5][5];

  static {
    for (int[] row : escapeTable) {
      java.util.Arrays.fill(row, -1);
    }
    escapeTable[0][4] = 0;
    escapeTable[1][4] = 0;
    escapeTable[1][0] = 28;
    escapeTable[3][4] = 0;
    escapeTable[2][4] = 0;
    escapeTable[2][0] = 15;
  }

  private CodecTables() {
  }
}

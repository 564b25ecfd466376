/*
 * Scores a password's strength by counting character classes, repeats, runs and ascending
 * sequences in one pass over the text, then combining those counts with per-rule weights into a
 * signed total. The constructor reads the optional weight string and walks each character to fill
 * the counters and the charCounts table. It then derives the category, letters-only and
 * digits-only figures, and finally calls computeBaseScore and then computePenalties, storing their
 * sum in score. Both scoring methods only read counters the constructor has already set, and each
 * records an empty Criterion in criteria under the rule key of every term it adds.
 */
package app.codec2;

import app.util.ScanHelper;

import com.google.android.gms.internal.measurement.c1;

import java.util.Enumeration;
import java.util.Hashtable;

import app.analytics3.AppUtils;

import app.model8.TextHelper;

import app.text.StringHelper;

import app.format.ResourceUtils;

import app.common.StringCodec;

import app.shared.TextCodec;

public final class PasswordAnalyzer {

    public final String password;

    /**
     * Indexed by rule, with weights[i] paired with ruleKeys[i]: indices 0 to 6 feed
     * computeBaseScore and 7 to 14 feed computePenalties.
     */
    public final int[] weights = new int[] {};
    /**
     * One key per scoring rule, filled in the constructor; each one becomes a key in criteria.
     */
    public final String[] ruleKeys = new String[15];

    /**
     * Maps each lowercased character to how many times it appeared after its first occurrence, so
     * both cases of a letter share one entry.
     */
    public final Hashtable charCounts = new Hashtable();
    /**
     * Rule key to Criterion; a later put under an equal key replaces the earlier entry, so calling
     * a scoring method again refreshes its entries.
     */
    public final Hashtable criteria = new Hashtable();

    public int score = 0;
    public int length = 0;
    public int upperCount = 0;
    public int lowerCount = 0;
    public int digitCount = 0;
    public int symbolCount = 0;
    public int middleCount = 0;
    public int categoryCount = 0;
    public int lettersOnlyLength = 0;
    public int digitsOnlyLength = 0;
    public int repeatCount = 0;
    public int consecutiveUpper = 0;
    public int consecutiveLower = 0;
    public int consecutiveDigits = 0;
    public int sequenceAlpha = 0;
    public int sequenceDigits = 0;

    /**
     * True for any non-zero char that is not an ASCII digit or letter, so non-ASCII letters count
     * too: 'é' and '!' are symbols, while '7' and char 0 are not.
     */
    public static boolean isSymbol(char ch) {
        return ch > 0 && !(ch >= '0' && ch <= '9') && !(ch >= 'A' && ch <= 'Z') && !(ch >= 'a' && ch <= 'z');
    }

    /**
     * Calculates the base points to add to the total.
     *
     * @return the base score
     */
    public final int computeBaseScore() {
        int score = 0;

        // Every character earns weights[0], and the class terms below reward the characters
        // outside each class: 9 characters with 1 uppercase gives weights[1] * 8.
        score += password.length() * weights[0];
        // criteria
        String name = ruleKeys[0];
        Criterion criterion = new Criterion();
        criteria.put(name, criterion);

        // The upper and lower terms apply only when that class is present; otherwise an
        // all-lowercase password would earn weights[1] * length for uppercase.
        if (upperCount > 0) {
            score += weights[1] * (password.length() - upperCount);
        }
        String name2 = ruleKeys[1];
        Criterion criterion2 = new Criterion();
        criteria.put(name2, criterion2);
        if (lowerCount > 0) {
            score += weights[2] * (password.length() - lowerCount);
        }
        String name3 = ruleKeys[2];
        Criterion criterion3 = new Criterion();
        criteria.put(name3, criterion3);
        score += weights[3] * digitCount;
        String name4 = ruleKeys[3];
        Criterion criterion4 = new Criterion();
        criteria.put(name4, criterion4);
        score += weights[4] * symbolCount;
        String name5 = ruleKeys[4];
        Criterion criterion5 = new Criterion();
        criteria.put(name5, criterion5);
        // For "Passw0rd!" the 0 at index 5 is a middle character but the ! at index 8 is last, so
        // middleCount is 1.
        score += weights[5] * middleCount;
        String name6 = ruleKeys[5];
        Criterion criterion6 = new Criterion();
        criteria.put(name6, criterion6);
        // categoryCount runs from 0 to 5; "Passw0rd!" reaches 5 with all four classes and more
        // than 7 characters.
        score += weights[6] * categoryCount;
        String name7 = ruleKeys[6];
        Criterion criterion7 = new Criterion();
        criteria.put(name7, criterion7);

        return score;
    }

    /*
     * Calculates the amount to deduct from the score.
     *
     * @return int
     */
    public final int computePenalties() {
        int score = 0;
        // Every term is negated, so with non-negative weights and counts the result is zero or
        // below, and the constructor adds it to computeBaseScore's result.
        score += lettersOnlyLength * -1 * weights[7];
        // criteria
        String name = ruleKeys[7];
        Criterion criterion = new Criterion();
        criteria.put(name, criterion);

        score += digitsOnlyLength * -1 * weights[8];
        String name2 = ruleKeys[8];
        Criterion criterion2 = new Criterion();
        criteria.put(name2, criterion2);
        // Repeats are squared before weighting: three repeated characters give -9 * weights[9], so
        // this penalty grows faster than the count.
        score += repeatCount * -1 * repeatCount * weights[9];
        String name3 = ruleKeys[9];
        Criterion criterion3 = new Criterion();
        criteria.put(name3, criterion3);
        score += consecutiveUpper * -1 * weights[10];
        String name4 = ruleKeys[10];
        Criterion criterion4 = new Criterion();
        criteria.put(name4, criterion4);
        score += consecutiveLower * -1 * weights[11];
        String name5 = ruleKeys[11];
        Criterion criterion5 = new Criterion();
        criteria.put(name5, criterion5);
        score += consecutiveDigits * -1 * weights[12];
        String name6 = ruleKeys[12];
        Criterion criterion6 = new Criterion();
        criteria.put(name6, criterion6);
        // sequenceAlpha counts only the characters beyond the second in each ascending run, so
        // "abcd" contributes 2.
        score += sequenceAlpha * -1 * weights[13];
        String name7 = ruleKeys[13];
        Criterion criterion7 = new Criterion();
        criteria.put(name7, criterion7);
        score += sequenceDigits * -1 * weights[14];
        String name8 = ruleKeys[14];
        Criterion criterion8 = new Criterion();
        criteria.put(name8, criterion8);
        return score;
    }

    /**
     * password must be non-null because its length is read; a null or empty scoreWeights leaves
     * weights as initialised. All counters must be filled before the final line, which is why both
     * scoring methods are called last.
     */
    public PasswordAnalyzer(final String password, final String scoreWeights) {
        // keys for the scoring rules, in weight order
        int seed = AppUtils.getSeed();
        // Each key is the result of AppUtils.decryptStringD on an argument chosen by testing seed
        // * k % seed against zero with a fresh seed; a seed of zero would make the % throw
        // ArithmeticException.
        ruleKeys[0] = AppUtils.decryptStringD(1, seed * 3 % seed != 0 ? StringCodec.decode(5, "") : "");
        seed = AppUtils.getSeed();
        ruleKeys[1] = AppUtils.decryptStringD(3, seed * 2 % seed == 0 ? "" : TextHelper.decode(58, ""));
        seed = AppUtils.getSeed();
        ruleKeys[2] = AppUtils.decryptStringD(6, seed * 3 % seed == 0 ? "" : ScanHelper.decode(92, ""));
        seed = AppUtils.getSeed();
        ruleKeys[3] = AppUtils.decryptStringD(4, seed * 2 % seed == 0 ? "" : ScanHelper.decodeSegment("", 18, 50));
        seed = AppUtils.getSeed();
        ruleKeys[4] = AppUtils.decryptStringD(1, seed * 2 % seed != 0 ? TextCodec.decode(4, 31, "") : "");
        seed = AppUtils.getSeed();
        ruleKeys[5] = AppUtils.decryptStringD(4, seed * 3 % seed != 0 ? ScanHelper.decode(90, "") : "");
        seed = AppUtils.getSeed();
        ruleKeys[6] = AppUtils.decryptStringD(5, seed * 4 % seed == 0 ? "" : ScanHelper.decodeSegment("", 4, 33));
        seed = AppUtils.getSeed();
        ruleKeys[7] = AppUtils.decryptStringD(2, seed * 2 % seed == 0 ? "" : TextCodec.decode(55, 34, ""));
        seed = AppUtils.getSeed();
        ruleKeys[8] = AppUtils.decryptStringD(4, seed * 3 % seed != 0 ? ScanHelper.decode(109, "") : "");
        seed = AppUtils.getSeed();
        ruleKeys[9] = AppUtils.decryptStringD(3, seed * 5 % seed != 0 ? TextCodec.decode(92, 78, "") : "");
        seed = AppUtils.getSeed();
        ruleKeys[10] = AppUtils.decryptStringD(1, seed * 2 % seed == 0 ? "" : TextHelper.decode(67, ""));
        seed = AppUtils.getSeed();
        ruleKeys[11] = AppUtils.decryptStringD(2, seed * 3 % seed == 0 ? "" : AppUtils.decryptStringD(58, ""));
        seed = AppUtils.getSeed();
        ruleKeys[12] = AppUtils.decryptStringD(4, seed * 2 % seed != 0 ? ScanHelper.decode(61, "") : "");
        seed = AppUtils.getSeed();
        ruleKeys[13] = AppUtils.decryptStringD(5, seed * 3 % seed != 0 ? ResourceUtils.decode(58, 31, "") : "");
        seed = AppUtils.getSeed();
        ruleKeys[14] = AppUtils.decryptStringD(1, seed * 3 % seed == 0 ? "" : StringCodec.decode(51, ""));

        // further decoded strings whose results are not kept
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(5, seed * 5 % seed == 0 ? "" : TextCodec.decode(55, 68, ""));
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(2, seed * 4 % seed == 0 ? "" : StringCodec.decode(42, ""));
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(4, seed * 5 % seed != 0 ? TextCodec.decode(117, 66, "") : "");
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(5, seed * 3 % seed != 0 ? ScanHelper.decodeSegment("", 69, 113) : "");
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(2, seed * 3 % seed != 0 ? ScanHelper.decodeSegment("", 91, 69) : "");
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(4, seed * 2 % seed != 0 ? ScanHelper.decodeSegment("", 43, 43) : "");
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(4, seed * 2 % seed != 0 ? StringHelper.decode(109, 108, "") : "");
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(6, seed * 3 % seed == 0 ? "" : c1.v(12, 108, ""));
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(1, seed * 2 % seed == 0 ? "" : c1.v(103, 43, ""));
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(4, seed * 3 % seed == 0 ? "" : StringHelper.decode(116, 122, ""));
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(4, seed * 5 % seed == 0 ? "" : c1.v(69, 42, ""));
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(5, seed * 4 % seed != 0 ? TextHelper.decode(110, "") : "");
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(1, seed * 2 % seed == 0 ? "" : TextCodec.decode(82, 53, ""));
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(2, seed * 5 % seed != 0 ? TextCodec.decode(60, 79, "") : "");
        seed = AppUtils.getSeed();
        AppUtils.decryptStringD(5, seed * 5 % seed != 0 ? StringCodec.decode(62, "") : "");


        if (scoreWeights != null && scoreWeights.length() > 0) {
            int num = 0;
            String weightStr = scoreWeights;

            // Any exception from parsing, substring or writing into weights ends the loop
            // silently, keeping whatever entries were already stored.
            try {
                while (weightStr.length() > 0) {
                    int idx = weightStr.indexOf("");
                    if (idx != 0) {
                        // an empty entry is skipped; if no delimiter follows,
                        // the entry runs to the end of the string
                        if (idx == -1)
                            idx = weightStr.length();
                        weights[num] = Integer.parseInt(
                                weightStr.substring(0, idx));
                    }
                    // num advances even when an entry is skipped, so an entry's position in the
                    // string decides which weight it sets.
                    num++;
                    // Drops the entry plus one following character; when idx equals the string
                    // length this call throws, which the catch treats as the end of parsing.
                    weightStr = weightStr
                            .substring((idx + 1));
                }
            } catch (Exception e) {

            }
        }

          // The text is kept whole; computeBaseScore reads its length directly.
          this.password = password;
          this.length = password.length();

        int consecutiveSequenceAlpha = 0;

        int consecutiveSequenceDigits = 0;


        // previous is null only for the first character, which is why every run check below tests
        // it first.
        Character previous = null;

        for (int idx = 0; idx < length; idx++) {
            char ch = password.charAt(idx);
            Character current = new Character(ch);
            Character currentLower = new Character(Character.toLowerCase(ch));

            // The first sighting of a character (ignoring case) stores 0 and each later one adds
            // 1, so "aAa" leaves 2 under 'a'.
            int count = (charCounts.containsKey(currentLower) ? ((Integer) charCounts.get(currentLower))
                    .intValue() + 1 : 0);
            charCounts.put(currentLower, new Integer(count));

            // Classes are tested in the order digit, upper, lower, symbol, so each character falls
            // in at most one. A consecutive counter gains one for each character that follows
            // another of the same class, so "ABC" gives consecutiveUpper 2.
            if (Character.isDigit(ch)) {
                digitCount++;
                if (previous != null && Character.isDigit(previous.charValue()))
                    consecutiveDigits++;
            } else if (Character.isUpperCase(ch)) {
                upperCount++;
                if (previous != null
                        && Character.isUpperCase(previous.charValue()))
                    consecutiveUpper++;
            } else if (Character.isLowerCase(ch)) {
                lowerCount++;
                if (previous != null
                        && Character.isLowerCase(previous.charValue()))
                    consecutiveLower++;
            } else if (isSymbol(ch)) {
                symbolCount++;
            }

            // First and last positions are excluded, so a password of one or two characters never
            // has middle characters.
            if (((ch >= '0' && ch <= '9') || isSymbol(ch))
                    && idx > 0 && idx < (length - 1)) {
                middleCount++;
            }

            // A non-digit extends the run when it is one above the previous character ignoring
            // case; "abcd" reaches 3 here, and the break or the end adds 3 - 1 = 2.
            if (previous != null && !Character.isDigit(ch)
                    && (Character.toLowerCase(previous.charValue()) + 1) == Character
                    .toLowerCase(ch)) {
                consecutiveSequenceAlpha++;
            } else {
                // A run is flushed only when the chain breaks, and a lone pair (run of 1) adds
                // nothing.
                if (consecutiveSequenceAlpha > 1) {
                    sequenceAlpha += (consecutiveSequenceAlpha - 1);
                }
                consecutiveSequenceAlpha = 0;
            }

            // Same rule for digits: "1234" builds a run of 3 and adds 2 to sequenceDigits.
            if (previous != null && Character.isDigit(ch)
                    && (Character.toLowerCase(previous.charValue()) + 1) == Character
                    .toLowerCase(ch)) {
                consecutiveSequenceDigits++;
            } else {
                if (consecutiveSequenceDigits > 1) {
                    sequenceDigits += (consecutiveSequenceDigits - 1);
                }
                consecutiveSequenceDigits = 0;
            }

            // current keeps the original case, so the class checks compare against the real
            // previous character.
            previous = current;
        }

        // Runs still open at the end are flushed here, since the loop flushes only on a break.
        if (consecutiveSequenceAlpha > 1) {
            sequenceAlpha += (consecutiveSequenceAlpha - 1);
        }

        if (consecutiveSequenceDigits > 1) {
            sequenceDigits += (consecutiveSequenceDigits - 1);
        }
        // boolean valued points

        if (digitCount > 0) {
            categoryCount++;
        }
        if (upperCount > 0) {
            categoryCount++;
        }
        if (lowerCount > 0) {
            categoryCount++;
        }
        if (symbolCount > 0) {
            categoryCount++;
        }
        // A length over 7 counts as one more category, giving a maximum of 5.
        if (password.length() > 7) {
            categoryCount++;
        }
        // An all-letter password is penalised by its full length; an empty password leaves both
        // this and digitsOnlyLength at 0.
        if (symbolCount == 0 && digitCount == 0) {
            lettersOnlyLength = length;
        }
        // Characters counted by none of the classes, such as char 0, stop neither this flag nor
        // the letters-only one.
        if (symbolCount == 0 && upperCount == 0 && lowerCount == 0) {
            digitsOnlyLength = length;
        }

        // Summing the stored counts gives the total repeats: for "aAab" the entry for 'a' holds 2
        // and 'b' holds 0, so repeatCount is 2.
        Enumeration elements = charCounts.elements();
        int currentCount;

        while (elements.hasMoreElements()) {
            currentCount = ((Integer) elements.nextElement()).intValue();

            if (currentCount > 0) {
                repeatCount += currentCount;
            }

        }

        // Both methods read only the counters set above, so this must stay the last step; the
        // result can be negative.
        score = computeBaseScore() + computePenalties();

    }

    /**
     * Empty marker stored for each rule in criteria; as an inner class, each instance holds a
     * reference to its analyzer.
     */
    public final class Criterion {

    }
}

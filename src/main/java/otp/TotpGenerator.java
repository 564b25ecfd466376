/*
 * Builds numeric one-time passwords by running an HMAC over the session key from the shared static
 * store and a message laid out by a TokenSpec, then cutting the digest down to a set number of
 * digits. Most entry points read the static store field first and throw SyncException code 2 when
 * it is null, so store must be assigned before they are used. restoreState refills the store and
 * its tables from a length-prefixed string. wrapKey creates or recovers the random value kept in
 * keyStore slot 0, and isValid compares a value derived through wrapKey against slot 4.
 */
package otp;

import app.chars.CharDecoder;
import app.config.ConfigRunner;
import app.config.ServiceRegistry;
import app.crypto.SHA1Digest;
import app.format.FormatDecoder;
import app.model3.TextHelper;
import app.strings.StringDecoder;
import app.sync.SyncException;
import app.table.TableRecord;
import app.text.TextDecoder;
import app.util.AppConfig;
import app.util.SessionJsonAdapter;

import cipher.Cipher2;

import com.google.android.gms.internal.clearcut.i3_2;
import com.google.android.gms.internal.measurement.c1;

import helper.StringHelper;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

/*
   Generates and checks one-time passwords from the key held by the
   current session store.
 */

public final class TotpGenerator
{

  /**
   * Shared by every static method here; no method in this class assigns it, so it stays null until
   * set from outside and the guarded methods refuse to run.
   */
  public static TextHelper store;

  public static long getTimeStep()
  {
    if (store == null)
    {
      int seed;
      throw new SyncException(2, AppConfig.decodeText(
          (seed = AppConfig.seed()) * 3 % seed != 0 ? TextDecoder.decodeKeyed(41, 60, "") : "", 71, 4));
    }
    // The stored text must be a decimal long, otherwise NumberFormatException escapes unwrapped.
    return Long.parseLong(store.readTimeStep(true));
  }

  /**
   * With isCreate true, makes a fresh 16-hex-digit random value, stores it enciphered under the
   * transformed keyStore in slot 0 and proves it deciphers back. With false, it only deciphers
   * slot 0, so a create call must have run first. Either way the clear value is joined with
   * keyStore.
   */
  public static String wrapKey(String keyStore, boolean isCreate)
  {
    String storedRandom = "";

    if (isCreate)
    {
      SecureRandom sr = new SecureRandom();
      byte[] keyData = new byte[8];
      sr.nextBytes(keyData);

      // Eight random bytes become one signed long. Long.toString in base 16 puts a minus sign on
      // negative values, for example -0x1f gives "-1f".
      long keyIndex = ByteBuffer.wrap(keyData).getLong();
      storedRandom = Long.toString(keyIndex, 16);
      if ( '-' == storedRandom.charAt(0))
      {
        storedRandom = storedRandom.substring(1); // remove the minus sign
      }

      if (storedRandom.length() > 16)
      {
        storedRandom = storedRandom.substring(0, 16); // trim the extra characters.

      } else
      {
        // Continuing that example, "1f" is padded by AppConfig.padZeros to 16 characters so the
        // stored value always has the same length.
        storedRandom = AppConfig.padZeros(16, storedRandom);
      }


      // encipher the random value with the user key and check that it deciphers back
      TextHelper t = store;
      String userKeyText = Cipher2.transform(keyStore, 0);
      String s = t.cryptValue(storedRandom, userKeyText, true);
      TextHelper.keyStore.put(0, s);

      // Round-trip check: the value just stored is deciphered with the same key text, and any
      // mismatch throws code 3 before the caller gets a key.
      String clearStoredRandom = t.cryptValue(TextHelper.keyStore.get(0), userKeyText, false);

      if (!storedRandom.equals(clearStoredRandom))
      {
        int seed;
        throw new SyncException(3, FormatDecoder.decode(3,
            (seed = FormatDecoder.seed()) * 4 % seed == 0 ? "" : FormatDecoder.decode(47, "")));
      }
    } else
    {
      TextHelper t = store;
      String userKeyText = Cipher2.transform(keyStore, 0);
      storedRandom = t.cryptValue(TextHelper.keyStore.get(0), userKeyText, false);
    }
    return SessionJsonAdapter.joinTwo(storedRandom, keyStore);
  }

  public static boolean isValid(String challengeValue)
  {
    int seed;
    if (store == null)
    {
      throw new SyncException(2, TextDecoder.decodeKeyed(4, 85,
          (seed = TextDecoder.keyedSeed()) * 4 % seed != 0 ? StringHelper.decode(63, 44, "") : ""));
    }
    if (challengeValue == null)
    {
      throw new SyncException(102, TextDecoder.decodeKeyed(3, 111,
          (seed = TextDecoder.keyedSeed()) * 4 % seed != 0 ? StringHelper.decode(54, 33, "") : ""));
    }

    // Slot 4 holds the expected check as hex text. It is compared without regard to case against
    // the lowercased, twice-transformed result of wrapKey, which needs slot 0 to be filled.
    String checkHex = TextHelper.keyStore.get(4); // get the check
    String applicationNameUser = Cipher2.transform(wrapKey(challengeValue, false), 0);
    return checkHex.equalsIgnoreCase
        ( Cipher2.transform(applicationNameUser != null ? applicationNameUser.toLowerCase() : "", 0));
  }

  public static String getDeviceId()
  {
    if (store == null)
    {
      int seed;
      throw new SyncException(2, CharDecoder.decode(5, 101,
          (seed = CharDecoder.seed()) * 2 % seed == 0 ? "" : c1.v(106, 32, "")));
    }

    // The device id is read through the field whose name is stored in keyStore slot 1.
    return store.readField
        (TextHelper.keyStore.get(1), false );

  }

  public static void clearSession()
  {
    int seed;
    if (store == null)
    {
      throw new SyncException(2, StringDecoder.decode(2,
          (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : TextDecoder.decode(3, "")));
    }

    // Fields A and B and the reset value are first set to decoded strings and then blanked again
    // below, along with indexed slot 3.
    store.setFieldA(StringDecoder.decode(5,
        (seed = StringDecoder.seed()) * 3 % seed != 0 ? AppConfig.decode(60, "") : ""), false);
    store.setFieldB(StringDecoder.decode(5,
        (seed = StringDecoder.seed()) * 2 % seed != 0 ? CharDecoder.decode(27, 13, "") : ""), false);
    String clearValue = StringDecoder.decode(3,
        (seed = StringDecoder.seed()) * 4 % seed != 0 ? StringDecoder.decode(76, "") : "");
    store.resetValue(clearValue);
    store.setIndexed(3, "", false);
    store.setFieldA("", false);
    store.setFieldB("", false);
    store.resetValue("");
  }

  /**
   * Expects a 4-digit version followed by eight slots, each a 4-digit length and that many
   * characters. For example "0002" + "0003abc" + … puts "abc" into field A. Any failure, including
   * a null store, is rethrown as SyncException code 100 with the cause appended.
   */
  public static void restoreState(String serialised)
  {

    try
    {
      if (store == null)
      {
        int seed;
        throw new SyncException(2, StringDecoder.decode(2,
            (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : AppConfig.decodeText("", 110, 6)));
      }
      int version = Integer.parseInt(serialised.substring(0, 4));
      // The store is cleared before parsing, so input that fails part-way leaves only the slots
      // read so far.
      store.clearAll();

      String holdSerialised = serialised.substring(4);

      // eight length-prefixed slots, each with a four digit length
      for (int lprpi = 0; lprpi < 8; lprpi++)
      {
        int slotLength = Integer.parseInt(holdSerialised.substring(0, 4));
        holdSerialised = holdSerialised.substring(4);
        String value = holdSerialised.substring(0, slotLength);
        switch (lprpi)
        {
        case 0: store.setFieldA(value, false); break;
        case 1: store.setFieldB(value, false); break;
        case 2: store.setIndexed(3, value, false); break;
        case 3:
        store.setCode( value ); break;
        case 4:
        store.resetValue( value ) ; break;
        // Slots 5 and 6 go to indexes 7 and 8, the same indexes getExpiry and getCreated pass to
        // readValue.
        case 5: store.setIndexed(7, value, false); break;
        case 6: store.setIndexed(8, value, false); break;
        case 7: store.setExtra(value, false); break;
        default: break;
        }
        holdSerialised = holdSerialised.substring(slotLength);
      }
      // From version 3 on, two table groups follow, each with a 2-digit count and entries of a
      // 3-character name, a length and a body. Version 3 uses 2- and 3-digit lengths, while later
      // versions use 3 and 5.
      if (version >= 3)
      {
        int tableCount = Integer.parseInt(holdSerialised.substring(0, 2));
        holdSerialised = holdSerialised.substring(2);
        for (int iprt = 0; iprt < tableCount; iprt++)
        {
          String tableName = holdSerialised.substring(0, 3);
          holdSerialised = holdSerialised.substring(3);
          int tableDefLength = Integer.parseInt((version == 3) ? holdSerialised.substring(0, 2) : holdSerialised.substring(0, 3));
          holdSerialised = holdSerialised.substring((version == 3) ? 2 : 3);

          String tableSer = holdSerialised.substring(0, tableDefLength);
          // The first group's bodies are handed to ConfigRunner.send as raw text.
          ConfigRunner.getInstance().send(tableName, tableSer, false, false);
          holdSerialised = holdSerialised.substring(tableDefLength);
        }

        tableCount = Integer.parseInt(holdSerialised.substring(0, 2));
        holdSerialised = holdSerialised.substring(2);
        for (int iprt = 0; iprt < tableCount; iprt++)
        {
          String tableName = holdSerialised.substring(0, 3);
          holdSerialised = holdSerialised.substring(3);
          int tableDefLength = Integer.parseInt((version == 3) ? holdSerialised.substring(0, 3) : holdSerialised.substring(0, 5));
          holdSerialised = holdSerialised.substring((version == 3) ? 3 : 5);

          String tableSer = holdSerialised.substring(0, tableDefLength);

          // The second group's bodies are parsed as TableRecord and registered with the session.
          ConfigRunner.getInstance().session.register( null , TableRecord.parse(tableSer));
          holdSerialised = holdSerialised.substring(tableDefLength);
        }
      }
    } catch (Exception e)
    {
      int seed;
      throw new SyncException(100,
          StringDecoder.decode(2,
              (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : StringHelper.decode(110, 34, "")) + e);
    }
  }

  /**
   * Lays out a message whose blocks depend on the spec's prefix and payload flags, then runs hmac
   * over it with the stored key as HMAC key. The result is reduced to parseVersion() digits. When
   * mandatoryTwoDigitCheckCrit is set, a non-empty fieldAValue must pass isLuhnValid or code 103
   * is thrown.
   */
  public static String generateOtp(TokenSpec spec,
                                   String fieldAValue,
                                   String fieldBValue,
                                   String fieldCValue,
                                   String fieldEValue,
                                   long pinValue,
                                   boolean mandatoryTwoDigitCheckCrit)
  {
    int seed;
    if (store == null)
    {
      throw new SyncException(2, TextDecoder.decode(4,
          (seed = TextDecoder.seed()) * 3 % seed == 0 ? "" : FormatDecoder.decode(24, "")));
    }
    if (mandatoryTwoDigitCheckCrit && fieldAValue.length() !=0 && !isLuhnValid(fieldAValue))
    {
      throw new SyncException(103, TextDecoder.decode(5,
          (seed = TextDecoder.seed()) * 2 % seed == 0 ? "" : TextHelper.decode(69, 35, "")));
    }

    String s = store.fetchKey(true);
    byte[] intermediateResult, otp;

    if (spec.getPrefix().equals(TextDecoder.decode(3,
        (seed = TextDecoder.seed()) * 5 % seed == 0 ? "" : TextDecoder.decodeKeyed(9, 45, ""))))
    {
      // For this prefix the message is just pinValue, taken as the bytes i3_2.c gives for its hex
      // text and right-justified in 8 zeroed bytes.
      String otpExpStr = Long.toString(pinValue, 16);
      byte[] xt = i3_2.c(otpExpStr);
      intermediateResult = new byte[8];
      System.arraycopy(xt, 0, intermediateResult, intermediateResult.length - xt.length, xt.length);
    } else
    {
      // dataLen is summed from the same conditions the writes below use: value bytes plus one gap
      // byte, then 128, 8, 20, 64 and 8 for the optional blocks. For example, flags P and T alone
      // give value length + 1 + 20 + 8.
      int dataLen = 0;
      if (!spec.getPrefix().equals(TextDecoder.decode(4,
          (seed = TextDecoder.seed()) * 5 % seed != 0 ? TextDecoder.decode(86, "") : "")))
      {
        dataLen ++;
        dataLen += spec.value.getBytes().length;            // allow for length byte
      }

      if (spec.hasMarker() || spec.getPrefix().equals(TextDecoder.decode(3,
          (seed = TextDecoder.seed()) * 5 % seed == 0 ? "" : TextHelper.decode(34, 72, ""))))
      {
        dataLen += 128;
      }
      if (spec.isCustom())
      {
        dataLen += 8;       // custom length
      }
      if (spec.isPersistent())
      {
        dataLen += 20;
      }
      if (spec.hasSecondsBeforeTime())
      {
        dataLen += 64;
      }
      if (spec.hasTime())
      {
        dataLen += 8;
      }

      intermediateResult = new byte[dataLen];

      int index = 0;
      if (!spec.getPrefix().equals(TextDecoder.decode(3,
          (seed = TextDecoder.seed()) * 4 % seed != 0 ? StringHelper.decode(21, 119, "") : "")))
      {
        byte[] dataArray = spec.value.getBytes();
        System.arraycopy(dataArray, 0, intermediateResult, index, dataArray.length);
        index += dataArray.length + 1; // leave a gap byte after the value
      }
      if (spec.isCustom())
      {
        String salt = Long.toString(pinValue, 16);
        byte[] xit = i3_2.c(salt);
        System.arraycopy(xit, 0, intermediateResult, index + 8 - xit.length, xit.length); // right justified
        index += 8;
      }

      if (spec.hasMarker() || spec.getPrefix().equals(TextDecoder.decode(2,
          (seed = TextDecoder.seed()) * 2 % seed == 0 ? "" : StringDecoder.decode(70, ""))))
      {
        byte[] xit;
        int start;
        if (spec.getPrefix().equals(TextDecoder.decode(5,
            (seed = TextDecoder.seed()) * 3 % seed == 0 ? "" : TextDecoder.decode(74, ""))))
        {
          xit = fieldAValue.getBytes();
          // A leading zero byte in fieldAValue is skipped. What remains must fit the 128-byte
          // block or code 6 is thrown, and shorter data leaves zero bytes at the end.
          start = (xit[0] == 0) ? 1 : 0;
          if (xit.length - start > 128)
          {
            throw new SyncException(6, TextDecoder.decode(5,
                (seed = TextDecoder.seed()) * 2 % seed == 0 ? "" : StringHelper.decode(21, 86, "")));
          }
        } else
        {
          xit = new byte[128];
          start = 0;
        }
        System.arraycopy(xit, start, intermediateResult, index, xit.length - start);
        index += 128;
      }

      if (spec.isPersistent())
      {
        byte[] xit = i3_2.c( Cipher2.transform(fieldBValue, 1));
        // Exactly 20 bytes are copied, so the transformed fieldBValue must yield at least 20
        // bytes.
        System.arraycopy(xit, 0, intermediateResult, index, 20);
        index += 20;
      }


      if (spec.hasSecondsBeforeTime())
      {
        byte[] cli;
        try
        {
          cli = fieldCValue.getBytes(TextDecoder.decode(2,
              (seed = TextDecoder.seed()) * 3 % seed == 0 ? "" : TextHelper.decode(7, 64, "")));
        } catch (Exception e)
        {
          // If encoding with the decoded charset name fails for any reason, the platform default
          // charset is used instead.
          cli = fieldCValue.getBytes();
        }
        // at most 64 bytes, zero padded
        byte[] dummya = new byte[64];
        if (cli.length > dummya.length)
        {
          System.arraycopy(cli, 0, dummya, 0, dummya.length);
        } else
        {
          System.arraycopy(cli, 0, dummya, 0, cli.length);
        }
        System.arraycopy(dummya, 0, intermediateResult, index, 64);
        index += 64;
      }

      if (spec.hasTime())
      {
        // fieldEValue must be decimal text. It is rewritten in hex and right-justified in the
        // final 8 bytes, so index needs no further advance.
        String timeVerifyStr = Long.toString(Long.parseLong(fieldEValue), 16);
        byte[] xti = i3_2.c(timeVerifyStr);
        System.arraycopy(xti, 0, intermediateResult, index + 8 - xti.length, xti.length); // right justified
      }

    }

    Thread.yield();

    byte[] just20Bytes = i3_2.c(s);
    int requestedDigits = spec.parseVersion();
    // The modulus is the number parsed from the first requestedDigits + 1 characters of a decoded
    // string.
    long adjustedSize = Long.parseLong(TextHelper.decode(16, 3,
        (seed = TextHelper.seed()) * 3 % seed == 0 ? "" : StringDecoder.decode(18, ""))
        .substring(0, requestedDigits + 1));
    otp = hmac(just20Bytes, intermediateResult);
    // dynamic truncation of the HMAC result
    int x = otp[otp.length - 1] & 0x0F;
    long res = (
        ((long) (otp[x] & 0x7F) << 24) |
            ((long) (otp[x + 1] & 0xFF) << 16) |
            ((long) (otp[x + 2] & 0xFF) << 8) |
            ((long) (otp[x + 3] & 0xFF))
    );
    res = res % adjustedSize;
    String sres = Long.toString(res);
    // The remainder is padded with AppConfig.padZeros to the requested digit count.
    sres = AppConfig.padZeros(spec.parseVersion(), sres);

    return sres;
  }

  /**
   * Parses an upper-cased code of the form prefix:middle:payload. The payload letters switch
   * message blocks on, and the middle ends in the digit count after its last dash.
   */
  public static final class TokenSpec
  {
    public final String value;
    public int cached = -1;

    public TokenSpec(String code)
    {
      // Upper-casing here means the 'C', 'P', 'S', 'T' and qualifier tests below also match
      // lower-case input.
      value = (code).toUpperCase();
      this.toString().toUpperCase();
    }

    public final String getPrefix()
    {
      return value.substring(0, value.indexOf(':'));
    }

    public final String getPayload()
    {
      return value.substring(value.lastIndexOf(':') + 1).trim();
    }

    public final boolean hasMarker()
    {
      return getPayload().indexOf("") >= 0;
    }

    public final boolean isCustom()
    {
      // An empty payload makes charAt throw StringIndexOutOfBoundsException.
      return getPayload().charAt(0) == 'C';
    }

    public final boolean isPersistent()
    {
      return (getPayload().indexOf('P') != -1) ?
          true : false;
    }

    public final boolean hasSecondsBeforeTime()
    {
      // With no 'T', the sentinel 1000 lets any 'S' count. For example, "CST5M" has S at 1 before
      // T at 2, so it returns true, while "CT5S" returns false because its S follows T.
      int sclog = getPayload().indexOf('T');
      if (sclog == -1)
      {
        sclog = 1000;
      }
      int begins = getPayload().indexOf('S');
      return (begins != -1 && begins < sclog) ?
          true : false;
    }

    public final boolean hasTime()
    {
      return (getPayload().indexOf('T') != -1) ?
          true : false;
    }

    public final int parseVersion()
    {

      String ems = value;
      // Takes the text between the first and last colon and parses what follows its last dash. For
      // example, "AB:X-6:CT" gives 6, and non-numeric text gives 0. A code with a single colon
      // makes substring throw.
      String middle = ems.substring(ems.indexOf(':') + 1, ems.lastIndexOf(':'));
      try
      {
        int dash = middle.lastIndexOf('-');
        return Integer.parseInt(middle.substring(dash + 1));
      } catch (NumberFormatException nfe)
      {
        return 0;
      }
    }

    /**
     * Returns -1 without 'T' and 60 when 'T' ends the payload. Otherwise it reads digits and a
     * trailing H, M or S, for example "T15M" gives 900 and "T2H" gives 7200. Zero, out-of-range or
     * unknown qualifiers end in IllegalArgumentException.
     */
    public final int parseDuration()
    {

      if (!hasTime())
      {
        return -1;
      }
      int begin = getPayload().indexOf('T') + 1;
      if (begin == getPayload().length())
      {
        return 60; // T = default one minute expiry
      }
      String s = getPayload().substring(begin);
      char qualifier = s.charAt(s.length() - 1);
      s = s.substring(0, s.length() - 1);

      try
      {
        int units = Integer.parseInt(s);
        if (units <= 0)
        {
          throw new Exception();
        }
        if (qualifier == 'H')            // specified in hours: maximum will be two days
        {
          if (units > 48)
          {
            throw new Exception();
          }
          return units * 60 * 60;
        }
        if (qualifier == 'M')            // specified in minutes: max is 59
        {
          if (units > 59)
          {
            throw new Exception();
          }
          return units * 60;
        }
        if (qualifier == 'S')            // specified in seconds: max is 59
        {
          if (units > 59)
          {
            throw new Exception();
          }
          return units;
        }
      } catch (Exception e)
      {
        // fall thru
        int seed = TextHelper.seed();
        TextHelper.decode(76, 4, seed * 3 % seed != 0 ? TextDecoder.decodeKeyed(7, 113, "") : "");
        int nextSeed = TextHelper.seed();
        TextHelper.decode(123, 3, nextSeed * 3 % nextSeed != 0 ? CharDecoder.decode(23, 51, "") : "");
      }
      int seed;
      throw new IllegalArgumentException(android.support.v4.media.a_2.g(new StringBuilder(TextHelper.decode(2, 6,
          (seed = TextHelper.seed()) * 4 % seed != 0 ? CharDecoder.decode(43, 22, "") : "")), value, ""));
    }

    @Override
    public final String toString()
    {
      return value;
    }

  }

  public static long getExpiry()
  {
    if (store == null)
    {
      int seed;
      throw new SyncException(2, TextDecoder.decodeKeyed(5, 52,
          (seed = TextDecoder.keyedSeed()) * 4 % seed != 0 ? FormatDecoder.decode(4, "") : ""));
    }
    // Index 7 is where restoreState writes slot 5.
    return Long.parseLong(store.readValue( 7, true ));
  }

  public static long getCounterValue()
  {
    if (store == null)
    {
      int seed;
      throw new SyncException(2, TextDecoder.decode(5,
          (seed = TextDecoder.seed()) * 2 % seed == 0 ? "" : CharDecoder.decode(26, 65, "")));
    }
    // Index 3 is where restoreState writes slot 2.
    return Long.parseLong(store.readValue( 3, true ));

  }



  public static long getCreated()
  {
    if (store == null)
    {
      int seed;
      throw new SyncException(2, FormatDecoder.decode(4,
          (seed = FormatDecoder.seed()) * 5 % seed != 0 ? c1.v(78, 8, "") : ""));
    }
    // Index 8 is where restoreState writes slot 6.
    return Long.parseLong(store.readValue( 8, true ));
  }

  public static String getSecret()
  {
    if (store == null)
    {
      int seed;
      throw new SyncException(2, FormatDecoder.decode(2,
          (seed = FormatDecoder.seed()) * 2 % seed != 0 ? AppConfig.decode(113, "") : ""));
    }

    String s = store.fetchKey(true);
    return s;
  }

  /**
   * Computes a keyed hash with a 64-byte block: an inner hash over key XOR 0x36 followed by clear,
   * then an outer hash over key XOR 0x5c followed by the inner result. Keys shorter than 64 bytes
   * act as if zero-padded, because the loop writes bare 0x5c and 0x36 past their end.
   */
  public static byte[] hmac(byte[] key, byte[] clear)
  {
    byte[] opadKeyArray = new byte[64];
    byte[] ipadKeyArray = new byte[64];
    ServiceRegistry.getInstance();

    byte[] keyStore = key;

    // One digest object serves the key hash, the inner pass and the outer pass, so each digestInto
    // must leave it ready for fresh input.
    SHA1Digest digest = new SHA1Digest(3, 0);

    /*
      keys longer than the block size are hashed first
     */
    if (keyStore.length > 64)
    {
      digest.update(keyStore, keyStore.length);
      keyStore = new byte[digest.getDigestSize()];
      digest.digestInto(keyStore);
    }
    for (int ipc = 0; ipc < 64; ipc++)
    {
      if (ipc < keyStore.length)
      {
        opadKeyArray[ipc] = (byte) (keyStore[ipc] ^ 0x5c);
        ipadKeyArray[ipc] = (byte) (keyStore[ipc] ^ 0x36);
      } else
      {
        opadKeyArray[ipc] = 0x5c;
        ipadKeyArray[ipc] = 0x36;
      }
    }
    digest.update(ipadKeyArray, 64);
    digest.update(clear, clear.length);
    int digestLen = digest.getDigestSize();
    byte[] innerHash = new byte[digestLen];
    digest.digestInto(innerHash);
    digest.update(opadKeyArray, 64);
    digest.update(innerHash, digestLen); // sha(k xor opad, sha(k xor ipad,text))
    byte[] out = new byte[digest.getDigestSize()];
    digest.digestInto(out);
    return out;
  }

  /**
   * Walks the string from its right end, multiplying each character code, not its digit value, by
   * weights cycling 2 to 7, and takes 11 minus the sum mod 11. For "12", 50×2 + 49×3 = 247, 247
   * mod 11 = 5, and the result is 6. An empty string sums to 0 and yields 0.
   */
  public static int luhnCheckDigit(String e)
  {
    int sum = 0;
    int offset = e.length() - 1;
    for (int pdsa = offset; pdsa >= 0; pdsa--)
    {
      String digits = e.substring(pdsa, pdsa + 1);
      int which = digits.charAt(0); // the character code
      int step = offset - pdsa;
      int factor = step % 6 + 2; // results in 2..7
      which *= factor;
      sum += which;
    }
    sum = 11 - sum % 11;
    return sum < 10 ? sum : 0; // 10 and 11 both map to 0
  }

  /**
   * Treats the last character as the check and recomputes it over the rest, so "126" is valid and
   * a lone "0" is valid. An empty string throws, which is why generateOtp skips empty input.
   */
  public static boolean isLuhnValid(String sum)
  {
    String digs = (sum.substring(0, sum.length() - 1));
    String resum = sum.substring(sum.length() - 1);
    return (resum.equals("" + luhnCheckDigit(digs)));
  }
}

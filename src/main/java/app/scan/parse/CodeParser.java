/*
 * Parses a reader into a value of the described type, creating one ConfigData decoder with the
 * configured buffer size on first use.
 */
package app.scan.parse;

import com.google.android.gms.internal.measurement.c1;

import app.util.ScanHelper;

import json.TypeAdapterRegistry;
import json.TypeDescriptor;

import java.io.InputStreamReader;

public final class CodeParser {

  public static final int PROPERTY_FLAG;

  public final int bufferSize;
  public Annotated reader;
  public ConfigData decoder;

  static {
    int key = ScanHelper.getKey();
    // 4032 when the system property named by the decoded key is set, otherwise -1
    PROPERTY_FLAG = System.getProperty(ScanHelper.decode(key * 5 % key != 0 ? c1.v(6, 31, "")
        : "", 87, 5)) != null ? 4032 : -1;
  }

  public final Object parse(InputStreamReader reader, TypeDescriptor type) throws ParseException {
    // Later calls reuse this decoder and only replace its input reader.
    if (decoder == null) {
      decoder = new ConfigData(bufferSize);
    }

    ConfigData decoder = this.decoder;
    TypeAdapterRegistry base = type.base;
    // The input must be set before readValue, which reads from it.
    decoder.input = reader;
    return decoder.readValue(type);
  }

  public CodeParser(int bufferSize) {
    this.bufferSize = bufferSize;
  }
}

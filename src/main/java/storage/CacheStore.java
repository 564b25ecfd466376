/*
 * Storage contract for resolving a name, writing a stream with metadata under a name, and saving a
 * string pair. It also holds a CacheDir singleton whose static initializer fixes a private app
 * directory path once, at class load.
 */
package storage;

import android.content.Context;

import app.analytics3.AppUtils;

import app.model3.TextHelper;

import app.util.AppConfig;

import com.google.android.gms.internal.measurement.c1;

import java.io.File;
import java.io.InputStream;

import strings.StringHelper;

public abstract interface CacheStore
{
  public static final CacheDir INSTANCE = CacheDir.INSTANCE;

  public abstract String resolve(String paramString);

  public abstract boolean writeStream(CacheMetadata paramCacheMetadata, InputStream paramInputStream, String paramString);

  public abstract void save(String paramString1, String paramString2);

  public static final class CacheDir
  {
    public static final CacheDir INSTANCE = new CacheDir();
    public static final String dirPath;

    /**
     * The directory name comes from one of two branches chosen by a divisibility test.
     * Context.getDir with mode 0 (MODE_PRIVATE) creates the directory if it is absent. A null
     * directory is stored as the text "null" through String.valueOf.
     */
    static
    {
      Context localContext = AppUtils.getAppContext();
      int code = StringHelper.getCode();
      String str;
      if (code * 4 % code != 0) {
        int u = c1.u();
        str = AppUtils.decryptStringA(117, 8, c1.v(52, 5, u * 5 % u == 0 ? "" : AppConfig.xorWithKey("", 25, 96)));
      } else {
        int u = c1.u();
        str = c1.v(33, 3, u * 5 % u != 0 ? TextHelper.decode(96, 35, "") : "");
      }
      File dir = localContext.getDir(StringHelper.decode(3, str), 0);
      dirPath = String.valueOf(dir == null ? null : dir.getPath());
    }
  }
}

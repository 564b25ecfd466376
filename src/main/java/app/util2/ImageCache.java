/*
 * Keeps a map from lowercased ids to image files on disk, and writes bitmaps out to shared
 * storage. resolvePath returns a cached entry or has createEntry build one from the configuration
 * resource's hash and format. putStream and putBitmap instead write new content under a random
 * UUID name in an app-private directory, delete the file of any earlier entry and replace the
 * entry. The static helpers save bitmaps to the media store or to the public Pictures directory
 * and copy streams to files, reporting failures to CrashReporter rather than throwing.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.android.gms.internal.measurement.c1;

import app.analytics3.AppUtils;
import app.builder.DecodingAppender;
import app.cipher.XorCodec;
import app.codec.StringCodec;
import app.config.ConfigRunner;
import app.config2.AppController;
import app.configuration.ConfigurationLoader;
import app.level.LogLevel2;
import app.shift.CharShifter;
import app.strings.StringHelper;
import app.text.TextChecks;
import app.util.ScanHelper;
import logging2.CrashReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Objects;
import java.util.UUID;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource;

public final class ImageCache
{
	/**
	 * Keyed by the lowercased id, so lookups through hasEntry and resolvePath ignore case.
	 * Hashtable rejects null keys, so each put here is preceded by a null check on the id.
	 */
	public final Hashtable<String, CacheEntry> entries;
	public final Hashtable<String, String> resolvedPaths;
	public final Hashtable<String, int[]> dimensions;

	/**
	 * Pairs a file path with the resource's remote flag; equals and hashCode both use exactly
	 * these two fields, so entries with the same path and flag compare equal.
	 */
	public static final class CacheEntry {
		public final String path;
		public final boolean remote;

		public CacheEntry(String path, boolean remote) {
			this.path = path;
			this.remote = remote;
		}

		@Override
		public final boolean equals(final Object obj) {
			if (this == obj) return true;
			return !(obj == null || getClass() != obj.getClass()) && remote == ((CacheEntry) obj).remote && Objects.equals(path, ((CacheEntry) obj).path);
		}

		@Override
		public final int hashCode() { return Objects.hash(path, remote); }
	}

	public ImageCache()
	{
		entries = new Hashtable<String, CacheEntry>();
		resolvedPaths = new Hashtable<String, String>();
		dimensions = new Hashtable<String, int[]>();
	}

	/**
	 * Returns a stored resolved path when one exists; otherwise the path is recomputed from
	 * configuration on every call, since findResourcePath stores nothing.
	 */
	public final String getCachedPath(final String secId)
	{
		if (!resolvedPaths.containsKey(secId))
			return findResourcePath(secId);
		else
			return resolvedPaths.get(secId.toLowerCase());
	}

	/**
	 * A null id gives false instead of reaching Hashtable, which would throw NullPointerException
	 * on a null key.
	 */
	public final boolean hasEntry(final String secId)
	{
		if (secId == null)
			return false;
		return entries.containsKey(secId.toLowerCase());
	}

	/**
	 * resolvePath can create an entry from configuration as a side effect, so removing an id that
	 * was never cached still deletes the resource's hash-named file when its format is accepted. A
	 * null path means nothing is removed.
	 */
	public final void remove(final String secId)
	{
		final String path = resolvePath(secId);
		if (path != null)
		{
			entries.remove(secId.toLowerCase());
			new File(path).delete();
		}
	}

	/**
	 * Resolves a configuration resource to its file path without touching the cache: null when the
	 * reader is not loaded, the id is unknown or the hash is empty. The first format is accepted
	 * only if the file already exists, the second whether or not it exists, and any other format
	 * gives null.
	 */
	public static String findResourcePath(final String secId)
	{
		final ConfigurationLoader reader = ConfigRunner.getInstance().reader;
		if (reader != null)
		{
			final ConfigurationResource resource = reader.getResource(secId);
			if (resource == null) return null;

			final String hash = resource.getHash();
			if (!TextChecks.isEmpty(hash))
			{
				final String path = AppController.getInstance().getNamedDir("").getAbsolutePath().concat("").concat(hash);
				final File resFile = new File(path);
				if (resFile.exists())
				{
					final int seed = AppUtils.getFlagsV();
					if (resource.getFormat().equalsIgnoreCase(AppUtils.decryptStringD(2, (seed*4%seed!=0)?(ScanHelper.xorWithKey("", 10, 114)):(""))))
						return path;
				}
				final int seed = AppUtils.getFlagsV();
				if (!resource.getFormat().equalsIgnoreCase(AppUtils.decryptStringD(4, (seed*3%seed!=0)?(XorCodec.xorStringShifted(65, 114, "")):(""))))
					return null;
				return path;
			}
		}
		return null;
	}

	/**
	 * Cache hits return the stored path; misses go to createEntry, which also stores the new
	 * entry, so a later call for the same id in any letter case is a hit.
	 */
	public final String resolvePath(final String secId)
	{
		if (!hasEntry(secId))
		{
			final CacheEntry entry = createEntry(secId);
			if (entry == null)
				return null;
			return entry.path;
		}

		final CacheEntry entry = entries.get(secId.toLowerCase());
		return entry != null ? entry.path : null;
	}

	/**
	 * Builds and stores an entry for a configuration resource, returning null at the first missing
	 * piece: no reader, unknown id, empty hash, or a format that none of the checks accept.
	 */
	public final CacheEntry createEntry(final String secId)
	{
		final ConfigurationLoader reader = ConfigRunner.getInstance().reader;
		if (reader == null)
			return null;

		final ConfigurationResource resource = reader.getResource(secId);
		if (resource == null)
			return null;

		final String hash = resource.getHash();
		if (TextChecks.isEmpty(hash))
			return null;

		final String path = AppController.getInstance().getNamedDir("").getAbsolutePath().concat("").concat(hash);

		final File imageFile = new File(path);
		boolean supported = false;
		// Only this first format requires the file to exist already.
		if (imageFile.exists() && resource.getFormat() != null)
		{
			final int seed = StringCodec.seed();
			supported = resource.getFormat().equalsIgnoreCase(StringCodec.decode(103, 3, (seed*2%seed!=0)?(CharShifter.shift(29, "")):("")));
		}
		// The remaining formats are accepted whether or not the file is present
		if (!supported)
		{
			int seed = StringCodec.seed();
			supported = resource.getFormat().equalsIgnoreCase(StringCodec.decode(9, 3, (seed*4%seed==0)?(""):ScanHelper.xorTransform(103, "")));
			if (!supported)
			{
				seed = StringCodec.seed();
				supported = resource.getFormat().equalsIgnoreCase(StringCodec.decode(67, 2, (seed*5%seed != 0) ? (ScanHelper.xorWithKey("", 28, 67)) : ("")));
			}
			if (!supported)
			{
				seed = StringCodec.seed();
				supported = resource.getFormat().equalsIgnoreCase(StringCodec.decode(4, 5, (seed*2%seed!=0)?(StringHelper.decode(106, 40, "")):("")));
			}
			if (!supported)
			{
				seed = StringCodec.seed();
				// Unlike the equality checks, these two match by prefix and are case-sensitive, so
				// any format that begins with that text is accepted.
				supported = resource.getFormat().startsWith(StringCodec.decode(116, 2, (seed*5%seed==0)?(""):TextChecks.decode(91, "")));
			}
			if (!supported)
			{
				seed = StringCodec.seed();
				supported = resource.getFormat().startsWith(StringCodec.decode(16, 5, (seed*3%seed!=0)?(c1.v(20, 20, "")):("")));
			}
			if (!supported)
			{
				seed = StringCodec.seed();
				supported = resource.getFormat().equalsIgnoreCase(StringCodec.decode(101, 4, (seed*2%seed!=0)?(c1.v(110, 57, "")):("")));
			}
			if (!supported)
				return null;
		}

		// The remote flag comes from the resource; entries written by putStream and putBitmap
		// always carry false.
		final CacheEntry entry = new CacheEntry(path, resource.isRemote());
		if (secId != null)
			entries.put(secId.toLowerCase(), entry);
		return entry;
	}

	/**
	 * Context.getDir returns the app-private directory with that name and creates it if needed;
	 * putStream and putBitmap place their files here.
	 */
	public static File getCacheDirectory()
	{
		final Context context = AppController.getInstance().getAppContext();
		final AppController controller = AppController.getInstance();
		final int seed = StringCodec.seed();
		return context.getDir(controller.withPrefix(StringCodec.decode(71, 3, (seed*4%seed==0)?(""):CharShifter.shift(57, "")), ""), Context.MODE_PRIVATE);
	}

	/**
	 * Stores the stream as a new local file and points the id's entry at it. The old file is
	 * deleted before copying. copyStream reports its own errors instead of throwing, so the entry
	 * is recorded even after a failed copy, and only input.close() can reach the catch below.
	 */
	public final void putStream(final InputStream input, final String secId)
	{
		// Each write gets a fresh random UUID file name, so the new file never shares a path with
		// the file being replaced.
		final String path = getCacheDirectory().getAbsolutePath().concat("").concat(UUID.randomUUID().toString());
		int seed = StringCodec.seed();
		StringCodec.decode(4, 3, (seed*3%seed!=0)?(TextChecks.decode(28, "")):(""));
		seed = StringCodec.seed();
		StringCodec.decode(91, 5, (seed*2%seed!=0)?(TextChecks.decode(8, "")):(""));
		try
		{
			if (hasEntry(secId))
			{
				final String oldPath = resolvePath(secId);
				if (oldPath != null)
					new File(oldPath).delete();
			}

			copyStream(input, path);
			// The caller's stream is closed here because copyStream leaves its input open.
			input.close();

			final CacheEntry entry = new CacheEntry(path, false);
			if (secId != null)
				entries.put(secId.toLowerCase(), entry);
			seed = StringCodec.seed();
			StringCodec.decode(25, 1, (seed*2%seed==0)?(""):TextChecks.decode(103, ""));
			seed = StringCodec.seed();
			StringCodec.decode(102, 3, (seed*4%seed==0)?(""):ScanHelper.xorWithKey("", 70, 116));
		}
		catch (final IOException ex)
		{
			CrashReporter.instance.report(ex, LogLevel2.ERROR);
			seed = StringCodec.seed();
			StringCodec.decode(68, 5, (seed*3%seed!=0)?(AppUtils.decryptStringShifted(94, 59, "")):(""));
			seed = StringCodec.seed();
			StringCodec.decode(110, 4, (seed*2%seed==0)?(""):AppUtils.decryptStringD(112, ""));
			ex.getMessage();
		}
	}

	/**
	 * Follows the same flow as putStream but writes the bitmap as PNG; here the entry is stored
	 * only if opening, compressing and closing the file raise no IOException.
	 */
	public final void putBitmap(final String templateId, final Bitmap bitmap)
	{
		final String path = getCacheDirectory().getAbsolutePath().concat("").concat(UUID.randomUUID().toString());
		int seed = ScanHelper.getCodeC();
		ScanHelper.xorWithKey((seed*4%seed==0)?(""):ScanHelper.xorTransform(7, ""), 33, 3);
		seed = ScanHelper.getCodeC();
		ScanHelper.xorWithKey((seed*2%seed==0)?(""):ScanHelper.xorWithKey("", 89, 18), 126, 3);
		try
		{
			if (hasEntry(templateId))
			{
				final String oldPath = resolvePath(templateId);
				if (oldPath != null)
					new File(oldPath).delete();
			}
			FileOutputStream output;
			output = new FileOutputStream(path);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
			output.close();

			final CacheEntry entry = new CacheEntry(path, false);
			if (templateId != null)
				entries.put(templateId.toLowerCase(), entry);
			seed = ScanHelper.getCodeC();
			ScanHelper.xorWithKey((seed*3%seed==0)?(""):StringCodec.decode(85, 71, ""), 23, 3);
			seed = ScanHelper.getCodeC();
			ScanHelper.xorWithKey((seed*2%seed==0)?(""):CharShifter.shift(86, ""), 42, 3);
		}
		catch (final IOException ex)
		{
			CrashReporter.instance.report(ex, LogLevel2.ERROR);
			seed = ScanHelper.getCodeC();
			ScanHelper.xorWithKey((seed*5%seed==0)?(""):ScanHelper.xorWithKey("", 21, 63), 34, 3);
			seed = ScanHelper.getCodeC();
			ScanHelper.xorWithKey((seed*2%seed!=0)?(c1.v(74, 79, "")):(""), 102, 5);
			ex.getMessage();
		}
	}

	/**
	 * Publishes the bitmap through the media store and returns the new content URI as a string, or
	 * an empty string after an IOException. The display name is name with a suffix appended.
	 */
	public static String saveBitmapToGallery(final String name, final Bitmap image) {
		final StringBuilder nameBuilder = androidx.camera.lifecycle.b_2.h(name);
		int seed = ScanHelper.getCodeC();
		final String displayName = DecodingAppender.appendDecoded((seed*3%seed==0)?(""):TextChecks.decode(59, ""), 13, 5, nameBuilder);
		String browserUri;

		try
		{
			// Three values are set: the display name, a second value under its own key, and
			// Environment.DIRECTORY_PICTURES under a third key.
			final ContentValues values = new ContentValues();
			seed = ScanHelper.getCodeC();
			values.put(ScanHelper.xorWithKey((seed*3%seed==0)?(""):ScanHelper.xorTransform(122, ""), 5, 2), displayName);
			seed = ScanHelper.getCodeC();
			final String mimeKey = ScanHelper.xorWithKey((seed*5%seed==0)?(""):TextChecks.decode(53, ""), 36, 2);
			seed = ScanHelper.getCodeC();
			values.put(mimeKey, ScanHelper.xorWithKey((seed*5%seed!=0)?(AppUtils.decryptStringD(73, "")):(""), 50, 5));
			seed = ScanHelper.getCodeC();
			String offsetIncomingValue1 = (seed*3%seed==0)?(""):TextChecks.decode(121, "");
			values.put(ScanHelper.xorWithKey(offsetIncomingValue1, 26, 4), Environment.DIRECTORY_PICTURES);

			// The row is inserted first, then its stream is opened and the PNG written;
			// try-with-resources closes the stream even if compress throws.
			final Uri url = AppController.getInstance().getAppContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

			try (OutputStream imageOut = AppController.getInstance().getAppContext().getContentResolver().openOutputStream(url)) {
				image.compress(Bitmap.CompressFormat.PNG, 100, imageOut);
			}
			browserUri = url.toString();
		}
		catch (final IOException e)
		{
			CrashReporter.instance.report(e, LogLevel2.ERROR);
			seed = ScanHelper.getCodeC();
			ScanHelper.xorWithKey((seed*4%seed!=0)?(ScanHelper.xorWithKey("", 82, 88)):(""), 63, 5);
			seed = ScanHelper.getCodeC();
			ScanHelper.xorWithKey((seed*2%seed!=0)?(XorCodec.xorStringShifted(36, 46, "")):(""), 60, 4);
			browserUri = "";
		}

		return browserUri;
	}

	/**
	 * Writes straight to a file in the public Pictures directory, named name plus a suffix, and
	 * returns its file URI from Uri.fromFile, or an empty string after an IOException.
	 */
	public static String saveBitmapToPictures(final String name, final Bitmap bitmap) {
		String returnUri;
		try {
			final int seed = CharShifter.seed();
			final File pictureFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name + CharShifter.shift(1, (seed*2%seed==0)?(""):c1.v(99, 60, "")));
			try (FileOutputStream videoOut = new FileOutputStream(pictureFile)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, videoOut);
			}
			returnUri = Uri.fromFile(pictureFile).toString();
		} catch (IOException e) {
			CrashReporter.instance.report(e, LogLevel2.ERROR);
			int seed = CharShifter.seed();
			CharShifter.shift(5, (seed*3%seed!=0)?(c1.v(98, 15, "")):(""));
			seed = CharShifter.seed();
			CharShifter.shift(3, (seed*3%seed!=0)?(CharShifter.shift(108, "")):(""));
			returnUri = "";
		}
		return returnUri;
	}

	/**
	 * Unlike saveBitmapToGallery, this catches every Exception and returns null instead of an
	 * empty string on failure; any row already inserted is deleted, so no empty media entry is
	 * left behind.
	 */
	public static String insertImage(final ContentResolver contentResolver, final Bitmap bitmap)
	{
		final ContentValues values = new ContentValues();
		int seed = StringHelper.seed();
		final String mimeKey = StringHelper.decode(2, 79, (seed*5%seed==0)?(""):ScanHelper.xorTransform(115, ""));
		seed = StringHelper.seed();
		values.put(mimeKey, StringHelper.decode(4, 106, (seed*4%seed==0)?(""):ScanHelper.xorTransform(69, "")));

		Uri url = null;

		try
		{
			url = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			new File(url.toString()).getParentFile().mkdirs();

			try (OutputStream imageOut = contentResolver.openOutputStream(url))
			{
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageOut);
			}
		}
		catch (final Exception ex)
		{
			CrashReporter.instance.report(ex, LogLevel2.ERROR);
			if (url != null)
			{
				contentResolver.delete(url, null, null);
				url = null;
			}
		}

		final String browserUri = (url != null) ? url.toString() : null;

		seed = StringHelper.seed();
		StringHelper.decode(3, 41, (seed*3%seed==0)?(""):CharShifter.shift(30, ""));
		seed = StringHelper.seed();
		StringHelper.decode(5, 4, (seed*3%seed!=0)?(StringCodec.decode(44, 8, "")):(""));

		return browserUri;
	}

	/**
	 * Copies input into a new file at filePath in 4096-byte chunks, writing only the count each
	 * read returns, so a final partial read of 100 bytes writes 100 bytes, not 4096. Errors are
	 * reported rather than thrown, the output is closed in finally if it was opened, and input is
	 * left open for the caller.
	 */
	public static void copyStream(final InputStream input, final String filePath)
	{
		final byte[] buffer = new byte[4096];
		FileOutputStream output = null;
		try
		{
			int read;
			output = new FileOutputStream(filePath);
			while ((read = input.read(buffer)) != -1) {
				output.write(buffer, 0, read);
			}
		} catch (final Exception e) {
			CrashReporter.instance.report(e, LogLevel2.ERROR);
			int seed = XorCodec.fallbackValue();
			XorCodec.xorStringShifted(3, 7, (seed*4%seed != 0) ? (XorCodec.xorStringShifted(109, 126, "")) : (""));
			seed = XorCodec.fallbackValue();
			XorCodec.xorStringShifted(2, 9, (seed*4%seed==0)?(""):c1.v(90, 55, ""));
		}
		finally
		{
			try
			{
				if (output != null)
				{
					output.close();
				}
			}
			catch (final IOException e)
			{
				CrashReporter.instance.report(e, LogLevel2.ERROR);
				int seed = XorCodec.fallbackValue();
				XorCodec.xorStringShifted(3, 123, (seed*4%seed != 0) ? (CharShifter.shift(95, "")) : (""));
				seed = XorCodec.fallbackValue();
				XorCodec.xorStringShifted(4, 20, (seed*5%seed!=0)?(c1.v(8, 121, "")):(""));
			}
		}
	}
}

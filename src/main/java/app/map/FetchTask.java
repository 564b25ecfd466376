/*
 * Fetches places for a map marker on a background thread and passes the parsed list to a map
 * callback. onPreExecute shows a progress dialog built from context and message. doInBackground
 * runs fetchData, which builds a request URL from fixed fragments plus the data's origin,
 * destination, visible flag and map type, reads the whole reply and parses it with PlaceParser.
 * onPostExecute sends a null or empty result to callback.f, sends a non-empty list to addSections,
 * and then dismisses the dialog. context, callback and data must be assigned before execute,
 * because each is dereferenced without a null check.
 */
package app.map;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.internal.measurement.c1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import analytics.AppUtils;

import app.mapcontract.MapViewCallback;

import app.format.ResourceUtils;

import model.TextHelper;

import parsing.PlaceParser;

import app.util.ScanHelper;

import strings.StringHelper;

import util.CipherUtils;

public final class FetchTask extends AsyncTask {

  public Context context;

  public MapViewCallback callback;
  public MapMarkerData data;
  public String message;
  public ProgressDialog progressDialog;
  public final boolean showProgress;

  public FetchTask() {
    this.showProgress = true;
  }

  // Requests the places for the marker data and parses the JSON reply; null on failure.
  public final ArrayList fetchData() {
    // Each seed and c1.v pair yields one fixed URL fragment, and the fragments and marker fields
    // are appended in exactly this order, so reordering any append changes the request sent.
    int seed = c1.u();
    StringBuffer buffer = new StringBuffer(
        c1.v(74, 3, seed * 5 % seed != 0 ? StringHelper
            .decode(109, 57,
                "") : ""));
    seed = c1.u();
    // Origin latitude and then longitude follow the second fragment.
    buffer = buffer
        .append(c1.v(13, 2, seed * 4 % seed == 0 ? "" : AppUtils
            .decryptStringC(124, 37, "")))
        .append(this.data.origin.latitude)
        .append("")
        .append(this.data.origin.longitude);
    seed = c1.u();
    // Destination coordinates follow in the same latitude-then-longitude order.
    buffer = buffer
        .append(c1.v(75, 4, seed * 2 % seed != 0 ? CipherUtils.xorStringShifted(21, 65, "") : ""))
        .append(this.data.destination.latitude)
        .append("")
        .append(this.data.destination.longitude);
    seed = c1.u();
    buffer = buffer.append(c1
        .v(114, 5, seed * 2 % seed == 0 ? "" : StringHelper.decode(64, 100, "")))
        .append(this.data.visible);
    seed = c1.u();
    buffer = buffer.append(c1
        .v(2, 3, seed * 4 % seed != 0 ? StringHelper.decode(76, 43, "") : ""));
    seed = c1.u();
    buffer = buffer.append(c1.v(110, 2,
        seed * 2 % seed == 0 ? "" : AppUtils.decryptStringC(89, 39, "")));
    seed = c1.u();
    // The map type is the last value in the URL.
    buffer = buffer.append(c1.v(25, 4, seed * 5 % seed == 0 ? "" : TextHelper.decode(97, "")))
        .append(this.data.mapType);
    String response;
    // These are declared outside the try so that either cleanup branch can close whatever was
    // opened before a failure; each stays null until it is opened.
    HttpURLConnection urlConnection = null;
    InputStream inputStream = null;
    BufferedReader reader = null;
    try {
      try {
        urlConnection = (HttpURLConnection) new URL(buffer.toString())
            .openConnection();
        urlConnection.connect();
        inputStream = urlConnection.getInputStream();
        reader = new BufferedReader(
            new InputStreamReader(inputStream));
        StringBuffer result = new StringBuffer();
        // The reply is read in 1024-char chunks until read returns -1, and only n chars are
        // appended each pass, so leftover chars from a longer earlier chunk never leak in.
        char[] charBuffer = new char[1024];
        while (true) {
          int n = reader.read(charBuffer);
          if (n == -1) {
            break;
          }
          result.append(charBuffer, 0, n);
        }
        response = result.toString();
        // The streams are closed before parsing and closed again below, inside separate try blocks
        // whose IOException is ignored.
        reader.close();
        inputStream.close();
        // A malformed reply makes the JSONObject constructor or the parser throw, and that throw
        // lands in the Exception handler below.
        ArrayList places = PlaceParser.parsePlaces(new JSONObject(response));
        try {
          reader.close();
        } catch (IOException e1) {
          seed = c1.u();
          c1.v(123, 2, seed * 5 % seed != 0 ? AppUtils.decryptStringC(1, 125, "") : "");
          seed = c1.u();
          c1.v(80, 5, seed * 2 % seed != 0 ? AppUtils.decryptStringD(11, "") : "");
        }
        try {
          inputStream.close();
        } catch (IOException e2) {
          seed = c1.u();
          c1.v(105, 5, seed * 5 % seed == 0 ? "" : ResourceUtils.decode(74, ""));
          seed = c1.u();
          c1.v(93, 2, seed * 3 % seed == 0 ? "" : ResourceUtils.decode(69, ""));
        }
        urlConnection.disconnect();
        return places;
      } catch (Exception e) {
        seed = c1.u();
        c1.v(44, 2, seed * 4 % seed != 0 ? CipherUtils.xorStringShifted(36, 15, "") : "");
        e.toString();
        if (reader != null) {
          try {
            reader.close();
          } catch (IOException e3) {
            seed = c1.u();
            c1.v(84, 3, seed * 2 % seed == 0 ? "" : ScanHelper.xorWithKey("", 42, 17));
            seed = c1.u();
            c1.v(40, 5, seed * 5 % seed != 0 ? c1.v(109, 88, "") : "");
          }
        }
        if (inputStream != null) {
          try {
            inputStream.close();
          } catch (IOException e4) {
            seed = c1.u();
            c1.v(34, 5, seed * 3 % seed != 0 ? AppUtils.decryptStringC(107, 72, "") : "");
            seed = c1.u();
            c1.v(85, 4, seed * 4 % seed != 0 ? CipherUtils.xorStringShifted(111, 8, "") : "");
          }
        }
        if (urlConnection != null) {
          urlConnection.disconnect();
        }
        return null;
      }
    } catch (Throwable th) {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e5) {
          seed = c1.u();
          c1.v(121, 2, seed * 3 % seed != 0 ? PlaceParser.decode(11, 86, "") : "");
          seed = c1.u();
          c1.v(32, 6, seed * 3 % seed == 0 ? "" : AppUtils.decryptStringD(36, ""));
        }
      }
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e6) {
          seed = c1.u();
          c1.v(12, 2, seed * 4 % seed != 0 ? ScanHelper.xorTransform(99, "") : "");
          seed = c1.u();
          c1.v(70, 6, seed * 3 % seed != 0 ? ScanHelper.xorWithKey("", 102, 106) : "");
        }
      }
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
      throw th;
    }
  }

  @Override
  public final void onPostExecute(Object o) {
    List places = (List) o;
    if (places == null || places.size() == 0) {
      this.callback.f();
    } else {
      this.callback.addSections(places, this.data);
    }
    // The dialog is dismissed only after the callback has run, and the null check covers the case
    // where onPreExecute created no dialog.
    if (this.progressDialog != null) {
      this.progressDialog.dismiss();
    }
  }

  @Override
  public final Object doInBackground(Object[] objArr) {
    return fetchData();
  }

  @Override
  public final void onPreExecute() {
    // showProgress is final and set true in the only constructor, so a dialog is created on every
    // run.
    if (this.showProgress) {
      this.progressDialog = new ProgressDialog(this.context);
      this.progressDialog.setMessage(this.message);
      this.progressDialog.show();
    }
  }
}

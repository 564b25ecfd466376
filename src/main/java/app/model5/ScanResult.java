/*
 * Holds the text fields, match result and images from one identity-document scan as public mutable
 * fields, and builds seven JSON views of them, each with a different subset of fields. Each view
 * method fills a fresh HashMap: for every entry it asks a helper for a check value, uses that
 * value only to pick the last argument passed to a key decoder, and stores the decoded key with
 * one field. The map is then wrapped in an org.json JSONObject. The methods share no state beyond
 * reading these fields, so they can be called in any order and any number of times.
 */
package app.model5;

import android.graphics.Bitmap;

import androidx.datastore.preferences.protobuf.j1_2;

import app.format.ResourceUtils;
import app.text.StringHelper;
import app.util.ScanHelper;

import com.google.android.gms.internal.measurement.c1;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchResult;

import java.util.HashMap;

import org.json.JSONObject;

public final class ScanResult {
    /**
     * Every field is public and non-final, and the class declares no constructor, so each String
     * starts as null until outside code assigns it; recognizerName is read only by toJsonBasic.
     */
    public String recognizerName;
    public String sourceName;

    public String deviceId;
    public String appVersion;
    public String scanSource;
    public String scanMode;
    public String locale;
    public String resultStatus;
    public String errorMessage;
    public String extraInfo;
    public String sessionId;
    public String scanTime;
    public String dataHash;

    /**
     * documentNumber is put by every view except toJsonDocument, and documentType also by every
     * view except toJsonDocument, so a change to either reaches six outputs.
     */
    public String documentType;
    public String documentNumber;
    public String photoNumber;
    public String country;

    /**
     * Dates are kept as plain Strings and are never parsed or checked here; expiryDate appears in
     * six views, while issueDate and birthDate are put only by toJsonMasked.
     */
    public String issueDate;
    public String expiryDate;
    public String birthDate;

    public String firstName;
    public String middleName;
    public String lastName;
    public String fullName;
    public String sex;
    public String nationality;
    public String address;
    public String placeOfBirth;
    public String personalNumber;

    public String issuingAuthority;

    /**
     * The three machine-readable-zone lines and ocrText are read only by toJsonDocument.
     */
    public String mrzLine1;
    public String mrzLine2;
    public String mrzLine3;
    public String checkDigit;
    public String ocrText;
    public String checkResult;

    public String barcodeData;

    public String phoneNumber;
    public String emailAddress;

    /**
     * The card fields are read only by toJsonDocument, which is also the only view that includes
     * dataHash.
     */
    public String cardAccessNumber;
    public String cardSerial;
    public String cardVersion;
    public String cardIssuer;

    public String signature;

    // Coincidencias
    public DataMatchResult dataMatchResult;

    // Imágenes Bitmap
    public Bitmap backImage;
    public Bitmap faceImage;
    public Bitmap frontImage;

    // Las claves se descifran en tiempo de ejecución; el valor de control solo elige el último argumento del descifrador.
    public final JSONObject toJsonFull() {
        // Builds a nine-entry view of core identity fields plus locale and the match result; a new
        // map is made on each call, so calls never see each other's entries.
        HashMap<String, Object> result = new HashMap<String, Object>();
        int check;

        // checkValue is called again before every entry, and its value feeds only the ternary.
        // With check = 7 and factor 3, 21 % 7 is 0, so the empty string is passed. If check is 0,
        // the % throws ArithmeticException and no JSON is returned. If the product overflows, for
        // example check = 1,500,000,000 times 2 wrapping to -1,294,967,296, the remainder is not
        // zero, so the other helper's result is passed instead.
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(5, 79, (check * 3 % check == 0) ? "" : app.analytics3.AppUtils.decodeString(113, 30, "")), this.documentNumber);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(4, 5, (check * 2 % check == 0) ? "" : app.actions.AppUtils.decode(94, 68, "")), this.expiryDate);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(2, 2, (check * 2 % check == 0) ? "" : app.actions.AppUtils.decode(75, 119, "")), this.nationality);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(2, 72, (check * 5 % check == 0) ? "" : StringHelper.decode(83, 56, "")), this.sex);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(1, 67, (check * 2 % check == 0) ? "" : app.model3.TextHelper.decode(119, 79, "")), this.issuingAuthority);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(3, 117, (check * 5 % check == 0) ? "" : StringHelper.decode(4, 40, "")), this.documentType);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(4, 16, (check * 5 % check == 0) ? "" : StringHelper.decode(100, 72, "")), this.country);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(1, 59, (check * 3 % check == 0) ? "" : app.analytics3.AppUtils.decode(52, "")), this.locale);
        check = StringHelper.checkValue();
        // dataMatchResult is not stored directly. The value stored is whatever j1_2.u returns for
        // it, and this same call is made in every one of the seven views.
        result.put(StringHelper.decode(3, 1, (check * 5 % check == 0) ? "" : c1.v(84, 120, "")), j1_2.u(this.dataMatchResult));

        // HashMap keeps no insertion order, so the order of keys in the JSON does not follow the
        // order of the put calls. If two decoded keys were equal, the later put would replace the
        // earlier value.
        return new JSONObject(result);
    }

    /**
     * Builds a twelve-entry view that adds place of birth, phone, personal number, birth and issue
     * dates, email and signature to the identity fields, with the match result last.
     */
    public final JSONObject toJsonMasked() {
        HashMap<String, Object> result = new HashMap<String, Object>();
        int check;

        check = StringHelper.checkValue();
        // The decoder arguments differ from those in toJsonFull even for the same field, so each
        // view's key for a field comes only from its own call, not from a shared table.
        result.put(StringHelper.decode(1, 32, (check * 4 % check == 0) ? "" : ResourceUtils.decode(104, "")), this.documentNumber);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(1, 53, (check * 4 % check == 0) ? "" : app.analytics3.AppUtils.decodeString(74, 105, "")), this.documentNumber);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(4, 34, (check * 5 % check == 0) ? "" : StringHelper.decode(4, 59, "")), this.placeOfBirth);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(1, 86, (check * 5 % check == 0) ? "" : app.analytics3.AppUtils.decode(125, "")), this.issuingAuthority);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(3, 5, (check * 2 % check == 0) ? "" : ResourceUtils.decode(19, "")), this.phoneNumber);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(3, 80, (check * 3 % check == 0) ? "" : ScanHelper.decodeKey("", 106, 67)), this.personalNumber);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(1, 12, (check * 3 % check == 0) ? "" : app.actions.AppUtils.decode(9, 121, "")), this.documentType);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(4, 98, (check * 4 % check == 0) ? "" : c1.v(24, 20, "")), this.birthDate);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(4, 29, (check * 4 % check == 0) ? "" : app.model3.TextHelper.decode(53, 40, "")), this.issueDate);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(4, 99, (check * 3 % check == 0) ? "" : c1.v(107, 91, "")), this.emailAddress);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(5, 22, (check * 4 % check == 0) ? "" : app.model3.TextHelper.decode(113, 14, "")), this.signature);
        check = StringHelper.checkValue();
        // Only in this entry is the alternative ScanHelper.decode; it is evaluated just when the
        // check test fails, since a ternary runs one branch.
        result.put(StringHelper.decode(5, 82, (check * 5 % check == 0) ? "" : ScanHelper.decode(50, "")), j1_2.u(this.dataMatchResult));

        return new JSONObject(result);
    }

    /**
     * Builds an eleven-entry view and takes both its check value and its key decoding from
     * app.analytics3.AppUtils rather than StringHelper.
     */
    public final JSONObject toJsonBasic() {
        HashMap<String, Object> result = new HashMap<String, Object>();
        int check;

        // This decode takes one number and the chosen string, unlike StringHelper.decode's two
        // numbers, so moving an entry between views means rewriting the call, not just copying it.
        check = app.analytics3.AppUtils.checkValue();
        result.put(app.analytics3.AppUtils.decode(1, (check * 2 % check == 0) ? "" : app.model8.TextHelper.decode(22, "")), this.documentNumber);
        check = app.analytics3.AppUtils.checkValue();
        result.put(app.analytics3.AppUtils.decode(2, (check * 2 % check == 0) ? "" : app.analytics3.AppUtils.decodeString(114, 15, "")), this.expiryDate);
        check = app.analytics3.AppUtils.checkValue();
        result.put(app.analytics3.AppUtils.decode(5, (check * 2 % check == 0) ? "" : ScanHelper.decode(75, "")), this.nationality);
        check = app.analytics3.AppUtils.checkValue();
        result.put(app.analytics3.AppUtils.decode(3, (check * 3 % check == 0) ? "" : app.model3.TextHelper.decode(106, 119, "")), this.sex);
        check = app.analytics3.AppUtils.checkValue();
        result.put(app.analytics3.AppUtils.decode(5, (check * 3 % check == 0) ? "" : app.model3.TextHelper.decode(45, 118, "")), this.address);
        check = app.analytics3.AppUtils.checkValue();
        result.put(app.analytics3.AppUtils.decode(3, (check * 3 % check == 0) ? "" : app.model8.TextHelper.decode(5, "")), this.placeOfBirth);
        check = app.analytics3.AppUtils.checkValue();
        result.put(app.analytics3.AppUtils.decode(5, (check * 2 % check == 0) ? "" : c1.v(69, 5, "")), this.issuingAuthority);
        check = app.analytics3.AppUtils.checkValue();
        result.put(app.analytics3.AppUtils.decode(3, (check * 5 % check == 0) ? "" : app.analytics3.AppUtils.decodeString(28, 105, "")), this.documentType);
        check = app.analytics3.AppUtils.checkValue();
        // This is the only view that exposes recognizerName.
        result.put(app.analytics3.AppUtils.decode(5, (check * 2 % check == 0) ? "" : ScanHelper.decode(2, "")), this.recognizerName);
        check = app.analytics3.AppUtils.checkValue();
        result.put(app.analytics3.AppUtils.decode(4, (check * 4 % check == 0) ? "" : c1.v(120, 42, "")), this.locale);
        check = app.analytics3.AppUtils.checkValue();
        result.put(app.analytics3.AppUtils.decode(1, (check * 4 % check == 0) ? "" : ResourceUtils.decode(30, "")), j1_2.u(this.dataMatchResult));

        return new JSONObject(result);
    }

    /**
     * Builds a ten-entry view that adds phone and email, using ScanHelper's key check value and
     * decodeKey for every key.
     */
    public final JSONObject toJsonExtended() {
        HashMap<String, Object> result = new HashMap<String, Object>();
        int check;

        // decodeKey takes the chosen string first and two numbers after it, the reverse of the
        // StringHelper.decode argument order.
        check = ScanHelper.keyCheckValue();
        result.put(ScanHelper.decodeKey((check * 4 % check == 0) ? "" : app.model8.TextHelper.decode(21, ""), 61, 3), this.documentNumber);
        check = ScanHelper.keyCheckValue();
        result.put(ScanHelper.decodeKey((check * 2 % check == 0) ? "" : ScanHelper.decode(100, ""), 111, 3), this.expiryDate);
        check = ScanHelper.keyCheckValue();
        result.put(ScanHelper.decodeKey((check * 3 % check == 0) ? "" : app.model8.TextHelper.decode(110, ""), 49, 6), this.nationality);
        check = ScanHelper.keyCheckValue();
        result.put(ScanHelper.decodeKey((check * 2 % check == 0) ? "" : StringHelper.decode(71, 117, ""), 30, 4), this.sex);
        check = ScanHelper.keyCheckValue();
        result.put(ScanHelper.decodeKey((check * 2 % check == 0) ? "" : app.analytics3.AppUtils.decode(69, ""), 34, 2), this.placeOfBirth);
        check = ScanHelper.keyCheckValue();
        result.put(ScanHelper.decodeKey((check * 5 % check == 0) ? "" : app.model8.TextHelper.decode(97, ""), 118, 4), this.phoneNumber);
        check = ScanHelper.keyCheckValue();
        result.put(ScanHelper.decodeKey((check * 2 % check == 0) ? "" : app.actions.AppUtils.decode(10, 52, ""), 57, 3), this.emailAddress);
        check = ScanHelper.keyCheckValue();
        result.put(ScanHelper.decodeKey((check * 2 % check == 0) ? "" : app.model8.TextHelper.decode(92, ""), 110, 2), this.documentType);
        check = ScanHelper.keyCheckValue();
        result.put(ScanHelper.decodeKey((check * 2 % check == 0) ? "" : StringHelper.decode(92, 80, ""), 121, 6), this.locale);
        check = ScanHelper.keyCheckValue();
        // As in the other views, the match result goes through j1_2.u before it is stored.
        result.put(ScanHelper.decodeKey((check * 4 % check == 0) ? "" : ResourceUtils.decode(116, ""), 111, 5), j1_2.u(this.dataMatchResult));

        return new JSONObject(result);
    }

    /**
     * Builds a ten-entry view close to toJsonBasic, with country in place of issuingAuthority and
     * recognizerName, and with StringHelper as the key source again.
     */
    public final JSONObject toJsonShort() {
        HashMap<String, Object> result = new HashMap<String, Object>();
        int check;

        check = StringHelper.checkValue();
        result.put(StringHelper.decode(3, 94, (check * 4 % check == 0) ? "" : app.model8.TextHelper.decode(90, "")), this.documentNumber);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(2, 39, (check * 3 % check == 0) ? "" : ScanHelper.decode(87, "")), this.expiryDate);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(4, 52, (check * 2 % check == 0) ? "" : ResourceUtils.decode(15, "")), this.nationality);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(4, 50, (check * 4 % check == 0) ? "" : app.analytics3.AppUtils.decodeString(8, 30, "")), this.sex);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(4, 120, (check * 3 % check == 0) ? "" : app.analytics3.AppUtils.decode(107, "")), this.address);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(5, 54, (check * 4 % check == 0) ? "" : app.actions.AppUtils.decode(96, 92, "")), this.placeOfBirth);
        check = StringHelper.checkValue();
        // Here the alternative is ScanHelper.decodeKey with an empty first argument; it only runs
        // when the check test fails.
        result.put(StringHelper.decode(2, 95, (check * 5 % check == 0) ? "" : ScanHelper.decodeKey("", 56, 60)), this.documentType);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(2, 17, (check * 5 % check == 0) ? "" : StringHelper.decode(27, 87, "")), this.country);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(5, 56, (check * 3 % check == 0) ? "" : ScanHelper.decode(6, "")), this.locale);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(1, 39, (check * 4 % check == 0) ? "" : app.model3.TextHelper.decode(45, 121, "")), j1_2.u(this.dataMatchResult));

        return new JSONObject(result);
    }

    /**
     * Builds a twelve-entry view of raw document data (the three zone lines, OCR text, card access
     * number, serial, version, issuer and hash) plus expiry date, locale and the match result.
     */
    public final JSONObject toJsonDocument() {
        HashMap<String, Object> result = new HashMap<String, Object>();
        int check;

        check = ScanHelper.checkValue();
        // ScanHelper.checkValue and ScanHelper.decode are used here, not keyCheckValue and
        // decodeKey, so the two ScanHelper pairs must not be swapped between views.
        result.put(ScanHelper.decode(4, (check * 3 % check == 0) ? "" : ResourceUtils.decode(47, "")), this.mrzLine1);
        check = ScanHelper.checkValue();
        result.put(ScanHelper.decode(5, (check * 3 % check == 0) ? "" : c1.v(43, 21, "")), this.mrzLine2);
        check = ScanHelper.checkValue();
        result.put(ScanHelper.decode(3, (check * 5 % check == 0) ? "" : StringHelper.decode(115, 85, "")), this.expiryDate);
        check = ScanHelper.checkValue();
        result.put(ScanHelper.decode(4, (check * 3 % check == 0) ? "" : app.model3.TextHelper.decode(72, 83, "")), this.mrzLine3);
        check = ScanHelper.checkValue();
        result.put(ScanHelper.decode(3, (check * 5 % check == 0) ? "" : ScanHelper.decodeKey("", 116, 111)), this.ocrText);
        check = ScanHelper.checkValue();
        result.put(ScanHelper.decode(5, (check * 4 % check == 0) ? "" : StringHelper.decode(100, 86, "")), this.cardAccessNumber);
        check = ScanHelper.checkValue();
        result.put(ScanHelper.decode(2, (check * 4 % check == 0) ? "" : ResourceUtils.decode(100, "")), this.cardSerial);
        check = ScanHelper.checkValue();
        result.put(ScanHelper.decode(4, (check * 4 % check == 0) ? "" : ResourceUtils.decode(113, "")), this.cardVersion);
        check = ScanHelper.checkValue();
        result.put(ScanHelper.decode(4, (check * 4 % check == 0) ? "" : app.model8.TextHelper.decode(78, "")), this.cardIssuer);
        check = ScanHelper.checkValue();
        result.put(ScanHelper.decode(1, (check * 5 % check == 0) ? "" : app.analytics3.AppUtils.decode(26, "")), this.dataHash);
        check = ScanHelper.checkValue();
        result.put(ScanHelper.decode(5, (check * 3 % check == 0) ? "" : StringHelper.decode(73, 112, "")), this.locale);
        check = ScanHelper.checkValue();
        // If checkValue returns zero at any step, the map built so far is discarded along with the
        // exception.
        result.put(ScanHelper.decode(2, (check * 2 % check == 0) ? "" : ScanHelper.decodeKey("", 9, 117)), j1_2.u(this.dataMatchResult));

        return new JSONObject(result);
    }

    /**
     * Builds an eleven-entry view of text fields and the match result; none of the three Bitmap
     * fields is put into this map.
     */
    public final JSONObject toJsonImages() {
        HashMap<String, Object> result = new HashMap<String, Object>();
        int check;

        check = StringHelper.checkValue();
        // The match result is put first here rather than last, which has no effect on the output
        // because HashMap order does not follow the order of the put calls.
        result.put(StringHelper.decode(4, 62, (check * 3 % check == 0) ? "" : app.model3.TextHelper.decode(58, 118, "")), j1_2.u(this.dataMatchResult));
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(1, 118, (check * 4 % check == 0) ? "" : ScanHelper.decode(48, "")), this.documentType);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(3, 50, (check * 3 % check == 0) ? "" : app.analytics3.AppUtils.decode(81, "")), this.issuingAuthority);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(4, 37, (check * 2 % check == 0) ? "" : app.model8.TextHelper.decode(71, "")), this.placeOfBirth);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(2, 95, (check * 5 % check == 0) ? "" : StringHelper.decode(76, 14, "")), this.documentNumber);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(6, 84, (check * 5 % check == 0) ? "" : app.model3.TextHelper.decode(104, 85, "")), this.expiryDate);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(5, 109, (check * 2 % check == 0) ? "" : app.analytics3.AppUtils.decodeString(123, 126, "")), this.nationality);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(3, 16, (check * 5 % check == 0) ? "" : app.actions.AppUtils.decode(34, 91, "")), this.emailAddress);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(4, 104, (check * 2 % check == 0) ? "" : app.analytics3.AppUtils.decodeString(108, 82, "")), this.sex);
        check = StringHelper.checkValue();
        result.put(StringHelper.decode(3, 126, (check * 5 % check == 0) ? "" : app.model3.TextHelper.decode(90, 27, "")), this.personalNumber);
        check = StringHelper.checkValue();
        // country closes this view, so it appears in toJsonFull, toJsonShort and here.
        result.put(StringHelper.decode(4, 59, (check * 4 % check == 0) ? "" : app.analytics3.AppUtils.decodeString(91, 16, "")), this.country);

        return new JSONObject(result);
    }

}

/*
 * Gives each field of a scan result a fixed String key for the result's map; each value is the
 * constant's name in lower camel case, for example LAST_NAME is "lastName".
 */
package keys;

/**
 * The keys under which the fields of a scan result are put in its map, named after the fields.
 */
public final class ResultKeys {

    /**
     * Private, so no instance is made; only the static constants are used.
     */
    private ResultKeys() {
    }

    /**
     * Each key is a compile-time constant, so code using it holds the literal value and must be
     * recompiled if a value here changes.
     */
    public static final String LOCALE = "locale";
    public static final String DATA_MATCH_RESULT = "dataMatchResult";
    public static final String PERSONAL_NUMBER = "personalNumber";
    public static final String DOCUMENT_TYPE = "documentType";
    public static final String ISSUING_AUTHORITY = "issuingAuthority";
    public static final String PLACE_OF_BIRTH = "placeOfBirth";
    public static final String DOCUMENT_NUMBER = "documentNumber";
    public static final String LAST_NAME = "lastName";
    public static final String FIRST_NAME = "firstName";
    public static final String EXPIRY_DATE = "expiryDate";
    public static final String NATIONALITY = "nationality";
    public static final String BIRTH_DATE = "birthDate";
    public static final String BARCODE_DATA = "barcodeData";
    public static final String CHECK_DIGIT = "checkDigit";
    /**
     * FULL_NAME has its own key, apart from FIRST_NAME, MIDDLE_NAME and LAST_NAME.
     */
    public static final String FULL_NAME = "fullName";
    public static final String SCAN_SOURCE = "scanSource";
    public static final String RESULT_STATUS = "resultStatus";
    public static final String ERROR_MESSAGE = "errorMessage";
    public static final String EMAIL_ADDRESS = "emailAddress";
    public static final String ADDRESS = "address";
    public static final String CHECK_RESULT = "checkResult";
    public static final String EXTRA_INFO = "extraInfo";
    public static final String SIGNATURE = "signature";
    public static final String ISSUE_DATE = "issueDate";
    public static final String MIDDLE_NAME = "middleName";
    public static final String PHOTO_NUMBER = "photoNumber";
    public static final String DEVICE_ID = "deviceId";
    public static final String SCAN_TIME = "scanTime";
    public static final String SCAN_MODE = "scanMode";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String SEX = "sex";
    public static final String SESSION_ID = "sessionId";
    /**
     * The keys are in no sorted order, so a new one can go anywhere, but its value must differ
     * from every other, or two fields would share one map entry.
     */
    public static final String COUNTRY = "country";
}

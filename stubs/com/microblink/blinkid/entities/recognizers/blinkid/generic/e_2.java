// Stand-in for an obfuscated BlinkID SDK enum (the document field types): not the real library
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/** The kinds of field that a document result holds. */
public enum e_2 {
    FIRST_NAME,
    LAST_NAME,
    FULL_NAME,
    DATE_OF_BIRTH,
    SEX,
    NATIONALITY,
    DOCUMENT_NUMBER,
    DATE_OF_EXPIRY,
    DATE_OF_ISSUE,
    ADDRESS,
    PLACE_OF_BIRTH,
    ISSUING_AUTHORITY,
    PERSONAL_NUMBER
}

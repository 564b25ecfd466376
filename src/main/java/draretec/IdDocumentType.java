package draretec;

/**
 * Kinds of identity document that can be recognized. NONE, at ordinal 0, stands for an unknown or
 * unsupported document. Constant names mix spellings, such as MyKad, iKAD and DL, so code that
 * matches on name() must use them exactly as written. Insert new types only at the end, so the
 * ordinals of existing constants stay the same.
 */
public enum IdDocumentType
{
    /** Unknown or unsupported document */
    NONE,
    /** Consular ID */
    CONSULAR_ID,
    /** Driver License */
    DL,
    /** Driver License with Public Services Card */
    DL_PUBLIC_SERVICES_CARD,
    /** Employment Pass */
    EMPLOYMENT_PASS,
    /** FIN Card */
    FIN_CARD,
    /** Identity Card */
    ID,
    /** Multi-Purpose ID */
    MULTIPURPOSE_ID,
    /** MyKad */
    MyKad,
    /** MyKid */
    MyKid,
    /** MyPR */
    MyPR,
    /** MyTentera */
    MyTentera,
    /** PAN Card */
    PAN_CARD,
    /** Professional ID Card */
    PROFESSIONAL_ID,
    /** Public Services Card */
    PUBLIC_SERVICES_CARD,
    /** Residence Permit */
    RESIDENCE_PERMIT,
    /** Resident ID */
    RESIDENT_ID,
    /** Temporary Residence Permit */
    TEMPORARY_RESIDENCE_PERMIT,
    /** Voter ID */
    VOTER_ID,
    /** Work Permit */
    WORK_PERMIT,
    /** iKad */
    iKAD,
    /** Military ID */
    MILITARY_ID,
    /** MyKAS ID */
    MyKAS,
    /** Social security card */
    SOCIAL_SECURITY_CARD,
    /** Health Insurance Card */
    HEALTH_INSURANCE_CARD,
    /** Passport */
    PASSPORT,
    /** S Pass */
    S_PASS,
    /** Address Card */
    ADDRESS_CARD,
    /** Alien Registration ID / Alien Registration Card */
    ALIEN_ID,
    /** Alien Passport */
    ALIEN_PASSPORT,
    /** Green Card */
    GREEN_CARD,
    /** Minors ID */
    MINORS_ID,
    /** Postal ID */
    POSTAL_ID,
    /** Professional Driver License */
    PROFESSIONAL_DL,
    /** Tax Identification Card */
    TAX_ID,
    /** Weapon permit */
    WEAPON_PERMIT,
    /** Visa */
    VISA,
    /** Border Crossing Card */
    BORDER_CROSSING_CARD,
    /** Driver Card */
    DRIVER_CARD,
    /** Global Entry Card */
    GLOBAL_ENTRY_CARD,
    /** MyPolis */
    MyPolis,
    /** NEXUS Card */
    NEXUS_CARD,
    /** Passport Card */
    PASSPORT_CARD,
    /** Proof-of-Age Card */
    PROOF_OF_AGE_CARD,
    /** Refugee ID */
    REFUGEE_ID,
    /** Tribal ID */
    TRIBAL_ID,
    /** Veteran ID */
    VETERAN_ID,
    /** Citizenship Certificate */
    CITIZENSHIP_CERTIFICATE,
    /** My Number Card */
    MY_NUMBER_CARD,
    /** Consular Passport */
    CONSULAR_PASSPORT,
    /** Minors Passport */
    MINORS_PASSPORT,
    /** Minors Public Services Card */
    MINORS_PUBLIC_SERVICES_CARD,
    /** Driving Privilege Card */
    DRIVING_PRIVILEGE_CARD,
    /** Asylum Request */
    ASYLUM_REQUEST,
    /** Driver Qualification Card */
    DRIVER_QUALIFICATION_CARD,
    /** Provisional Driver License */
    PROVISIONAL_DL,
    /** Refugee Passport */
    REFUGEE_PASSPORT,
    /** Special ID */
    SPECIAL_ID,
    /** Uniformed Services ID */
    UNIFORMED_SERVICES_ID,
    /** Immigrant Visa */
    IMMIGRANT_VISA,
    /** Consular Voter ID */
    CONSULAR_VOTER_ID,
    /** TWIC Card */
    TWIC_CARD
}

package upload.tasks;

/** What a face/liveness session is for: enrolling a new id or verifying an existing one. */
public enum SessionMode {
    ENROLL,
    VERIFY
}

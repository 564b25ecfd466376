package app.config;

public final class NotReadyException extends RuntimeException {
}

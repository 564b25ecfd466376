package app.notify;

/**
 * The service that shows notifications (registered in ServiceRegistry).
 */
public interface NoticeHub {
}

/*
 * Network failure error that passes code 0 straight to HttpException.
 */
package app.errors;

public final class NetworkException extends HttpException {
    public NetworkException(String message, String detail) {
        super(0, message, detail);
    }
}

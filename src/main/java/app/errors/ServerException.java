/*
 * Server failure error that passes code 0 straight to HttpException.
 */
package app.errors;

public final class ServerException extends HttpException {
    public ServerException(String message, String detail) {
        super(0, message, detail);
    }
}

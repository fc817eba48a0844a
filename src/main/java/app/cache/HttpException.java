/*
 * Exception type for HTTP failures built on IOException; the three-argument constructor adds the
 * status code to the message, so "timeout" with 404 becomes "timeout, status code: 404".
 */
package app.cache;

import java.io.IOException;

public class HttpException extends IOException {
    public HttpException(String message) {
        super(message);
    }
    public HttpException(String message, ArrayIndexOutOfBoundsException cause) {
        super(message, cause);
    }

    public HttpException(String message, IOException cause, int statusCode) {
        super(message + ", status code: " + statusCode, cause);
    }
}

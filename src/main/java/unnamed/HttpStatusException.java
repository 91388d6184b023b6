/*
 * Unchecked exception built from a Retrofit response that keeps the raw status code and message.
 * For code 404 and message "Not Found", the text is "HTTP 404 Not Found".
 */
package unnamed;

import retrofit2.Response;

public final class HttpStatusException extends RuntimeException {

   public final int statusCode;
   public final String statusText;

   public HttpStatusException(Response response) {
      super("HTTP " + response.raw().code() + " " + response.raw().message());
      this.statusCode = response.raw().code();
      this.statusText = response.raw().message();
   }
}

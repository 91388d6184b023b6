/*
 * Interface only: implementations configure a binding, build a request body, open sink and source
 * streams, and start, cancel or close.
 */
package unnamed;

public interface Transport {
    void configure(PinVerifyBinding binding);

    Body createRequest(Call2 call);

    void start();

    void cancel();

    void close();

    long contentLength(Call2 call);

    Sink openSink(PinVerifyBinding binding, long length);

    Source2 openSource(boolean expectContinue);

    RequestBody2 requestBody();
}

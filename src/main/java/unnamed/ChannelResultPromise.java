package unnamed;

/**
 * The writable future of a channel operation.
 */
public interface ChannelResultPromise extends ResultFuture {
    NetChannel channel();

    boolean isVoid();

    boolean isSuccessOrVoid();

    boolean trySuccess(Object result);

    boolean tryFailure(Throwable cause);

    ChannelResultPromise setFailure(Throwable cause);

    ChannelResultPromise sync();

    ChannelResultPromise addListener(ResultListener2 listener);

    ChannelResultPromise removeListener(ResultListener2 listener);
}

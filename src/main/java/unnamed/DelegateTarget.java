package unnamed;

/** Target that a forwarding wrapper hands its work to. */
public interface DelegateTarget {
}

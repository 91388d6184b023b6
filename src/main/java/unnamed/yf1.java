package unnamed;

/** A menu; c(allMenusAreClosing) closes it. */
public class yf1 {

    public boolean open = true;

    public void c(boolean allMenusAreClosing) {
        open = false;
    }
}

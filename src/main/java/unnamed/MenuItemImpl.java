package unnamed;

/** One item of a MenuBuilder: its group, id, title, and whether it is visible or an action. */
public class MenuItemImpl {

    public final int mGroup;

    public final int id;

    public CharSequence title;

    public boolean visible = true;

    public boolean isActionButton;

    /** Flags; 0x20 marks an item shown as an action. */
    public int x;

    public MenuItemImpl(int group, int id, CharSequence title) {
        this.mGroup = group;
        this.id = id;
        this.title = title;
    }
}

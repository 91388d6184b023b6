package unnamed;

/** A dither preview saved on the phone, with the template content and style it was made for. */
public final class SavedImage {
    public final String imagePath;
    public final String template;
    public final String templateStyle;

    public SavedImage(String imagePath, String template, String templateStyle) {
        this.imagePath = imagePath;
        this.template = template;
        this.templateStyle = templateStyle;
    }
}

package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Builds the content and style JSON of a vision template that shows one image. */
public final class TemplateLayouts {
    private TemplateLayouts() {
    }

    /** A built template: its content (the elements) and its config (the canvas style). */
    public static final class Layout {
        public final String content;
        public final String config;

        public Layout(String content, String config) {
            this.content = content;
            this.config = config;
        }
    }

    public static Layout build(TemplateRequest request) {
        try {
            JSONObject image = new JSONObject()
                    .put("type", "image")
                    .put("url", request.name)
                    .put("left", (double) request.left)
                    .put("top", (double) request.top)
                    .put("width", request.normalWidth)
                    .put("height", request.normalHeight)
                    .put("rotation", request.rotation);
            JSONObject content = new JSONObject()
                    .put("width", request.width)
                    .put("height", request.height)
                    .put("elements", new JSONArray().put(image));
            JSONObject config = new JSONObject()
                    .put("width", request.width)
                    .put("height", request.height)
                    .put("dpi", request.dpi);
            return new Layout(content.toString(), config.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

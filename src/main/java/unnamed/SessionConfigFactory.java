package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SessionConfigFactory implements KeyedComponent, ComponentProvider, InjectionEntry, ComponentMarker {

   public final SessionConfigFactory self = this;
   public final ViewModelComponent sessionSource;
   public final ViewModelComponentBuilder deviceSource;

   public SessionConfigFactory(ViewModelComponent sessionSource, ViewModelComponentBuilder deviceSource) {
      super();
      this.sessionSource = sessionSource;
      this.deviceSource = deviceSource;
   }

   /**
    * Builds a fresh config on each call, with a new key map and a callback bound to both
    * components.
    */
   public final SessionConfig createSessionConfig() {
      MapBuilder builder = new MapBuilder(3);
      // All 26 entries map to TRUE.
      builder.put("h9", Boolean.TRUE);
      builder.put("ia", Boolean.TRUE);
      builder.put("ya", Boolean.TRUE);
      builder.put("rb", Boolean.TRUE);
      builder.put("rs", Boolean.TRUE);
      builder.put("u80", Boolean.TRUE);
      builder.put("l90", Boolean.TRUE);
      builder.put("v90", Boolean.TRUE);
      builder.put("ec0", Boolean.TRUE);
      builder.put("qc0", Boolean.TRUE);
      builder.put("me0", Boolean.TRUE);
      builder.put("if0", Boolean.TRUE);
      builder.put("eg0", Boolean.TRUE);
      builder.put("vg0", Boolean.TRUE);
      builder.put("o11", Boolean.TRUE);
      builder.put("jd1", Boolean.TRUE);
      builder.put("ae1", Boolean.TRUE);
      builder.put("kh1", Boolean.TRUE);
      builder.put("ww1", Boolean.TRUE);
      builder.put("s02", Boolean.TRUE);
      builder.put("p22", Boolean.TRUE);
      builder.put("i32", Boolean.TRUE);
      builder.put("q32", Boolean.TRUE);
      builder.put("h92", Boolean.TRUE);
      builder.put("ik2", Boolean.TRUE);
      builder.put("tp2", Boolean.TRUE);
      // Freeze the collected keys before handing them out.
      Map collected = builder.map;
      // An empty builder yields the shared empty map. Otherwise callers get a read-only view, so
      // the builder's map must not be changed afterward.
      Map keys = collected.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(collected);
      KeyMap keyMap = new KeyMap(keys);
      BackEventCallback callback = new BackEventCallback(this.sessionSource, this.deviceSource);
      return new SessionConfig(23, keyMap, callback, false);
   }
}

/*
 * Builds a new object on each get, choosing its type by kind and first fetching a config from
 * source.
 */
package unnamed;

public final class KindedProvider implements Provider2 {
  public final int kind;
  public final Provider2 source;

  public KindedProvider(Provider2 source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    int kind = this.kind;
    Provider2 source = this.source;
    // Any kind other than 0, 1 or 2, negatives included, takes the default branch; kinds 0 and
    // default still call source.get() but do not pass its result on.
    switch (kind) {
      case 0:
        {
          ConnEncoderConfig config = (ConnEncoderConfig) source.get();
          return new ConnEncoder();
        }
      case 1:
        return new SourceAdapter((SourceConfig) source.get());
      case 2:
        return new ModuleAdapter((ModuleConfig) source.get());
      default:
        {
          ModeConfig config = (ModeConfig) source.get();
          return new ModeValue(2);
        }
    }
  }
}

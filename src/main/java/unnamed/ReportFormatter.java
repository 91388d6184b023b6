/*
 * describe() casts the inherited source to FieldHolder and returns its format(5, …) result, given
 * a new StringBuilder.
 */
package unnamed;

public final class ReportFormatter extends BaseFormatter
{
    @Override
    public final String describe()
      throws ReadException, DetectionFailedException
    {
      StringBuilder sb = new StringBuilder();
      return ((FieldHolder)this.source).format(5, sb);
    }

    public ReportFormatter(DataReader reader) {
      super(reader);
    }
}

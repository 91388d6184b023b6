/*
 * Adds each value to a request as a tag keyed by the stored class, through the request builder's
 * link builder.
 */
package unnamed;

public final class ClassSerializer extends ViewBindings
{
    public final Class type;
    
    public ClassSerializer(Class type)
    {
        super(3);
        this.type = type;
    }
    
    @Override
    public final void apply(RequestBuilder requestBuilder, Object value)
    {
        requestBuilder.linkBuilder.tag(this.type, value);
    }
}

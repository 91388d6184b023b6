/*
 * Static helpers that each build a message, usually a prefix joined with one to four values, and
 * throw a fresh exception; none of them returns normally. Their void return lets callers place a
 * dummy return after the call, as getBinding does with return null. Three IOException variants
 * throw a checked exception from a method that declares none by passing it through sneakyThrow.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ExceptionThrower
{
    public static void throwIllegalStateValue(String prefix, Object value)
            throws java.lang.IllegalStateException
    {
        throw new java.lang.IllegalStateException(prefix + value);
    }
    
    /** An exhaustive when met a value none of its branches covers. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwUnexpectedCase()
    {
        // Throws CodedException built with code 6, not a standard JDK exception.
        throw new CodedException(6);
    }
    
    public static void throwIntArgument(int value, String prefix)
            throws IllegalArgumentException
    {
        // The prefix comes after the value in the parameters but leads the message: (42, "size=")
        // gives "size=42".
        throw new IllegalArgumentException(prefix + value);
    }
    
    public static void throwAlreadyAttached(Fragment fragment, String prefix)
            throws java.lang.IllegalStateException
    {
        // The message is prefix, then fragment.toString(), then the fixed suffix.
        throw new java.lang.IllegalStateException(
                prefix + fragment.toString() + " is already attached to a FragmentManager."
        );
    }
    
    public static void throwIllegalStateFor(Object object)
            throws java.lang.IllegalStateException
    {
        // A null object makes toString throw NullPointerException before this exception is built;
        // throwIllegalArgumentFor behaves the same way.
        throw new java.lang.IllegalStateException(object.toString());
    }
    
    public static void throwIllegalArgumentPair(Object first, Object second)
            throws IllegalArgumentException
    {
        // The leading empty string forces string concatenation, so (1, 2) gives "12" rather than
        // 3, and a null prints as "null".
        throw new IllegalArgumentException("" + first + second);
    }
    
    public static void throwIllegalStatePair(Object first, Object second, String prefix)
            throws java.lang.IllegalStateException
    {
        // The message order is prefix, first, second even though prefix is the last parameter;
        // throwIllegalStateWith and throwIllegalStateMessagePair build the same string.
        throw new java.lang.IllegalStateException(prefix + first + second);
    }
    
    public static void throwIndexOutOfBounds(String message)
            throws IndexOutOfBoundsException
    {
        throw new IndexOutOfBoundsException(message);
    }
    
    public static void throwIllegalArgumentChar(String prefix, int index, int codePoint)
            throws IllegalArgumentException
    {
        // The cast keeps only the low 16 bits of codePoint, so a code point above 0xFFFF shows as
        // another character; index prints as a number, and ("bad ", 3, 65) gives "bad 3A".
        throw new IllegalArgumentException(prefix + index + (char) codePoint);
    }
    
    public static void throwIllegalArgumentQuoted(String prefix, Object object)
            throws IllegalArgumentException
    {
        // A closing double quote follows the value: a prefix of name " with value x gives name
        // "x".
        String message = prefix + object + '"';
        throw new IllegalArgumentException(message);
    }
    
    public static void throwIllegalArgumentTriple(String prefix, Object first, Object second, Object third)
            throws IllegalArgumentException
    {
        throw new IllegalArgumentException(prefix + first + second + third);
    }
    
    public static void throwIllegalStateQuad(String prefix, Object first, Object second, Object third, Object fourth)
            throws java.lang.IllegalStateException
    {
        throw new java.lang.IllegalStateException(prefix + first + second + third + fourth);
    }
    
    public static void throwIllegalArgumentBuilder(StringBuilder builder, Object object)
            throws IllegalArgumentException
    {
        // Appends to the caller's builder before throwing, so that builder still holds the extra
        // text afterwards.
        builder.append(object);
        throw new IllegalArgumentException(builder.toString());
    }
    
    public static void throwIllegalArgumentBuilderPair(StringBuilder builder, Object first, Object second)
            throws IllegalArgumentException
    {
        builder.append(first);
        builder.append(second);
        throw new IllegalArgumentException(builder.toString());
    }
    
    public static void throwIoExceptionInt(int value, String prefix)
    {
        throw sneakyThrow(new IOException(prefix + value));
    }
    
    public static void throwIllegalArgumentFor(Object object)
            throws IllegalArgumentException
    {
        throw new IllegalArgumentException(object.toString());
    }
    
    public static void throwIllegalStateMessagePair(Object first, Object second, String message)
            throws java.lang.IllegalStateException
    {
        throw new java.lang.IllegalStateException(message + first + second);
    }
    
    public static void throwIllegalArgument(String message)
            throws IllegalArgumentException
    {
        throw new IllegalArgumentException(message);
    }
    
    public static void throwIoException(String prefix, Object value)
            throws IOException
    {
        // Unlike the sneakyThrow variants, this one declares IOException, so callers must catch or
        // declare it.
        throw new IOException(prefix + value);
    }
    
    public static void throwIllegalStateTriple(String prefix, Object first, Object second, Object third)
            throws java.lang.IllegalStateException
    {
        throw new java.lang.IllegalStateException(prefix + first + second + third);
    }
    
    public static void throwIllegalArgumentMessagePair(Object first, Object second, String message)
            throws IllegalArgumentException
    {
        throw new IllegalArgumentException(message + first + second);
    }
    
    public static void throwIllegalState(String message)
            throws java.lang.IllegalStateException
    {
        throw new java.lang.IllegalStateException(message);
    }
    
    public static void throwIllegalArgumentWith(String prefix, Object value)
            throws IllegalArgumentException
    {
        throw new IllegalArgumentException(prefix + value);
    }
    
    public static void throwIllegalStateWith(Object first, Object second, String prefix)
            throws java.lang.IllegalStateException
    {
        throw new java.lang.IllegalStateException(prefix + first + second);
    }
    
    public static void throwIoExceptionUnchecked(String message)
    {
        throw sneakyThrow(new IOException(message));
    }
    
    public static void throwFileNotFound(String prefix, Object value)
    {
        throw sneakyThrow(new FileNotFoundException(prefix + value));
    }
    
    public static void throwIllegalStateMessage(String prefix, Object value)
            throws java.lang.IllegalStateException
    {
        throw new java.lang.IllegalStateException((prefix + value).toString());
    }
    
    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        // T is inferred as RuntimeException at each call site, so the compiler accepts the checked
        // throwable; the RuntimeException return type lets callers write throw sneakyThrow(...)
        // although the method never returns.
        throw (T) throwable;
    }
}

/*
 * Holds a fixed, half-open span of text offsets and tests single offsets against it.
 */
package oracle.eclipse.tools.common.services.dependency.artifact;

/**
 * A range of text: an offset and a length.
 */
public class Range
{
    private final int offset;

    private final int length;

    public Range(int offset, int length)
    {
        this.offset = offset;
        this.length = length;
    }

    /** True when the offset is at or after the start of the range and before its end. */
    public boolean contains(int offset)
    {
        // Range(5, 15) contains 5 through 19 but not 20, and a length of zero contains nothing.
        return offset >= this.offset && offset < this.offset + length;
    }
}

/*
 * Pairs a resource with an optional text range, both fixed at construction. ResourceArtifact
 * builds one with no range to point at a whole file.
 */
package oracle.eclipse.tools.common.services.dependency.artifact;

import org.eclipse.core.resources.IResource;

/**
 * A workspace resource and, where known, a range of text in it.
 */
public class ResourceLocation
{
    private final IResource resource;

    private final Range range;

    public ResourceLocation(IResource resource, Range range)
    {
        this.resource = resource;
        this.range = range;
    }

    public IResource getResource()
    {
        return resource;
    }

    /** The range of text, or null for the whole resource. */
    public Range getRange()
    {
        return range;
    }
}

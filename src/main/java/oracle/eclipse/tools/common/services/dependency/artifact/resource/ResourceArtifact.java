/*
 * Wraps one resource as an artifact whose location is built once with a null range, so getLocation
 * always returns that same object, covering the whole resource.
 */
package oracle.eclipse.tools.common.services.dependency.artifact.resource;

import oracle.eclipse.tools.common.services.dependency.artifact.IArtifact;
import oracle.eclipse.tools.common.services.dependency.artifact.ResourceLocation;

import org.eclipse.core.resources.IResource;

/**
 * An artifact that is a workspace resource.
 */
public class ResourceArtifact implements IArtifact
{
    private final ResourceLocation location;

    public ResourceArtifact(IResource resource)
    {
        location = new ResourceLocation(resource, null);
    }

    public ResourceLocation getLocation()
    {
        return location;
    }
}

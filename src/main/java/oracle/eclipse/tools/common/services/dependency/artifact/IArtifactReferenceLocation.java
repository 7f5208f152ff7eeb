/*
 * Gives where a reference occurs: a resource and its text range.
 */
package oracle.eclipse.tools.common.services.dependency.artifact;

/**
 * A place in a resource where an artifact is referred to.
 */
public interface IArtifactReferenceLocation
{
    ResourceLocation getResourceLocation();
}

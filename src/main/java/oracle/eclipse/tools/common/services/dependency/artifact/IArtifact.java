package oracle.eclipse.tools.common.services.dependency.artifact;

/**
 * Something that a project's files depend on or refer to, such as a resource bundle.
 */
public interface IArtifact
{
    /** Where the artifact is, or null when it has no place in the workspace. */
    ResourceLocation getLocation();
}

/*
 * Joins a target artifact, such as a properties file, with the page locations that refer to it;
 * neither value is changed after construction.
 */
package oracle.eclipse.tools.webtier.javawebapp.dependency.artifact.collection;

import java.util.List;

import oracle.eclipse.tools.common.services.dependency.artifact.IArtifact;
import oracle.eclipse.tools.common.services.dependency.artifact.IArtifactReferenceLocation;

/**
 * A page's reference to a Java resource bundle: the bundle, and the places that refer to it.
 */
public class JavaResourceBundleReference
{
    private final IArtifact targetArtifact;

    private final List<IArtifactReferenceLocation> locations;

    public JavaResourceBundleReference(IArtifact targetArtifact, List<IArtifactReferenceLocation> locations)
    {
        this.targetArtifact = targetArtifact;
        // The caller's list is stored without copying, so later changes to that list show through
        // getLocations.
        this.locations = locations;
    }

    public IArtifact getTargetArtifact()
    {
        return targetArtifact;
    }

    public List<IArtifactReferenceLocation> getLocations()
    {
        return locations;
    }
}

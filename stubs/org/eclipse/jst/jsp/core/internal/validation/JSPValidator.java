/*
 * Stand-in for the JSP validator of Eclipse JST JSP core, which no package registry serves.
 */
package org.eclipse.jst.jsp.core.internal.validation;

import org.eclipse.core.resources.IFile;
import org.eclipse.wst.validation.internal.core.ValidationException;
import org.eclipse.wst.validation.internal.provisional.core.IReporter;
import org.eclipse.wst.validation.internal.provisional.core.IValidationContext;
import org.eclipse.wst.validation.internal.provisional.core.IValidator;

import workspace.LocalFile;

public class JSPValidator implements IValidator
{
    /** Batch entry: each URI of the context names a file, handed to {@link #validateFile}. */
    public void validate(IValidationContext helper, IReporter reporter) throws ValidationException
    {
        for (final String uri : helper.getURIs())
        {
            validateFile(LocalFile.of(uri), reporter);
        }
    }

    /**
     * This stub's body is empty, so nothing is reported unless a subclass overrides it; the real
     * JSPValidator checks the file's JSP content here.
     */
    protected void validateFile(IFile file, IReporter reporter)
    {
    }

    public void cleanup(IReporter reporter)
    {
    }
}

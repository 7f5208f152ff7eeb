/*
 * Stand-in for the view validator interface of Eclipse JSF Tools validation, which no package
 * registry serves.
 */
package org.eclipse.jst.jsf.validation.internal;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.wst.sse.core.internal.provisional.text.IStructuredDocumentRegion;
import org.eclipse.wst.validation.internal.provisional.core.IMessage;

public interface IJSFViewValidator
{
    void validateView(IFile file, IValidationReporter reporter);

    void validateView(IFile file, IStructuredDocumentRegion[] regions, IValidationReporter reporter);

    interface IValidationReporter
    {
        void report(Diagnostic problem, int start, int length);

        void report(IMessage message);
    }
}
